/*
 * Service contract for booking records, read-only transactional by default, adding a lookup that
 * passes a BookRecord of filter values to the mapper.
 */
package com.evnevik.pdjh.bookSetting.service;

import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.bookSetting.entity.BookRecord;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true)
public interface IBookRecordService extends IService<BookRecord>{

	List<BookRecord> getTodayRecordByTaxid(BookRecord params);
}
