/*
 * Manages print code rows: a filtered page sorted by newest mod_time, plus add and update
 * operations. When the incoming code has status 1, both add and update call the mapper's setStop
 * before writing.
 */
package com.evnevik.pdjh.setting.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.setting.entity.PrintCode;
import com.evnevik.pdjh.setting.mapper.PrintCodeMapper;
import com.evnevik.pdjh.setting.service.IPrintCodeService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PrintCodeServiceImpl extends ServiceImpl<PrintCodeMapper, PrintCode> implements IPrintCodeService {
    @Autowired
    PrintCodeMapper printCodeMapper;

    @Override
    public Page<PrintCode> findAll(PrintCode printCode, int curPage, int pageSize) {

        Page<PrintCode> page = new Page<>(curPage, pageSize);
        EntityWrapper<PrintCode> ew = new EntityWrapper<>();
        ew.orderBy("mod_time", false);

        // Name is matched with LIKE, and status and use_for exactly, each only when non-empty or
        // non-null; with no filters every row is paged.
        if (StringUtils.isNotEmpty(printCode.getName())) {
            ew.like("name", printCode.getName());
        }
        if (printCode.getStatus() != null) {
            ew.eq("status", printCode.getStatus());
        }

        if (printCode.getUseFor() != null) {
            ew.eq("use_for", printCode.getUseFor());
        }
        selectPage(page, ew);
        return page;

    }

    @Override
    public void add(PrintCode printCode) {
        //当前编码处于启用状态，则将其它的编码相同类型修改为停用状态
        if (printCode.getStatus() != null && printCode.getStatus() == 1) {
            printCodeMapper.setStop(printCode);
        }
        // The insert goes directly through the mapper; a null status or any status other than 1
        // skips the setStop step.
        printCodeMapper.insert(printCode);
    }

    @Override
    public void upd(PrintCode printCode) {
        //当前编码处于启用状态，则将其它的编码相同类型修改为停用状态
        if (printCode.getStatus() != null && printCode.getStatus() == 1) {
            printCodeMapper.setStop(printCode);
        }
        // Updates by id through the mapper, after the same conditional setStop call as add.
        printCodeMapper.updateById(printCode);
    }

}
