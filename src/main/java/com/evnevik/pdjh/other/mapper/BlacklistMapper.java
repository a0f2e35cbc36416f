package com.evnevik.pdjh.other.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.other.entity.Blacklist;

/**
 * <p>
  * 黑名单 Mapper 接口
 * </p>
 *
 */
public interface BlacklistMapper extends BaseMapper<Blacklist> {

}
