/*
 * Streams an Excel workbook to an HTTP response as a download, with the sheet building delegated
 * to ExportDataToStream. One overload fills a template stream with the given rows, and the other
 * writes plain key/title columns to a sheet named sheet1. Both set the content type and an
 * attachment file name before opening the response stream. They then close what they opened in
 * finally blocks and only log IO errors.
 */
package com.evnevik.pdjh.utils.excel;

import com.evnevik.pdjh.config.MybatisPlusConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExcelTool {

    private static final Logger log = LoggerFactory.getLogger(MybatisPlusConfig.class.getName());

    public static void export(HttpServletResponse response,
                              InputStream templateStream,
                              List<Map<String, Object>> dataMapList) {

        response.setContentType("application/vnd.ms-excel");
        // 取得设置给客户端的文件名
        String filename =  (new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())) + (new Random().nextInt(100000))+ ".xls";
        // 设置文件名，即设置Content-Disposition的Header值
        response.setHeader("Content-Disposition", "attachment;filename=" + filename);
        OutputStream os = null;
        try {
            os = response.getOutputStream();
            // The exporter catches and logs its own failures and reports them through its returned
            // map, which is not read here. This catch sees only IOException from getOutputStream.
            new ExportDataToStream().exportXlsUseTemplate(dataMapList, templateStream, os);
        } catch (IOException e) {
            log.error(e.getMessage(),e);
        } finally {
            try {
                // The template stream is also closed here, which covers the case where the
                // exporter failed before closing it.
                if (templateStream!=null) templateStream.close();
                if (os!=null) os.close();
            } catch (IOException e) {
                log.error(e.getMessage(),e);
            }
        }

    }

    public static void export(HttpServletResponse response,
                              List<Map<String, String>> dataMapList,
                              String[] keys,
                              String[] titles) {

        response.setContentType("application/vnd.ms-excel");
        // 取得设置给客户端的文件名
        String filename =  (new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())) + (new Random().nextInt(100000))+ ".xls";
        // 设置文件名，即设置Content-Disposition的Header值
        response.setHeader("Content-Disposition", "attachment;filename=" + filename);
        OutputStream os = null;
        try {
            os = response.getOutputStream();
            new ExportDataToStream().dataListToXls(dataMapList, keys, titles, "sheet1", os);
        } catch (IOException e) {
            log.error(e.getMessage(),e);
        } finally {
            try {
                if (os!=null) os.close();
            } catch (IOException e) {
                log.error(e.getMessage(),e);
            }
        }

    }
}
