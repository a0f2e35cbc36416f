/*
 * Carries one page of results to the front end: the rows, the page number, the total row count and
 * a success flag that starts as true. data defaults to an immutable empty list, so an untouched
 * instance reads as an empty, successful page.
 */
package com.evnevik.pdjh.common.vo;

import java.util.Collections;
import java.util.List;

/**
 * 返回给前端的分页数据
 */
public class PageData {

    /**
     * 空页：没有数据时返回
     */
    public static final PageData EMPTY_PAGE = new PageData();

    /**
     * 当前页的数据
     */
    private List data = Collections.emptyList();

    /**
     * 当前页码
     */
    private int curPage;

    /**
     * 是否成功
     */
    private boolean success = true;

    /**
     * 总行数
     */
    private long totalRows;

    public List getData() {
        return data;
    }

    /**
     * Passing null replaces the empty-list default, after which getData returns null.
     */
    public void setData(List data) {
        this.data = data;
    }

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(long totalRows) {
        this.totalRows = totalRows;
    }
}
