/*
 * Wraps DicValMapper for paging, lookup, insert and delete of DicVal records, and makes every call
 * through an injected mapper field.
 */
package com.evnevik.pdjh.core.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.core.entity.DicVal;
import com.evnevik.pdjh.core.mapper.DicValMapper;
import com.evnevik.pdjh.core.service.IDicValService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DicValService extends ServiceImpl<DicValMapper,DicVal> implements IDicValService {

    /**
     * Injected separately from the baseMapper that ServiceImpl also holds.
     */
    @Autowired
    private DicValMapper dicvalMapper;

    @Override
    public Page<DicVal> findPage(DicVal dicval,int curPage,int pageSize) {
        Page<DicVal> page = new Page(curPage,pageSize);
        List<DicVal> al = dicvalMapper.findPage(page,dicval);

        page.setRecords(al);

        return page;
    }

    @Override
    public DicVal findById(String id) {
        return dicvalMapper.selectById(id);
    }

    /**
     * The Spring transaction applies only when the method is called through the bean proxy, not
     * from inside this class.
     */
    @Transactional
    @Override
    public DicVal save(DicVal dicval) {
        dicvalMapper.insert(dicval);

        return dicval;
    }

    @Transactional
    @Override
    public void delete(DicVal dicval) {
        // Only the argument's id is used.
        dicvalMapper.deleteById(dicval.getId());

    }

}
