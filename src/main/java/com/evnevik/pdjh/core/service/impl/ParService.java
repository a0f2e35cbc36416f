/*
 * Wraps ParMapper for paging, listing, lookup by id or by name, insert, delete and a batch update
 * of Par records. updateValues issues one updateById per element.
 */
package com.evnevik.pdjh.core.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.evnevik.pdjh.core.entity.Par;
import com.evnevik.pdjh.core.mapper.ParMapper;
import com.evnevik.pdjh.core.service.IParService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ParService extends ServiceImpl<ParMapper, Par> implements IParService {

    @Autowired
    private ParMapper parMapper;

    @Override
    public Page<Par> findPage(Par par, int curPage, int pageSize) {
        Page<Par> page = new Page<>(curPage,pageSize);
        // The mapper fills the rows for the requested page, and these are then stored as the
        // page's records.
        List<Par> parList = parMapper.findPage(page,par);
        page.setRecords(parList);
        return page;
    }

    @Override
    public List<Par> findAll() {
        // A null wrapper means no conditions, so all rows are returned.
        return parMapper.selectList(null);
    }

    @Override
    public List<String> filterParName(List<Par> pars) {
        if (pars != null) {
            // Collects each element's pName in order into an immutable list; a null input gives an
            // empty mutable list.
            List<String> values = FluentIterable.from(pars).transform(new Function<Par, String>() {
                @Override
                public String apply(Par input) {
                    return input.getpName();
                }
            }).toList();

            return values;
        }

        return Lists.newArrayList();
    }

    @Override
    public Par findById(String id) {
        return parMapper.selectById(id);
    }

    @Override
    public Par save(Par par) {
        parMapper.insert(par);

        return par;
    }

    @Override
    public void delete(Par par) {
        // Only the argument's id is used.
        parMapper.deleteById(par.getId());
    }

    @Override
    public Par findByName(String pName) {
        return parMapper.findByName(pName);
    }

    @Override
    public void updateValues(List<Par> parList) {
        // Null or empty lists return without touching the database.
        if ((parList == null) ||  (parList.isEmpty())){
            return;
        }
        // Runs one update per element, in list order; each element must carry its id.
        for(Par par:parList) {
            parMapper.updateById(par);
        }
    }
}
