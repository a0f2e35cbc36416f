/*
 * MyBatis mapper for BookRecord rows, adding one query that takes a BookRecord as its parameter
 * object and returns a list.
 */
package com.evnevik.pdjh.bookSetting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.bookSetting.entity.BookRecord;

import java.util.List;

public interface BookRecordMapper extends BaseMapper<BookRecord>{

	List<BookRecord> getTodayRecordByTaxid(BookRecord params);
}
