/*
 * Reads and writes LoginLog records. The paged query is built here with a condition wrapper
 * instead of a custom mapper query. The other methods are single calls on the injected mapper.
 */
package com.evnevik.pdjh.core.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.core.entity.LoginLog;
import com.evnevik.pdjh.core.mapper.LoginLogMapper;
import com.evnevik.pdjh.core.service.ILoginLogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LoginLogServiceImpl extends ServiceImpl<LoginLogMapper,LoginLog> implements ILoginLogService {

    @Autowired
    private LoginLogMapper loginlogMapper;

    @Override
    public Page<LoginLog> findPage(LoginLog loginLog,int curPage,int pageSize) {
        Page<LoginLog> page = new Page(curPage,pageSize);

        // Conditions are added only for non-empty filter fields: account is matched by substring
        // and user id exactly. Results always come newest login first. loginLog itself must not be
        // null.
        EntityWrapper<LoginLog> ew = new EntityWrapper<LoginLog>();

        if(loginLog.getAccount() != null&&!loginLog.getAccount().isEmpty()){
            ew.like("account", loginLog.getAccount());
        }
        if(loginLog.getUserId() != null&&!loginLog.getUserId().isEmpty()){
            ew.eq("user_id", loginLog.getUserId());
        }

        ew.orderBy("login_time",false);

        // selectPage applies the page limits and returns that slice, whose rows are then set on
        // the page.
        List<LoginLog> logList = loginlogMapper.selectPage(page,ew);

        page.setRecords(logList);

        return page;
    }

    @Override
    public LoginLog findById(String id) {
        return loginlogMapper.selectById(id);
    }

    @Override
    public LoginLog save(LoginLog loginlog) {
        loginlogMapper.insert(loginlog);

        return loginlog;
    }

    @Override
    public void delete(LoginLog loginlog) {
        loginlogMapper.deleteById(loginlog.getId());
    }

    @Override
    public LoginLog getLastLog(LoginLog loginLog) {
        // The mapper query decides which log counts as the last one.
        return loginlogMapper.getLastLog(loginLog);
    }

}
