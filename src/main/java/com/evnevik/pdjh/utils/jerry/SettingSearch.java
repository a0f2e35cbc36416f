/*
 * Fills a Spring MVC model with startTime and endTime strings in yyyy-MM-dd form. They give a
 * search page a default range of yesterday to today, the first of the month to today, or today
 * alone. Each method reads the system clock through Joda-Time and formats with the default time
 * zone, so results follow the server's zone.
 */
package com.evnevik.pdjh.utils.jerry;

import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.joda.time.DateTime;
import org.springframework.ui.Model;

public class SettingSearch {

    /**
     * @Title: settingYesterdayAndToday
     * @Description: 设置查询开始日期为昨天，结束日期为今天
     * @Parameters: @param model
     * @Returns:void
     */
    public static void settingYesterdayAndToday(Model model) {

        // minusDays crosses month and year boundaries, so on the 1st of a month the start is the
        // last day of the previous month.
        Date startTime = DateTime.now().minusDays(1).toDate();
        Date endTime = DateTime.now().toDate();
        model.addAttribute("startTime", DateFormatUtils.format(startTime,
                "yyyy-MM-dd"));
        model.addAttribute("endTime", DateFormatUtils.format(endTime,
                "yyyy-MM-dd"));
    }

    /**
     * @Title: settingMonthFirstDayAndToday
     * @Description: 设置查询开始日期为本月第一天，结束日期为今天
     * @Parameters: @param model
     * @Returns:void
     */
    public static void settingMonthFirstDayAndToday(Model model) {
        // withDayOfMonth(1) keeps the time of day, which the date-only format drops; on the 15th
        // the start is the 1st of the same month and the end is the 15th.
        Date startTime = DateTime.now().withDayOfMonth(1).toDate();
        Date endTime = DateTime.now().toDate();
        model.addAttribute("startTime", DateFormatUtils.format(startTime,
                "yyyy-MM-dd"));
        model.addAttribute("endTime", DateFormatUtils.format(endTime,
                "yyyy-MM-dd"));
    }

    /**
     * @Title: settingToday
     * @Description: 设置查询开始日期和结束日期均为今天
     * @Parameters: @param model
     * @Returns:void
     */
    public static void settingToday(Model model) {
        // One instant serves both attributes, so start and end always show the same day.
        Date todayTime = DateTime.now().toDate();
        model.addAttribute("startTime", DateFormatUtils.format(todayTime,
                "yyyy-MM-dd"));
        model.addAttribute("endTime", DateFormatUtils.format(todayTime,
                "yyyy-MM-dd"));

    }
}
