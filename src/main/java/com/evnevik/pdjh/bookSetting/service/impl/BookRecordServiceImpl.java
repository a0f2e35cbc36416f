/*
 * Spring service for booking records whose one added method forwards a BookRecord of filter values
 * to BookRecordMapper.
 */
package com.evnevik.pdjh.bookSetting.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.bookSetting.entity.BookRecord;
import com.evnevik.pdjh.bookSetting.mapper.BookRecordMapper;
import com.evnevik.pdjh.bookSetting.service.IBookRecordService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BookRecordServiceImpl extends ServiceImpl<BookRecordMapper,BookRecord> implements IBookRecordService{

	@Autowired
	private BookRecordMapper recordMapper;
	@Override
	public List<BookRecord> getTodayRecordByTaxid(BookRecord params) {
		// A null params returns null rather than a list, so callers must check for null as well as
		// for an empty result.
		if(params!=null) {
			return recordMapper.getTodayRecordByTaxid(params);
		}
		return null;
	}

}
