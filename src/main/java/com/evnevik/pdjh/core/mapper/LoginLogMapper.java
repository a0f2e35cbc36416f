/*
 * MyBatis mapper for LoginLog rows, with one extra lookup that reads its filter from the
 * properties of the argument named log.
 */
package com.evnevik.pdjh.core.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.core.entity.LoginLog;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface LoginLogMapper extends BaseMapper<LoginLog> {
    
    LoginLog getLastLog(@Param("log") LoginLog log);

}
