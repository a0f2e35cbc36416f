/*
 * Manages user accounts: login checks, per-session menu trees, permission lookup, password changes
 * and resets, paged searches, tree nodes for users and departments, and the user-to-role and
 * user-to-department links. Most methods turn their arguments into an example entity, a LIKE
 * pattern or a parameter map and pass it to the user, role, permission or user-conf mappers. The
 * one piece of shared state is pwUtil, built on first use by whichever password method runs first
 * and reused after that. Menu trees are cached in the Shiro session, so they are built at most
 * once per session. Link updates always delete a user's old links before inserting the new ones.
 */
package com.evnevik.pdjh.core.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.foresee.ems.utils.authenticate.PwUtil;
import com.foresee.ems.utils.authenticate.PwUtilType;
import com.foresee.ems.utils.authenticate.PwUtilsFactory;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.evnevik.pdjh.common.ServiceException;
import com.evnevik.pdjh.common.ServiceMsgEnum;
import com.evnevik.pdjh.common.vo.core.ZTreeVo;
import com.evnevik.pdjh.core.entity.Dept;
import com.evnevik.pdjh.core.entity.Menu;
import com.evnevik.pdjh.core.entity.Perm;
import com.evnevik.pdjh.core.entity.Role;
import com.evnevik.pdjh.core.entity.User;
import com.evnevik.pdjh.core.entity.UserConf;
import com.evnevik.pdjh.core.mapper.PermMapper;
import com.evnevik.pdjh.core.mapper.RoleMapper;
import com.evnevik.pdjh.core.mapper.UserConfMapper;
import com.evnevik.pdjh.core.mapper.UserMapper;
import com.evnevik.pdjh.core.service.IMenuService;
import com.evnevik.pdjh.core.service.IUserService;
import com.evnevik.pdjh.utils.ConstantUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.SecurityUtils;
import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.CredentialsException;
import org.apache.shiro.authc.DisabledAccountException;
import org.apache.shiro.authc.ExpiredCredentialsException;
import org.apache.shiro.authc.IncorrectCredentialsException;
import org.apache.shiro.authc.LockedAccountException;
import org.apache.shiro.authc.UnknownAccountException;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 用户表 服务实现类
 * </p>
 *
 */
@Service
public class UserService extends ServiceImpl<UserMapper, User> implements IUserService {

	/**
	 * 哈希算法：SHA-1
	 */
	public static final String HASH_ALGORITHM = "SHA-1";
	/**
	 * 常量：1024
	 */
	public static final int HASH_INTERATIONS = 1024;
	/**
	 * 常量：8
	 */
	private static final int SALT_SIZE = 8;
	private static final Logger LOGGER = LoggerFactory.getLogger(UserService.class);

	@Autowired
	private UserMapper userMapper;
	@Autowired
	private RoleMapper roleMapper;
	@Autowired
	private PermMapper permMapper;
	@Autowired
	private UserConfMapper userConfMapper;
	@Autowired
	private IMenuService IMenuService;

	/**
	 * 密码加密工具
	 **/
	@Value("${shiro.PwUtil}")
	private String pwUtilType;
	/**
	 * Stays null until appLogin, updatePasswd, resetPasswd or addUserAndRoles first needs it; it
	 * is then built from pwUtilType and kept in this Spring singleton for later calls.
	 */
	private PwUtil pwUtil;

	@Override
	public Object appLogin(User user) {
		User dbUser = null;
		try {
			dbUser = findByAccount(user.getAccount());
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
			throw new AuthenticationException(e);
		}
		if (dbUser != null) {
			// Status -1 means disabled and 0 means locked; any other value goes on to the
			// remaining checks.
			if (dbUser.getStatus() == -1) {
				throw new DisabledAccountException();
			} else if (dbUser.getStatus() == 0) {
				throw new LockedAccountException();
			} else {
				if (dbUser.getLimitTime() != null) {
					// 检查账号限制使用时间
					DateTime now = new DateTime();
					DateTime limitTime = new DateTime(dbUser.getLimitTime());
					// Example: a limit time of yesterday lies before now, so the account is
					// expired; a limit time equal to now is not after it, so login goes on.
					if (now.isAfter(limitTime)) {
						throw new ExpiredCredentialsException();
					}
				}
				// 账户是否被激活，需要授权
				if ("noauth".equals(dbUser.getPasswd())) {
					// addUserAndRoles stores this marker as the password, so a new account is
					// refused here before any hash comparison until resetPasswd gives it a real
					// password.
					throw new CredentialsException();
				}
				if (pwUtil == null) {
					pwUtil = PwUtilsFactory.getPwUtil(PwUtilType.initType(pwUtilType));
				}
				// 判断密码是否正确
				try {
					boolean flag = pwUtil.authenticate(user.getPasswd(), dbUser.getPasswd());
					if (!flag) {
						throw new IncorrectCredentialsException();
					}
					return dbUser;
				} catch (Exception e) {
					// Any failure inside authenticate, and the mismatch thrown just above, leaves
					// the method as IncorrectCredentialsException.
					throw new IncorrectCredentialsException();
				}
			}
		} else {
			throw new UnknownAccountException();
		}
	}

	@Override
	public User findByAccount(String account) {
		User user = new User();
		user.setAccount(account);
		return userMapper.selectOne(user);
	}

	@Override
	public void initUserMenu(String userid, ServletContext context) throws UnsupportedEncodingException {
		if (SecurityUtils.getSubject().getSession().getAttribute("SESSION_USER_MENUS") == null) {
			List<Menu> menuList = null;
			if (SecurityUtils.getSubject().hasRole(ConstantUtil.SUPER_ROLE_CODE)) {
				menuList = IMenuService.findAll();
			} else {
				menuList = userMapper.getMenuOfUser(userid);
			}
			if (menuList != null) {
				// 设置菜单排序
				Ordering<Menu> sortOrdering = new Ordering<Menu>() {
					@Override
					public int compare(Menu first, Menu second) {
						if (first.getSort() != null && second.getSort() != null) {
							// Example: sorts 3 and 1 give 2, so the menu with sort 1 comes first.
							return first.getSort() - second.getSort();
						}
						// A menu whose sort is null goes after one that has a sort; for example,
						// sorts 3, null, 1 order as 1, 3, null.
						return first.getSort() == null ? (second.getSort() == null ? 0 : 1) : -1;
					}
				};
				// Each menu in the list, child menus included, gets its children attached. The
				// lists hold the same objects, so trees of any depth are assembled once the
				// top-level menus are picked out.
				for (final Menu menu : menuList) {
					// 处理菜单Url排版连接
					this.handleMenuUrl(menu, context);
					// 查询子菜单
					FluentIterable.from(menuList).filter(new Predicate<Menu>() {
						@Override
						public boolean apply(Menu input) {
							if (input.getParMenu() != null) {
								return menu.getId().equals(input.getParMenu().getId());
							}
							return false;
						}
					}).copyInto(menu.getSubMenus());
					// 子菜单排序
					menu.setSubMenus(sortOrdering.nullsLast().sortedCopy(menu.getSubMenus()));
				}
				// 查询顶级菜单
				ImmutableList<Menu> levOne = FluentIterable.from(menuList).filter(new Predicate<Menu>() {
					@Override
					public boolean apply(Menu input) {
						// A menu counts as top level when its level is 1 or its pid is empty, even
						// if it also has a parent menu.
						return (input.getLevel() == 1 || StringUtils.isEmpty(input.getPid())) ? true : false;
					}
				}).toList();
				// 顶级菜单排序
				List<Menu> topMenus = sortOrdering.nullsLast().sortedCopy(levOne);
				SecurityUtils.getSubject().getSession().setAttribute("SESSION_USER_MENUS", topMenus);
			}
		}
	}

	/**
	 * 处理菜单路径
	 * 
	 * @param menu
	 * @param context
	 */
	private void handleMenuUrl(Menu menu, ServletContext context) throws UnsupportedEncodingException {
		// Menus with an empty URL are left as they are. Example with context path /app:
		// "/sys/{base}" first becomes "/app/sys/{base}", and then {base} is replaced by the value
		// of the servlet-context attribute named base, which is cast to String.
		if (menu != null) {
			if (StringUtils.isEmpty(menu.getUrl())) {
				return;
			}
			String url = menu.getUrl();
			if (url.startsWith("/")) {
				url = context.getContextPath() + url;
			}
			if (StringUtils.isEmpty(menu.getName())) {
				// A blank name is given the default "Menu".
				menu.setName("Menu");
			}
			Enumeration<String> attributeNames = context.getAttributeNames();
			while (attributeNames.hasMoreElements()) {
				String name = attributeNames.nextElement();
				if (url.contains("{" + name + "}")) {
					url = url.replace("{" + name + "}", (String) context.getAttribute(name));
				}
			}

			// Everything after the frame marker is URL-encoded as UTF-8, so
			// "/app/_frame?url=/a?b=1" becomes "/app/_frame?url=%2Fa%3Fb%3D1"; StringUtils.replace
			// swaps every occurrence of that tail.
			if (StringUtils.contains(url, "/_frame?url=")) {
				String urlPar = StringUtils.substringAfter(url, "/_frame?url=");
				String encode = URLEncoder.encode(urlPar, "utf-8");
				url = StringUtils.replace(url, urlPar, encode);
			}

			menu.setUrl(url);
		}
	}

	@Override
	public Page<User> findPage(User user, String role, int curPage, int pageSize, String sessionUser) {
		// Wraps the name for LIKE matching, for example "li" becomes "%li%". This changes the
		// caller's User object.
		if (StringUtils.isNotEmpty(user.getName())) {
			user.setName("%" + user.getName() + "%");
		}
		if (user.getDept() != null && StringUtils.isNotEmpty(user.getDept().getId())) {
		}
		// The Page carries curPage and pageSize into the mapper query; the rows returned are then
		// set as its records.
		Page<User> page = new Page<User>(curPage, pageSize);
		List<User> users = userMapper.searchUser(page, user, role, sessionUser);
		page.setRecords(users);
		return page;
	}

	@Override
	public List<User> getList() {
		return userMapper.selectList(null);
	}

	@Override
	public List<User> getListByDeptId(String deptId) {
		return userMapper.findUsers(deptId);
	}

	@Override
	public List<User> getListLikeDeptId(String deptId) {
		if (deptId != null) {
			// Drops the last two characters and appends a wildcard, so "0102" becomes "01%"; a
			// one-character id becomes just "%". A null id is passed on unchanged.
			deptId = StringUtils.substring(deptId, 0, deptId.length() - 2) + "%";
		}
		return userMapper.findUsers(deptId);
	}

	@Override
	public List<Role> findGrant(List<Role> userRoles, List<Role> grantRoles) {
		// 原有角色列表
		List<Role> roles = Lists.newArrayList(userRoles);
		if (grantRoles != null) {
			// 迭代param角色列表
			ArrayList<Role> list = Lists.newArrayList();
			for (Role grantRole : grantRoles) {
				boolean matched = false;
				for (Role role : roles) {
					if (role.getId().equals(grantRole.getId())) {
						matched = true;
					}
				}
				if (!matched) {
					list.add(grantRole);
				}
			}
			roles.addAll(list);
		}
		return roles;
	}

	@Override
	public List<Perm> findUserPerms(String userid) {
		if (SecurityUtils.getSubject().hasRole(ConstantUtil.SUPER_ROLE_CODE)) {
			// 管理员拥有所有权限
			return permMapper.findAll(null);
		} else {
			User account = this.findById(userid);
			if (account != null) {
				List<Role> roles = account.getRoles();
				List<String> roleids = new ArrayList<String>();
				if (roles != null) {
					for (Role role : roles) {
						roleids.add(role.getId());
					}
				}
				return roleMapper.findAllPerm(roleids);
			}
		}
		return null;
	}

	@Override
	public User findById(String id) {
		return userMapper.selectById(id);
	}

	@Override
	public int updatePasswd(String account, String oldPass, String newPass) {
		User user = this.findByAccount(account);
		if (user != null) {
			if (pwUtil == null) {
				pwUtil = PwUtilsFactory.getPwUtil(PwUtilType.initType(pwUtilType));
			}
			try {
				String password = pwUtil.encrypt(oldPass, null);
				if (password.equals(user.getPasswd())) {
					user.setPasswd(pwUtil.encrypt(newPass, null));
					userMapper.updateById(user);
				} else {
					return 2;
				}
			} catch (Exception e) {
				throw new ServiceException(ServiceMsgEnum.USERPWD.getProperty());
			}
			return 1;
		}
		return 0;
	}

	@Override
	public int resetPasswd(String adminAccount, String adminPass, String account, String newPass) {
		User adminUser = this.findByAccount(adminAccount);
		if (adminUser != null) {
			if (pwUtil == null) {
				pwUtil = PwUtilsFactory.getPwUtil(PwUtilType.initType(pwUtilType));
			}
			try {
				String password = pwUtil.encrypt(adminPass, null);
				if (password.equals(adminUser.getPasswd())) {
					User updateUser = this.findByAccount(account);
					if (updateUser != null) {
						updateUser.setPasswd(pwUtil.encrypt(newPass, null));
						userMapper.updateById(updateUser);
					} else {
						return 0;
					}
				} else {
					return 2;
				}
			} catch (Exception e) {
				throw new ServiceException(ServiceMsgEnum.USERPWD.getProperty());
			}
			return 1;
		}
		return 0;
	}

	@Override
	public User save(User user) {
		// A department with an empty id is dropped, so the user is inserted with no department
		// rather than a blank one.
		if (user.getDept() != null && StringUtils.isEmpty(user.getDept().getId())) {
			user.setDept(null);
		}
		userMapper.insert(user);
		return user;
	}

	@Override
	public Page<User> getState(User user, int curPage, int pageSize) {
		// Uses the same name wrapping as findPage and the same department-prefix trimming as
		// getListLikeDeptId. Expects getDept() to be non-null, since the department id is read
		// directly.
		if (StringUtils.isNotEmpty(user.getName())) {
			user.setName("%" + user.getName() + "%");
		}
		if (StringUtils.isNotEmpty(user.getDept().getId())) {
			user.getDept().setId(StringUtils.substring(user.getDept().getId(), 0, user.getDept().getId().length() - 2) + "%");
		}
		Page<User> page = new Page<User>(curPage, pageSize);
		List<User> users = userMapper.getUserState(page, user);
		page.setRecords(users);
		return page;
	}

	@Override
	public List<ZTreeVo> createUserZtree(List<User> users) {
		if (users != null) {
			ArrayList<ZTreeVo> list = Lists.newArrayList();
			boolean chkDisabled = false;
			int i = 1;
			for (User user : users) {
				list.add(new ZTreeVo(user.getId(), user.getName() + "(" + user.getIp() + ")", user.getIp(), "win", "", i++, false, true, chkDisabled));

			}
			return list;
		}
		return Lists.newArrayList();
	}

	@Override
	public UserConf findByUserIdandConfType(String userId, ConstantUtil.UserConfType confType){
		if(confType != null){
			UserConf userConf = new UserConf();
			userConf.setUserId(userId);
			userConf.setConfType(confType.toString());
			return userConfMapper.selectOne(userConf);
		}
		return null;
	}

	@Override
	public List<User> findByNameOrAccount(String name, String account) {
		// Both conditions go into one wrapper, which EntityWrapper joins with AND: a partial match
		// on name and an exact match on account.
		EntityWrapper<User> ew = new EntityWrapper<>();
		ew.like("name", name);
		ew.eq("account", account);
		return userMapper.selectList(ew);
	}

	@Override
	public Page<User> findByNameAndAccount(User user,int curPage, int pageSize) {
		Page<User> page = new Page<>(curPage,pageSize);
		page.setRecords(userMapper.findByNameAndAccount(page,user));
        return page;
	}

	@Override
	public void user2role(String id) {
		userMapper.user2role(id);
	}

	@Override
	public void grantaccess(String id) {
		userMapper.grantaccess(id);
	}

	@Override
	public User getUserById(String userId) {
		// A null or empty id returns null without querying.
		if (StringUtils.isEmpty(userId)) {
			return null;
		}
		return userMapper.getUserById(userId);
	}
	
	/**
	 * 部门列表加载ztree
	 * 
	 * @param depts
	 * @return
	 */
	@Override
	public List<ZTreeVo> createZtree(List<Dept> depts) {
		// Every department becomes a checked, enabled node whose pid is its parent department's
		// id, or "" when it has none. Children are gathered per node, and each child found is
		// flagged. Nodes never flagged, including those whose parent is not in the list, are
		// returned as roots.
		if (depts != null) {
			final ArrayList<ZTreeVo> list = Lists.newArrayList();
			boolean chkDisabled = false;
			boolean checked = false;
			for (Dept dept : depts) {
				userMapper.findUsers(dept.getId());
				chkDisabled = false;
				checked = true;
				String deptId = dept.getId();
				list.add(new ZTreeVo(deptId, dept.getName(), dept.getCode(), dept.getTypes() + "", dept.getParDept() != null ? dept.getParDept().getId() : "", dept.getSort(), checked, true, chkDisabled));
			}
			// 设置排序顺序
			Ordering<ZTreeVo> sortOrdering = new Ordering<ZTreeVo>() {
				@Override
				public int compare(ZTreeVo ztree, ZTreeVo other) {
					if (ztree.getSort() != null && other.getSort() != null) {
						return ztree.getSort() - other.getSort();
					}
					// Within the comparator a null sort goes last; nullsFirst applies only to null
					// nodes themselves.
					return ztree.getSort() == null ? (other.getSort() == null ? 0 : 1) : -1;
				}
			};
			Ordering<ZTreeVo> nameOrdering = new Ordering<ZTreeVo>() {
				@Override
				public int compare(ZTreeVo ztree, ZTreeVo other) {
					// Reached only through compound, so names break ties between equal sorts.
					return ztree.getName().compareTo((other.getName()));
				}
			};

			for (final ZTreeVo parent : list) {
				FluentIterable.from(list).filter(new Predicate<ZTreeVo>() {
					@Override
					public boolean apply(ZTreeVo input) {
						if (StringUtils.isNotEmpty(input.getPid())) {
							if (parent.getId().equals(input.getPid())) {
								input.setFindParent(true);
								return true;
							}
						}
						return false;
					}
				}).copyInto(parent.getSubTree());
				parent.setSubTree(sortOrdering.compound(nameOrdering).nullsFirst().sortedCopy(parent.getSubTree()));
			}

			ImmutableList<ZTreeVo> nodes = FluentIterable.from(list).filter(new Predicate<ZTreeVo>() {
				@Override
				public boolean apply(ZTreeVo input) {
					// Only nodes that no other node in the list claimed as a child remain at the
					// top level.
					if (!input.isFindParent()) {
						return true;
					} else {
						return false;
					}
				}
			}).toList();
			return sortOrdering.compound(nameOrdering).nullsFirst().sortedCopy(nodes);
		}
		return Lists.newArrayList();
	}
	
	@Override
	public void deleteUARelation(String userId) {
		userMapper.deleteUARelation(userId);
	}

	/**
	 * Replaces the user's department-access links: the old ones are deleted first. The map keys
	 * userId and accessDeptIds are the names the mapper statement reads.
	 */
	@Override
	public void saveUARelation(String userId, ArrayList<String> accessDeptIds) {
		// 删除用户部门关系
		this.deleteUARelation(userId);
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userId", userId);
		map.put("accessDeptIds", accessDeptIds);
		userMapper.saveUARelation(map);
	}
	
	@Override
	public void deleteURRelation(String userId) {
		userMapper.deleteURRelation(userId);
	}

	/**
	 * Same replace pattern for roles: deleting first means the new roleIds become the user's
	 * complete role set.
	 */
	@Override
	public void saveURRelation(String userId, String[] roleIds) {
		// 删除角色关系
		this.deleteURRelation(userId);
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userId", userId);
		map.put("roleIds", roleIds);
		userMapper.saveURRelation(map);
	}
	
	@Override
    public List<User> findAllCommon() {
		User user = new User();
		// Status 1 is the only filter set on the example user.
		user.setStatus((short)1);
		List<User> all = userMapper.findAccountAndName(user);
        return all;
    }
	
	@Override
	public void updateUserAndRoles(User user, String[] roleIds) {
		// Copies only work number, work, star, status and name onto the stored row, so the other
		// columns keep their database values. A null roleIds leaves the role links untouched,
		// while an empty array still deletes them.
		User dbuser = this.findById(user.getId());

		dbuser.setWorkNum(user.getWorkNum());
		dbuser.setWork(user.getWork());
		dbuser.setStar(user.getStar());
		dbuser.setStatus(user.getStatus());
		dbuser.setName(user.getName());
		this.updateById(dbuser);

		// 保存用户角色关系
		if (roleIds != null) {
			this.saveURRelation(user.getId(), roleIds);
		}

	}

	@Override
	public void addUserAndRoles(User user, String[] roleIds) {
		Dept dept = new Dept();
		dept.setId("/");
		user.setDept(dept);

		if (pwUtil == null) {
			pwUtil = PwUtilsFactory.getPwUtil(PwUtilType.initType(pwUtilType));
		}
		// 新账号未激活，由管理员重置密码后才能登录
		user.setPasswd("noauth");
		user.setId(user.getAccount());
		this.save(user);
		// 保存用户角色关系
		if (roleIds != null) {
			this.saveURRelation(user.getId(), roleIds);
		}
		// 保存用户关联的部门关系
		ArrayList<String> deptIds = Lists.newArrayList("/");
		this.saveUARelation(user.getId(), deptIds);
	}
}
