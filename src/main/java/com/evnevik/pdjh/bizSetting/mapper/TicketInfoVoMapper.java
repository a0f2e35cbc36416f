package com.evnevik.pdjh.bizSetting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.bizSetting.vo.TicketInfoVo;

import java.util.List;

/**
 * Adds a paged, filtered findAll over TicketInfoVo, with the Page argument carrying the paging,
 * and reSet, a parameterless statement that returns nothing.
 */
public interface TicketInfoVoMapper extends BaseMapper<TicketInfoVo> {

    List<TicketInfoVo> findAll(Page<TicketInfoVo> page, TicketInfoVo infoVo);

    void reSet();
}
