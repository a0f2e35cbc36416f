/*
 * Manages roles and their role-permission links through RoleMapper, using Shiro role checks to
 * decide who may set or change protected fields. save inserts a role that has no id, or otherwise
 * merges selected fields into the stored row. It throws ServiceException when the caller lacks the
 * super role for a protected role, or when the id is not found. delete and changeRPRelation both
 * maintain the role-permission table through deleteRPRelation and saveRPRelation.
 * findForGrantToUser narrows the mapper's candidates according to whether the subject holds the
 * super or admin role code.
 */
package com.evnevik.pdjh.core.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.evnevik.pdjh.common.ServiceException;
import com.evnevik.pdjh.common.ServiceMsgEnum;
import com.evnevik.pdjh.core.entity.Dept;
import com.evnevik.pdjh.core.entity.Perm;
import com.evnevik.pdjh.core.entity.Role;
import com.evnevik.pdjh.core.entity.User;
import com.evnevik.pdjh.core.mapper.RoleMapper;
import com.evnevik.pdjh.core.service.IRoleService;
import com.evnevik.pdjh.utils.ConstantUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.SecurityUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RoleService extends ServiceImpl<RoleMapper, Role> implements IRoleService {

    @Autowired
    private RoleMapper roleMapper;

    @Override
    public Page<Role> findPage(Role role, int curPage, int pageSize) {
        Page<Role> page = new Page<>(curPage, pageSize);
        List<Role> all = roleMapper.findPage(page, role);
        page.setRecords(all);
        return page;
    }


    @Override
    public List<Role> findAll() {
        // A null wrapper means no condition, so every role row is returned.
        return roleMapper.selectList(null);
    }

    @Override
    public Role save(Role role) {
        // An empty parent id becomes null so no empty key is stored.
        if(role.getParRole()!=null&&StringUtils.isEmpty(role.getParRole().getId())){
            role.getParRole().setId(null);
        }
        // A null or empty id selects the insert path; any other id is treated as an update.
        if (StringUtils.isEmpty(role.getId())){
            //只有 999 才能自定义 延申的类型
            if (!SecurityUtils.getSubject().hasRole(ConstantUtil.SUPER_ROLE_CODE)){
                // Non-super callers cannot choose these flags: both are forced to 0, whatever was
                // sent.
                role.setExtendAble((short)0);
                role.setLegacy((short)0);
            }
            // Roles whose code differs from USER_ROLE_CODE get a parent with only id "111" set,
            // replacing any parent supplied.
            if (!ConstantUtil.USER_ROLE_CODE.equals(String.valueOf(role.getCode()))) {
                //父角色设为顶级角色111
                Role s=new Role();
                s.setId("111");
                role.setParRole(s);
            }
            roleMapper.insert(role);
            return role;
        } else {
            //id是999的角色只有999角色才能修改
            if ("999".equals(role.getId())) {
                if (!SecurityUtils.getSubject().hasRole(ConstantUtil.SUPER_ROLE_CODE)){
                    throw new ServiceException(ServiceMsgEnum.ROLE_SUPER_CHANG.getProperty());
                }
            }

            // The stored row is the base for the update, so fields not copied below keep their
            // stored values.
            Role dbRole = findById(role.getId());
            if (dbRole!=null) {
                //修改固定的角色需要999角色

                if (!SecurityUtils.getSubject().hasRole(ConstantUtil.SUPER_ROLE_CODE) && dbRole.getLegacy()!=null &&  dbRole.getLegacy().shortValue() == 1) {
                      // A non-super caller editing a role stored with legacy 1 is rejected before
                      // any field is copied.
                      throw new ServiceException(ServiceMsgEnum.ROLE_NEED_SUPER.getProperty());
                }
                // These fields are copied as given, nulls included, overwriting the stored values.
                dbRole.setName(role.getName());
                dbRole.setCode(role.getCode());
                dbRole.setSubdeptUse(role.getSubdeptUse());
                dbRole.setStatus(role.getStatus());
                dbRole.setModTime(role.getModTime());
                dbRole.setModUser(role.getModUser());
                dbRole.setParRole(role.getParRole());
                // A missing dept is replaced by a Dept built with null. It is copied only when the
                // stored role already has a dept, so a stored null dept stays null.
                if (null == role.getDept()) {
                    Dept dept = new Dept(null);
                    role.setDept(dept);
                }
                if(dbRole.getDept()!=null) {
                    dbRole.setDept(role.getDept());
                }
                //只有 999 才能修改 延申的类型及固定标记
                if (role.getExtendAble()!=null && SecurityUtils.getSubject().hasRole(ConstantUtil.SUPER_ROLE_CODE)){
                    dbRole.setExtendAble(role.getExtendAble());
                }
                if (role.getLegacy()!=null && SecurityUtils.getSubject().hasRole(ConstantUtil.SUPER_ROLE_CODE)){
                    dbRole.setLegacy(role.getLegacy());
                }
                // Updates by the stored row's id with the merged fields.
                roleMapper.updateById(dbRole);
                return dbRole;
            }

        }
        // Reached only when an id was given but no stored row exists.
        throw new ServiceException(ServiceMsgEnum.ROLE_NOT_EXIT_SYS.getProperty());

    }

    @Override
    public Role findById(String id) {
        return roleMapper.selectById(id);
    }

    @Override
    public void delete(Role role) {
        Role one = roleMapper.selectById(role.getId());
        // Only roles stored with legacy 1 need the super role. For permitted callers the status is
        // first updated to -1, and the row is then deleted like any other.
        if (one != null && one.getLegacy() != null && one.getLegacy().shortValue() == 1) {
            if (!SecurityUtils.getSubject().hasRole(ConstantUtil.SUPER_ROLE_CODE)){
                throw new ServiceException(ServiceMsgEnum.ROLE_DEL_NEED_SUPER.getProperty());
            }
            //将被删除的角色状态设置为删除
            one.setStatus((short)-1);
            roleMapper.updateById(one);
        }
           //物理删除
        roleMapper.deleteById(role.getId());
        // The role's permission links are removed after the role row.
        deleteRPRelation(role.getId());

    }

    @Override
    public List<Perm> findAllPerm(String... roleId) {
        // The varargs ids are copied into an immutable list and passed to the list overload.
        return findAllPerm(ImmutableList.copyOf(roleId));
    }

    @Override
    public List<Perm> findAllPerm(List<String> roleid) {
        return roleMapper.findAllPerm(roleid);
    }

    @Override
    public List<Role> findForGrantToUser(User user, String objectDeptid) {
        List<Role> forGrantToUser = roleMapper.findForGrantToUser(user, objectDeptid);
        // Holders of the super role get the mapper's list unfiltered.
        if (!SecurityUtils.getSubject().hasRole(ConstantUtil.SUPER_ROLE_CODE)) {
            return FluentIterable.from(forGrantToUser).filter(new Predicate<Role>() {
                @Override
                public boolean apply(Role input) {
                    // Admins see every candidate except roles whose code equals the super or user
                    // role code. Other callers see only roles whose legacy is null or 0.
                    if (SecurityUtils.getSubject().hasRole(ConstantUtil.ADMIN_ROLE_CODE)) {
                        return (!ConstantUtil.SUPER_ROLE_CODE.equals(String.valueOf(input.getCode())) && !ConstantUtil.USER_ROLE_CODE.equals(String.valueOf(input.getCode())))?true:false;
                    }else{
                        return input.getLegacy() == null || input.getLegacy().shortValue() == 0;
                    }
                }
            }).toList();
        }
        return forGrantToUser;
    }


    @Override
    public List<String> filterflRoleName(List<Role> roles) {
        if (roles != null) {
            return FluentIterable.from(roles).transform(new Function<Role, String>() {
                @Override
                public String apply(Role grantComp) {
                    return grantComp.getName();
                }
            }).toList();
        }
        // Null input yields a new empty list instead of null.
        return Lists.newArrayList();
    }

    @Override
    public List<Role> findForExtend(User user) {
        return roleMapper.findForExtend(user);
    }

    @Override
    public Role findByCode(Long code) {
        // A Role with only the code set serves as the query entity, so selectOne matches by code.
        Role role = new Role();
        role.setCode(code);
        return roleMapper.selectOne(role);

    }

    /**
     * 删除某个角色的权限关系
     * @param roleId
     */
    @Override
    public void deleteRPRelation(String roleId){
        roleMapper.deleteRPRelation(roleId);
    }

    @Override
    public void saveRPRelation(String roleId,List<String> ids){
        // The role id and permission ids travel under the keys roleId and permIds in one map for
        // the mapper call.
        Map<String,Object> map = new HashMap<>();
        map.put("roleId",roleId);
        map.put("permIds",ids);
        roleMapper.saveRPRelation(map);
    }


    /**
     * 改变角色的权限:先删除原有关系,再保存新的权限id
     * @param roleId
     * @param ids
     */
    @Override
    public void changeRPRelation(String roleId,List<String> ids){
          // Deleting first leaves exactly the given ids linked; saving first would let the delete
          // wipe the new links.
          deleteRPRelation(roleId);
          saveRPRelation(roleId, ids);

    }

}
