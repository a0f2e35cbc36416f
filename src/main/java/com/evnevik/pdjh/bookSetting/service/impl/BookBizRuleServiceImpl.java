/*
 * Spring service that forwards booking-rule time-slot calls straight to BookBizRuleMapper, while
 * ServiceImpl supplies generic rule CRUD over the same mapper type. Only deleteTimeByIds does work
 * of its own: it turns a comma-separated id string into a list before running the delete
 * statement.
 */
package com.evnevik.pdjh.bookSetting.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.bookSetting.entity.BookBizRule;
import com.evnevik.pdjh.bookSetting.entity.BookBizTime;
import com.evnevik.pdjh.bookSetting.mapper.BookBizRuleMapper;
import com.evnevik.pdjh.bookSetting.service.IBookBizRuleService;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BookBizRuleServiceImpl extends ServiceImpl<BookBizRuleMapper,BookBizRule> implements IBookBizRuleService{

	@Autowired
	private BookBizRuleMapper ruleMapper;
	
	@Override
	public List<BookBizTime> selectTimeByRuleId(String id) {
		return ruleMapper.selectTimeByRuleId(id);
	}

	@Override
	public void insertBizTime(BookBizTime bookBizTime) {
		ruleMapper.insertBizTime(bookBizTime);
	}

	@Override
	public void deleteTimeByIds(String ids) {
		// Splits on commas without trimming, so "a, b" gives "a" and " b"; a null ids throws
		// NullPointerException before the mapper is reached.
		List<String> idList = Arrays.asList(ids.split(","));
		ruleMapper.delTimeByIds(idList);
	}




}
