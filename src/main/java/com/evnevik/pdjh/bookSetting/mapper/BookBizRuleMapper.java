/*
 * MyBatis mapper for booking rules: BaseMapper supplies single-table CRUD, and the four added
 * statements read, insert and delete the BookBizTime rows linked to a rule, reaching their
 * arguments by the @Param names.
 */
package com.evnevik.pdjh.bookSetting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.bookSetting.entity.BookBizRule;
import com.evnevik.pdjh.bookSetting.entity.BookBizTime;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BookBizRuleMapper extends BaseMapper<BookBizRule>{

	List<BookBizTime> selectTimeByRuleId(@Param("id") String id);

	void insertBizTime(@Param("bookBizTime") BookBizTime bookBizTime);

	void delTimeByIds(@Param("idList") List<String> idList);

	BookBizTime selectTimeByTimeId(@Param("timeId") String timeId);

}
