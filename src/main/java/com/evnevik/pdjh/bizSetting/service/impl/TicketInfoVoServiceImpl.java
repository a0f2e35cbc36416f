/*
 * Provides a paged TicketInfoVo lookup limited to the current branch. reSet runs the mapper's
 * reset statement inside the writable transaction declared on the interface.
 */
package com.evnevik.pdjh.bizSetting.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.bizSetting.mapper.TicketInfoVoMapper;
import com.evnevik.pdjh.bizSetting.service.ITicketInfoVoService;
import com.evnevik.pdjh.bizSetting.vo.TicketInfoVo;
import com.evnevik.pdjh.utils.ConstantUtil;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 新业务详情 服务实现类
 * </p>
 *
 */
@Service
public class TicketInfoVoServiceImpl extends ServiceImpl<TicketInfoVoMapper, TicketInfoVo> implements ITicketInfoVoService {

    @Override
    public Page<TicketInfoVo> findAll(TicketInfoVo ticketInfoVo, int curPage, int pageSize) {
        String branchId = ConstantUtil.CURRENT_BRANCH_ID;
        // The branch is written onto the caller's filter object, which changes it. Any branch the
        // caller passed is replaced by ConstantUtil.CURRENT_BRANCH_ID.
        ticketInfoVo.setBranchId(branchId);
        Page<TicketInfoVo> page = new Page(curPage, pageSize);
        // The page is handed to the mapper query, and the list that comes back becomes its
        // records.
        List<TicketInfoVo> all = baseMapper.findAll(page, ticketInfoVo);
        page.setRecords(all);
        return page;
    }

    @Override
    public void reSet() {
        baseMapper.reSet();
    }

}
