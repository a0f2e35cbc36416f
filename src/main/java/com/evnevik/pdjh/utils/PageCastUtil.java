/*
 * Converts a MyBatis-Plus Page into the app's PageData: its records, current page number and total
 * row count, with the success flag set to true.
 */
package com.evnevik.pdjh.utils;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.common.vo.PageData;

/**
 * page类型的转换工具
 */
public class PageCastUtil {


    /**
     * 将mybatis plus 的page数据转换为pageData数据
     */
    public static PageData cast2PageData(Page page) {

        // A null page or null record list returns the shared EMPTY_PAGE instead of a new object.
        if (page == null || page.getRecords() == null) {
            return PageData.EMPTY_PAGE;
        }
        PageData pageData = new PageData();
        pageData.setData(page.getRecords());
        pageData.setCurPage(page.getCurrent());
        pageData.setSuccess(true);
        pageData.setTotalRows(page.getTotal());
        return pageData;
    }

}
