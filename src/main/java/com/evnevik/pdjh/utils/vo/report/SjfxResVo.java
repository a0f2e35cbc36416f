/*
 * Holds one chart result for data analysis: a title plus the x-axis labels and series values as
 * untyped lists.
 */
package com.evnevik.pdjh.utils.vo.report;

import java.io.Serializable;
import java.util.List;

public class SjfxResVo implements Serializable {

    private static final long serialVersionUID = 6135968192333915947L;

    private String title;
    /**
     * Raw lists accept any element type, so xAxisData and seriesData should be kept the same
     * length for chart points to line up.
     */
    private List xAxisData;
    private List seriesData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Under JavaBeans naming getxAxisData maps to the property xAxisData, whereas getXAxisData
     * would map to XAxisData.
     */
    public List getxAxisData() {
        return xAxisData;
    }

    public void setxAxisData(List xAxisData) {
        this.xAxisData = xAxisData;
    }

    public List getSeriesData() {
        return seriesData;
    }

    public void setSeriesData(List seriesData) {
        this.seriesData = seriesData;
    }
}
