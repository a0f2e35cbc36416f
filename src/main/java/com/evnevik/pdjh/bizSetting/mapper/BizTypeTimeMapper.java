/*
 * Gives BizTypeTime only the generic CRUD inherited from BaseMapper.
 */
package com.evnevik.pdjh.bizSetting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.bizSetting.entity.BizTypeTime;

public interface BizTypeTimeMapper extends BaseMapper<BizTypeTime> {

}
