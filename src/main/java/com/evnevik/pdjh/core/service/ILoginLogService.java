/*
 * Spring service contract for LoginLog whose type-level readOnly transaction covers every method,
 * so reads run read-only while save and delete override it.
 */
package com.evnevik.pdjh.core.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.core.entity.LoginLog;

import org.springframework.transaction.annotation.Transactional;

/**
* <p>
    *  服务类
    * </p>
*
*/
@Transactional(readOnly = true)
public interface ILoginLogService extends IService<LoginLog> {

    Page<LoginLog> findPage(LoginLog loginLog, int pageNum, int pageSize);
    
    LoginLog findById(String id);
    
    @Transactional
    LoginLog save(LoginLog entity);
    
    @Transactional
    void delete(LoginLog loginLog);

    /**
     * Inherits the read-only transaction from the type.
     */
    LoginLog getLastLog(LoginLog log);
}
