/*
 * Spring service contract for Perm on top of the MyBatis-Plus IService: transactional save and
 * delete, searches, list filtering, and building ZTreeVo nodes from a full and a selected
 * permission list.
 */
package com.evnevik.pdjh.core.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.common.vo.core.ZTreeVo;
import com.evnevik.pdjh.core.entity.Perm;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 服务类
 * </p>
 *
 */
public interface IPermService extends IService<Perm> {

	@Transactional
	Perm save(Perm entity);

	Perm findById(String id);

	@Transactional
	void delete(Perm perm);

	Page<Perm> findPage(Perm permission, int pageNum, int pageSize);

    List<Perm> findAll();

    List<Perm> findALLHasSub();

    List<String> filterPermName(List<Perm> perms);

    /**
     * Takes and returns a list of Perm, narrowing the input rather than loading new rows.
     */
    List<Perm> filterParPerm(List<Perm> permAll);

    /**
     * Besides the two lists it takes an id and a context path, so the nodes built can depend on
     * both.
     */
    List<ZTreeVo> createZtree(List<Perm> permAll, List<Perm> selectPerms, String id, String contextPath);
}
