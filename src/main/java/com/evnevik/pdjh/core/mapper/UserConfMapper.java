package com.evnevik.pdjh.core.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.core.entity.UserConf;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface UserConfMapper extends BaseMapper<UserConf> {

}
