/*
 * Wraps DicCataMapper for paging, listing, lookup, insert and delete of DicCata records, plus a
 * helper that reduces a list to its names. Each method makes a single mapper call with no extra
 * checks.
 */
package com.evnevik.pdjh.core.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.evnevik.pdjh.core.entity.DicCata;
import com.evnevik.pdjh.core.mapper.DicCataMapper;
import com.evnevik.pdjh.core.service.IDicCataService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class DicCataService extends
    ServiceImpl<DicCataMapper, DicCata> implements IDicCataService {

  @Override
  public Page<DicCata> findPage(DicCata diccata, int curPage, int pageSize) {
    // The mapper fills the rows for the requested page, and these are then stored as the page's
    // records.
    Page<DicCata> page = new Page(curPage, pageSize);
    List<DicCata> al = this.baseMapper.findPage(page, diccata);

    page.setRecords(al);

    return page;
  }

  @Override
  public List<DicCata> findAll() {

    // A null wrapper means no conditions, so all rows are returned.
    return this.baseMapper.selectList(null);
  }

  @Override
  public List<String> filterDicName(List<DicCata> dicCatas) {
    // Null input gives an empty mutable list; otherwise the result is an immutable list of names
    // in input order.
    if (dicCatas != null) {
      List<String> values = FluentIterable.from(dicCatas)
          .transform(new Function<DicCata, String>() {

            @Override
            public String apply(DicCata input) {
              return input.getName();
            }
          })
          .toList();

      return values;
    }

    return Lists.newArrayList();
  }

  @Override
  public DicCata findById(String id) {
    return this.baseMapper.selectById(id);
  }

  @Override
  public DicCata save(DicCata diccata) {
    this.baseMapper.insert(diccata);

    return diccata;
  }

  @Override
  public void delete(DicCata diccata) {
    // Deletes by id only; the argument's other fields are ignored.
    this.baseMapper.deleteById(diccata.getId());
  }

}
