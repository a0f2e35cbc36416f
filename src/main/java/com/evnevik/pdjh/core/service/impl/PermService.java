/*
 * Stores, pages and deletes permission records through PermMapper, and turns permission lists into
 * name lists or into a zTree node forest for role-grant screens. createZtree does most of the
 * work. It may drop permissions whose legacy flag is set, maps each Perm to a ZTreeVo that is
 * checked when the role already holds it, and attaches children to parents by parent id. It then
 * sorts each level and returns only the root nodes. Whether checkboxes are disabled depends on the
 * current Shiro subject, so a subject must be bound when it is called.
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
import com.evnevik.pdjh.common.vo.core.ZTreeVo;
import com.evnevik.pdjh.core.entity.Perm;
import com.evnevik.pdjh.core.mapper.PermMapper;
import com.evnevik.pdjh.core.service.IPermService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.SecurityUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PermService extends ServiceImpl<PermMapper, Perm> implements IPermService {

    @Autowired
    private PermMapper permMapper;

    @Override
    public Perm save(Perm perm) {
        // An empty-string parent id becomes null before the insert, so the row gets no parent
        // reference instead of an empty key; a null parent object is left alone.
        if(perm.getParPerm() != null && "".equals(perm.getParPerm().getId())) {
            perm.getParPerm().setId(null);
        }
        permMapper.insert(perm);
        return perm;
    }

    @Override
    public Perm findById(String id) {
        return permMapper.selectById(id);
    }

    @Override
    public void delete(Perm perm) {
        //清除mp绑定
        permMapper.clearMpBind(perm.getId());

        // The binding rows for this id are cleared first, so no binding still points at the
        // permission when its row is removed.
        permMapper.deleteById(perm.getId());
    }

    @Override
    public Page<Perm> findPage(Perm perm, int pageNumber, int pageSize) {
        Page<Perm> page = new Page<>(pageNumber, pageSize);
        // The mapper receives the page object for its limits, and the returned list is then stored
        // as the page's records.
        List<Perm> all = permMapper.findPage(page,perm);
        page.setRecords(all);
        return page;
    }


    @Override
    public List<Perm> findAll() {
        return permMapper.findAll(new Perm());
    }

    @Override
    public List<Perm> findALLHasSub() {
        return permMapper.findALLHasSub();
    }

    /**
     * 过滤已有权限的名字
     *
     * @param perms
     * @return
     */
    @Override
    public List<String> filterPermName(List<Perm> perms) {
        if (perms != null) {
            return FluentIterable.from(perms).transform(new Function<Perm, String>() {
                @Override
                public String apply(Perm perm) {
                    // Null names become "", so the result holds one entry per permission in input
                    // order; null input yields a new empty list.
                    return perm.getName()==null?"":perm.getName();
                }
            }).toList();
        }
        return Lists.newArrayList();
    }


    /**
     * 返回权限集合的副本(当前不做过滤)
     *
     * @param perms 要处理的原权限集合
     * @return
     */
    @Override
    public List<Perm> filterParPerm(List<Perm> perms) {
        if (perms != null) {
            // The predicate accepts every element, so the result is an immutable list with the
            // same elements and order; null input yields a new empty list.
            return FluentIterable.from(perms).filter(new Predicate<Perm>() {
                @Override
                public boolean apply(Perm perm) {
                   return true;
                }
            }).toList();
        }
        return Lists.newArrayList();
    }


    /**
     * 讲 perms 和 已有权限 rolesPerm 封装成 ztree的节点
     *
     * @param perms       要处理的原权限集合
     * @param rolesPerm   已有权限
     * @param roleid      被选中的角色id
     * @param contextPath 图标路径前缀
     * @return
     */
    @Override
    public List<ZTreeVo> createZtree(List<Perm> perms, List<Perm> rolesPerm , String roleid,final String contextPath) {

        if (perms != null) {
            final  ArrayList<ZTreeVo> list = Lists.newArrayList();
            // Computed once from the subject's "role:grant" permission and passed to every node.
            boolean chkDisabled=false;
                   if (!SecurityUtils.getSubject().isPermitted("role:grant")){
                        chkDisabled=true;
                    }
            // 非999角色只显示非固定的权限
            if (!"999".equals(roleid)){
                // Keeps permissions whose legacy is null or 0; for example, one with legacy 1 is
                // dropped. A null roleid also takes this path.
                perms= FluentIterable.from(perms).filter(new Predicate<Perm>() {
                    @Override
                    public boolean apply(Perm perm) {
                        return perm.getLegacy()==null || perm.getLegacy().shortValue()==0;
                    }
                }).toList();
            }
            for (Perm p : perms) {
                boolean checked = false;
                // indexOf relies on Perm.equals, so "checked" depends on how Perm defines
                // equality.
                if (rolesPerm!=null && rolesPerm.indexOf(p)>-1) {
                    checked = true;
                }


                // A permission without a parent gets pid "", which later makes it a root; a null
                // sort defaults to 1.
                ZTreeVo e = new ZTreeVo(
                        p.getId(),
                        p.getName(),
                        p.getCode(),
                        p.getTypes(),
                        p.getParPerm()!=null?p.getParPerm().getId():"",
                        p.getSort()==null?1:p.getSort().intValue(),
                        checked,
                        true,chkDisabled);

                // Only types "A" and "V" get an icon here; root nodes have theirs overwritten
                // below.
                if ("A".equals(p.getTypes())){
                    e.setIcon(contextPath+"/assets/ztree/css/zTreeStyle/img/diy/9.png");
                }else if ("V".equals(p.getTypes())){
                    e.setIcon(contextPath+"/assets/ztree/css/zTreeStyle/img/diy/1_close.png");
                }
                list.add(e);
            }

            //接下来对 权限bean进行处理得到 父->子层级菜单
            Ordering<ZTreeVo> sortOrdering = new Ordering<ZTreeVo>() {

                @Override
                public int compare(ZTreeVo ztree, ZTreeVo t1) {
                    if (ztree.getSort() != null && t1.getSort() != null) {
                        // Both sorts present gives ascending order, e.g. 2 against 5 returns -3; a
                        // node with a null sort is placed after one that has a sort.
                        return ztree.getSort() - t1.getSort();
                    }
                    return ztree.getSort() == null ? (t1.getSort() == null ? 0 : 1) : -1;
                }
            };
            Ordering<ZTreeVo> nameOrdering = new Ordering<ZTreeVo>() {

                @Override
                public int compare(ZTreeVo ztree, ZTreeVo t1) {
                    return ztree.getName().compareTo(t1.getName());
                }
            };
            for (final ZTreeVo p : list) {
                     /* 先得到全部的子分组  */
                FluentIterable.from(list).filter(new Predicate<ZTreeVo>() {
                    @Override
                    public boolean apply(ZTreeVo input) {      // 如果子分组的父id等于被遍历的某个分组的id说明就是它的子分组
                        if (StringUtils.isNotEmpty(input.getPid())) {
                            return p.getId().equals(input.getPid());
                        }
                        return false;
                    }
                }).copyInto(p.getSubTree());
                /* 对子分组进行排序  */
                p.setSubTree(sortOrdering.compound(nameOrdering).nullsFirst().sortedCopy(p.getSubTree()));
            }

            //找到所有的 父分组  无父权限的权限是 一级目录,取出
            ImmutableList<ZTreeVo> top = FluentIterable.from(list).filter(new Predicate<ZTreeVo>() {
                @Override
                public boolean apply(ZTreeVo input) {

                    // Roots are nodes with a null or empty pid. The icon is set inside the filter,
                    // and toList evaluates eagerly, so every root has it before sorting.
                    if (StringUtils.isEmpty(input.getPid())) {
                        input.setIcon(contextPath+"/assets/ztree/css/zTreeStyle/img/diy/1_open.png");
                        return true;
                    }
                    return false;
                }
            }).toList();

            // Only roots are returned; deeper nodes are reached through subTree.
            return sortOrdering.compound(nameOrdering).nullsFirst().sortedCopy(top);
        }
        return Lists.newArrayList();
    }




}
