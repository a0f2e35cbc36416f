/*
 * Manages menus and their links to permissions. Saving and updating turn an empty parent id into
 * null. When a permission id is given, they also write a menu-permission binding through
 * bind2Perm. Deleting clears those bindings before removing the menu, and convertI18n wraps names
 * in #{...}.
 */
package com.evnevik.pdjh.core.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.evnevik.pdjh.core.entity.Menu;
import com.evnevik.pdjh.core.entity.Perm;
import com.evnevik.pdjh.core.mapper.MenuMapper;
import com.evnevik.pdjh.core.service.IMenuService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MenuService extends ServiceImpl<MenuMapper, Menu> implements IMenuService {
  @Autowired
  private MenuMapper menuMapper;

  @Override
  public Page<Menu> findPage(Menu menu, int curPage, int pageSize) {
    Page<Menu> page = new Page<Menu>(curPage, pageSize);
    List<Menu> al = menuMapper.findPage(page, menu);

    page.setRecords(al);

    return page;
  }

  @Override
  public List<Menu> findAll() {
    Menu menu = new Menu();
    // Only menus with status 1 are listed.
    menu.setStatus((short) 1);

    return menuMapper.findAll(menu);
  }

  @Override
  public List<Menu> findALLHasSub() {

    return menuMapper.findALLHasSub();
  }

  @Override
  public void createMenuFromPerm() {
    menuMapper.createMenuFromPerm();
  }

  @Override
  public Perm findBindedPerm(String menuId) {

    return menuMapper.findBindedPerm(menuId);
  }

  @Override
  public void bind2Perm(String menuId, String permId) {
    // The mapper reads the two ids under the keys menuId and permId.
    HashMap<String, Object> pars = new HashMap<String, Object>();
    pars.put("menuId", menuId);
    pars.put("permId", permId);

    menuMapper.bind2Perm(pars);
  }

  @Override
  public Menu findById(String menuId) {

    return menuMapper.selectById(menuId);
  }

  @Override
  public Menu save(Menu menu) {
    // An empty parent id becomes null, so the parent is stored as absent rather than as an empty
    // string.
    if (menu.getParMenu() != null && StringUtils.isEmpty(menu.getParMenu().getId())) {
      // 父节点为空
      menu.getParMenu().setId(null);
    }
    // The binding is written before the insert, using whatever id the menu holds at that point.
    if (StringUtils.isNotEmpty(menu.getPermId())) {
      bind2Perm(menu.getId(), menu.getPermId());
    }
    menuMapper.insert(menu);

    return menu;
  }

  @Override
  public void delete(Menu menu) {
    // Bindings are cleared first, so none is left pointing at the deleted menu.
    menuMapper.clearMpBind(menu.getId());

    menuMapper.deleteById(menu.getId());
  }

  @Override
  public List<String> filterMenuName(List<Menu> menus) {
    if (menus != null) {
      List<String> values = FluentIterable.from(menus).transform(new Function<Menu, String>() {

        @Override
        public String apply(Menu input) {
          return input.getName();
        }
      }).toList();

      return values;
    }

    return Lists.newArrayList();
  }

  @Override
  public void saveMPRelation(String menuId, String permId) {
    // Does the same as bind2Perm.
    Map<String, Object> map = new HashMap<String, Object>();
    map.put("menuId", menuId);
    map.put("permId", permId);

    menuMapper.bind2Perm(map);
  }

  @Override
  public void update(Menu menu) {
    if (menu.getParMenu() != null && StringUtils.isEmpty(menu.getParMenu().getId())) {
      // 父节点为空
      menu.getParMenu().setId(null);
    }
    // Old bindings are removed only when a new permission id is given; without one, the existing
    // bindings stay.
    if (StringUtils.isNotEmpty(menu.getPermId())) {
      menuMapper.clearMpBind(menu.getId());
      bind2Perm(menu.getId(), menu.getPermId());
    }

    // updateById is the inherited ServiceImpl method, which works through baseMapper.
    updateById(menu);
  }

  @Override
  public Page<Menu> convertI18n(Page<Menu> menus) {
    if (menus != null && menus.getRecords() != null) {
      for(Menu menu:menus.getRecords()){
        // For example, a name menu.user becomes #{menu.user}; calling this twice on the same page
        // wraps it twice.
        menu.setName("#{" + menu.getName() + "}");
        if(menu.getParMenu() != null){
          menu.getParMenu().setName("#{" + menu.getParMenu().getName() + "}");
        }
      }
    }

    return menus;
  }

}
