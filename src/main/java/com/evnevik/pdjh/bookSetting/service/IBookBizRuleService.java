/*
 * Service contract for booking rules and their time slots; the type-level read-only transaction
 * covers the lookups, and the two write methods override it with a read-write transaction.
 */
package com.evnevik.pdjh.bookSetting.service;

import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.bookSetting.entity.BookBizRule;
import com.evnevik.pdjh.bookSetting.entity.BookBizTime;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true)
public interface IBookBizRuleService extends IService<BookBizRule>{

	List<BookBizTime> selectTimeByRuleId(String id);

	@Transactional
	void insertBizTime(BookBizTime bookBizTime);

	/**
	 * Takes the ids as one comma-separated string.
	 */
	@Transactional
	void deleteTimeByIds(String ids);


}
