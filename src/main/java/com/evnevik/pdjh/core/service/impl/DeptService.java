/*
 * Serves departments from the DeptMapper and turns them into trees of ZTreeVo nodes for display
 * and selection. The query methods pass a filter Dept or a user id to the mapper, and find4Grant
 * first checks the current Shiro subject's role. Each of the four create methods maps a flat Dept
 * list to ZTreeVo nodes with checked and disabled flags and a parent id. It then hands that list
 * to toTree, which links children to parents and returns the sorted roots. toTree changes the
 * nodes it receives, setting their parent flag and their subtrees.
 */
package com.evnevik.pdjh.core.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.evnevik.pdjh.common.vo.core.DeptTreeSettingVo;
import com.evnevik.pdjh.common.vo.core.ZTreeVo;
import com.evnevik.pdjh.core.entity.Dept;
import com.evnevik.pdjh.core.entity.User;
import com.evnevik.pdjh.core.mapper.DeptMapper;
import com.evnevik.pdjh.core.service.IDeptService;
import com.evnevik.pdjh.utils.ConstantUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.SecurityUtils;
import org.springframework.stereotype.Service;

@Service
public class DeptService extends ServiceImpl<DeptMapper, Dept> implements IDeptService {

  /**
   * Returns the same instance it inserted, so any key the insert sets on it is visible to the
   * caller.
   */
  @Override
  public Dept save(Dept dept) {
    this.baseMapper.insert(dept);

    return dept;
  }

  @Override
  public Page<Dept> findPage(Dept dept, int curPage, int pageSize) {
    // The page goes to the mapper together with the filter, and the rows the mapper returns become
    // the page's records.
    Page<Dept> page = new Page<Dept>(curPage, pageSize);
    List<Dept> depts = this.baseMapper.findPage(page, dept);
    page.setRecords(depts);

    return page;
  }

  @Override
  public Dept findById(String id) {
    Dept dept = this.baseMapper.selectById(id);

    return dept;
  }

  /**
   * Holders of the super role get every department matching the filter, and userid is ignored;
   * everyone else gets the mapper's grant query for that user.
   */
  @Override
  public List<Dept> find4Grant(String userid, Dept dept) {

    // 拥有999角色时返回全部部门
    if (SecurityUtils.getSubject().hasRole(ConstantUtil.SUPER_ROLE_CODE)) {

      return this.baseMapper.findAll(dept);
    }
    return this.baseMapper.find4Grant(userid, dept);
  }

  @Override
  public List<Dept> find4GrantAndPre(List<Dept> depts) {
    // Returns null, not an empty list, for null or empty input, so callers must check for null.
    if (depts == null || depts.isEmpty()) {
      return null;
    }

    return this.baseMapper.find4GrantAndPre(depts);
  }

  @Override
  public List<String> filterDeptName(List<Dept> depts) {
    // Maps each department to its name in input order and returns an immutable list; a null input
    // yields an empty mutable list instead.
    if (depts != null) {
      List<String> values = FluentIterable.from(depts).transform(new Function<Dept, String>() {

        @Override
        public String apply(Dept input) {
          return input.getName();
        }
      }).toList();

      return values;
    }

    return Lists.newArrayList();
  }

  @Override
  public List<Dept> getList() {
    // A null wrapper puts no conditions on the query, so every department row is returned.
    return this.baseMapper.selectList(null);
  }

  @Override
  public List<Dept> findAll(Dept dept) {
    return this.baseMapper.findAll(dept);
  }

  /**
   * Builds a forest from flat nodes: each node collects the nodes whose pid equals its id, and
   * nodes that no other node claims become the returned roots. Children and roots are ordered by
   * ascending sort value, with nodes that have no sort value placed after those that do, and then
   * by name. For example, sort values 2, null, 1 come out as 1, 2, null. A node whose pid matches
   * no id in the list stays a root.
   */
  private List<ZTreeVo> toTree(List<ZTreeVo> list) {
    Ordering<ZTreeVo> sortOrdering = new Ordering<ZTreeVo>() {

      @Override
      public int compare(ZTreeVo ztree, ZTreeVo other) {

        if (ztree.getSort() != null && other.getSort() != null) {
          return ztree.getSort() - other.getSort();
        }

        return ztree.getSort() == null ? (other.getSort() == null ? 0 : 1) : -1;
      }
    };
    Ordering<ZTreeVo> nameOrdering = new Ordering<ZTreeVo>() {

      @Override
      public int compare(ZTreeVo ztree, ZTreeVo other) {
        return ztree.getName().compareTo(other.getName());
      }
    };

    // Each node scans the whole list for its children, so the work grows with the square of the
    // list size.
    for (final ZTreeVo p : list) {
      // The parent flag is set as a side effect of filtering; FluentIterable is lazy, so it
      // happens only when copyInto below walks the children.
      FluentIterable<ZTreeVo> children =
          FluentIterable.from(list).filter(new Predicate<ZTreeVo>() {

            @Override
            public boolean apply(ZTreeVo input) {
              if (StringUtils.isNotEmpty(input.getPid()) && p.getId().equals(input.getPid())) {
                // 找到父节点则标记该节点
                input.setFindParent(true);
                return true;
              }
              return false;
            }

          });

      // copyInto appends to whatever the subtree already holds, such as the user nodes added by
      // createZtreeByUserId, and the whole subtree is then re-sorted.
      children.copyInto(p.getSubTree());
      // 设置部门树按照排序值排序
      p.setSubTree(sortOrdering.compound(nameOrdering).nullsFirst()
          .sortedCopy(p.getSubTree()));
    }
    // 获取最上层
    ImmutableList<ZTreeVo> nodes =
        FluentIterable.from(list).filter(new Predicate<ZTreeVo>() {

          @Override
          public boolean apply(ZTreeVo input) {
            return !input.isFindParent();
          }

        }).toList();

    return sortOrdering.compound(nameOrdering).nullsFirst().sortedCopy(nodes);
  }

  @Override
  public List<ZTreeVo> createZtree(List<Dept> depts, List<Dept> userDept) {
    // A null list gives an empty list.
    if (depts != null) {
      ArrayList<ZTreeVo> list = Lists.newArrayList();
      for (Dept dept : depts) {

        boolean checked = false;
        boolean checkDisabled = false;
        // contains relies on Dept's equals to match the user's departments.
        if(userDept != null && userDept.contains(dept)){
          checked = true;
        }
        
        // Departments of type 1 stay selectable; a department of any other type can be ticked only
        // if it is already one of the user's departments. types must not be null, since shortValue
        // is called on it.
        if(dept.getTypes().shortValue() != 1 && (userDept == null || !userDept.contains(dept))){
          checkDisabled = true;
        }
        // A department without a parent gets an empty pid, which toTree treats as having no
        // parent.
        list.add(new ZTreeVo(
            dept.getId(),
            dept.getName(),
            dept.getCode(),
            dept.getTypes()+"",
            dept.getParDept() != null ? dept.getParDept().getId() :"",
            dept.getSort(),
            checked,
            true,checkDisabled));
      }

      return toTree(list);
    }
    return Lists.newArrayList();
  }

  @Override
  public List<ZTreeVo> createDeptZtree(List<Dept> grantDepts,
      List<Dept> grantAndPreDepts,DeptTreeSettingVo dtSet) {
    // If either list is null, an empty list is returned; once this branch runs, dtSet must not be
    // null.
    if (grantDepts != null && grantAndPreDepts != null) {
      ArrayList<ZTreeVo> list = Lists.newArrayList();
      ZTreeVo zTreeVo = null;
      for (Dept dept : grantAndPreDepts) {

        // Only departments present in grantDepts can be ticked; those found only in
        // grantAndPreDepts are shown but disabled.
        boolean chkDisabled = !grantDepts.contains(dept);
        
        // When the setting's type is 1, departments of any type other than 1 are disabled as well.
        if(dtSet.getType() == 1 && dept.getTypes().shortValue() != 1){
          chkDisabled = true;
        }
        zTreeVo =
            new ZTreeVo(dept.getId(),
                dept.getName(),
                dept.getCode(),
                dept.getTypes() + "",
                dept.getParDept() != null ? dept.getParDept().getId() : "",
                dept.getSort(), false, false, chkDisabled);

        list.add(zTreeVo);
      }
      
      // The cast relies on toTree returning an ArrayList, which Guava's sortedCopy does; the
      // insert at index 0 below needs that mutable list.
      ArrayList<ZTreeVo> treeList = (ArrayList<ZTreeVo>) toTree(list);
      // The extra node has an empty id and is placed before all the sorted roots.
      if (StringUtils.isNotEmpty(dtSet.getTopNodeName())) {
        // 创建顶部根节点，并修改根节点名称
        treeList.add(0, new ZTreeVo("",
            dtSet.getTopNodeName(), "0", false, false, false));
      }

      return treeList;
    }
    return Lists.newArrayList();
  }

  @Override
  public List<ZTreeVo> createZtreeByUserId(String userid) {
    // The mapper returns each department with its users loaded. Every user becomes a child node of
    // its department before toTree runs, so the department's own child departments are appended
    // after those users.
    List<Dept> depts = this.baseMapper.findDeptUnderUsersByUserId(userid);
    if (depts != null && !depts.isEmpty()) {

      List<ZTreeVo> list = Lists.newArrayList();
      ZTreeVo deptTreeVo = null;
      ZTreeVo userTreeVo = null;

      boolean checked = false;
      // All nodes here are created unchecked, expanded and selectable.
      boolean open = true;
      boolean chkDisabled = false;

      for (Dept dept : depts) {
        deptTreeVo =
            new ZTreeVo(dept.getId(),
                dept.getName(),
                dept.getCode(),
                dept.getTypes() + "",
                dept.getParDept() != null ? dept.getParDept().getId() : "",
                dept.getSort(), checked, open, chkDisabled);

        List<User> underUsers = dept.getUnderUsers();
        if (underUsers != null && !underUsers.isEmpty()) {
          for (User user : underUsers) {

            // A user node takes the user id in two positions and its department id as its parent.
            userTreeVo =
                new ZTreeVo(user.getId(), user.getName(), user.getId(),
                    dept.getId(), checked, open, chkDisabled);
            deptTreeVo.getSubTree().add(userTreeVo);
          }
        }
        list.add(deptTreeVo);
      }

      return toTree(list);
    }

    return Lists.newArrayList();
  }

  @Override
  public List<ZTreeVo> createZtreeByMessSendId(String msId) {
    // Builds the same tree as createZtreeByUserId but for msId, and every node is disabled.
    List<Dept> depts = this.baseMapper.findDeptUnderUsersByMessSendId(msId);
    if (depts != null && !depts.isEmpty()) {

      List<ZTreeVo> list = Lists.newArrayList();
      ZTreeVo deptTreeVo = null;
      ZTreeVo userTreeVo = null;

      boolean checked = false;
      boolean open = true;
      boolean chkDisabled = true;

      for (Dept dept : depts) {
        deptTreeVo =
            new ZTreeVo(dept.getId(),
                dept.getName(),
                dept.getCode(),
                dept.getTypes() + "",
                dept.getParDept() != null ? dept.getParDept().getId() : "",
                dept.getSort(), checked, open, chkDisabled);

        List<User> underUsers = dept.getUnderUsers();
        if (underUsers != null && !underUsers.isEmpty()) {
          for (User user : underUsers) {

            userTreeVo =
                new ZTreeVo(user.getId(), user.getName(), user.getId(),
                    dept.getId(), checked, open, chkDisabled);
            deptTreeVo.getSubTree().add(userTreeVo);
          }
        }
        list.add(deptTreeVo);
      }

      return toTree(list);
    }

    return Lists.newArrayList();
  }


}
