/*
 * Gives WindowStatus rows the inherited MyBatis-Plus CRUD operations, adding none.
 */
package com.evnevik.pdjh.setting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.setting.entity.WindowStatus;

public interface WindowStatusMapper extends BaseMapper<WindowStatus> {}
