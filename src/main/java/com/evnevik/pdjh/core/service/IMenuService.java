/*
 * Spring service contract for Menu on top of the MyBatis-Plus IService: searches, listings,
 * lookups of a Perm by menu id, i18n conversion of a page, and several writes each wrapped in a
 * Spring transaction.
 */
package com.evnevik.pdjh.core.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.core.entity.Menu;
import com.evnevik.pdjh.core.entity.Perm;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 服务类
 * </p>
 *
 */
public interface IMenuService extends IService<Menu> {

    Page<Menu> findPage(Menu menu, int pageNum, int pageSize);
    
    List<Menu> findAll();

    List<Menu> findALLHasSub();
    
    /**
     * Runs in a read-write transaction, so whatever it writes commits or rolls back together.
     */
    @Transactional
    void createMenuFromPerm();

    Perm findBindedPerm(String id);

    /**
     * Takes the two ids as separate Strings; saveMPRelation below has the same two-id shape.
     */
    @Transactional
    void bind2Perm(String menuId, String permId);

    Menu findById(String id);

    @Transactional
    Menu save(Menu entity);

    @Transactional
    void delete(Menu menu);

    List<String> filterMenuName(List<Menu> menus);

    @Transactional
    void saveMPRelation(String moudelID, String pageID);

    @Transactional
    void update(Menu entity);

    /**
     * Takes a Page and returns a Page, so callers can pass a search result straight through.
     */
    Page<Menu> convertI18n(Page<Menu> page);

}
