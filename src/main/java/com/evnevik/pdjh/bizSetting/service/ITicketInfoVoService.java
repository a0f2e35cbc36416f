/*
 * Declares a paged TicketInfoVo lookup and a reset. The interface is read-only by default, and
 * reSet overrides that with a writable transaction.
 */
package com.evnevik.pdjh.bizSetting.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.bizSetting.vo.TicketInfoVo;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 新业务详情 服务类
 * </p>
 *
 */
@Transactional(readOnly = true)
public interface ITicketInfoVoService extends IService<TicketInfoVo> {

    Page<TicketInfoVo> findAll(TicketInfoVo ticketInfoVo, int curPage, int pageSize);

    @Transactional
    void reSet();

}
