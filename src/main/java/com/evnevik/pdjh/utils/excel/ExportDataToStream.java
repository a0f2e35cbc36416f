/*
 * Builds .xls content and writes it to a caller-supplied stream. It either lays out map rows under
 * a header with JXL or fills a jXLS template whose data is exposed under the bean name list. Each
 * method returns null on success, or a map holding an ERROR_MSG text on a handled failure, and
 * logs the cause. The overloads taking keys and reference columns register a
 * MultPropertyCellProcessor during the transform. After the workbook is built, they use the ranges
 * it collected to merge cells of consecutive rows that share reference values.
 */
package com.evnevik.pdjh.utils.excel;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import net.sf.jxls.transformer.XLSTransformer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExportDataToStream {

    /**
     * Key under which each method puts its user-facing error text in the returned map.
     */
    public static final String ERROR_MSG = "errormsg";
    private static final Log log = LogFactory.getLog(ExportDataToStream.class);

    /**
     * 将给出的数据写入到给出的输出流中——为表头加上背景色和对文本内容的居中
     *
     * @param lists     数据
     * @param keys      要写数据的键,数据列的顺序在此指定
     * @param titles    表头
     * @param sheetName 工作表名称
     * @param os        输出流
     * @return 可能的错误信息Map
     */
    public Map dataListToXls(List<Map<String, String>> lists,
                             String[] keys, String[] titles, String sheetName, OutputStream os) {
        // This map is filled only on failure; success returns null, so callers must treat null as
        // success.
        Map<String, String> ret = new HashMap<String, String>();
        WritableWorkbook book = null;
        try {
            book = Workbook.createWorkbook(os);
        } catch (IOException e1) {
            log.error(e1.getMessage(), e1);
            ret.put(ERROR_MSG, "创建Excel工作表失败");
            return ret;
        }
        WritableSheet sheet = book.createSheet(sheetName, 0);

        WritableCellFormat cellFormat = new WritableCellFormat();
        try {
            cellFormat.setAlignment(Alignment.CENTRE);//表格中内容居中
            cellFormat.setBorder(Border.ALL, BorderLineStyle.THIN);//边框
            //表头部分
            for (int j = 0; j < titles.length; j++) {
                WritableCellFormat wcf = new WritableCellFormat();
                wcf.setBackground(Colour.LIGHT_ORANGE);
                WritableFont wfHead = new WritableFont(WritableFont.createFont("黑体"), 12, WritableFont.BOLD);
                wcf.setFont(wfHead);

                Label headLab = new Label(j, 0, titles[j], wcf);
                sheet.addCell(headLab);
            }
            //绘制表格
            for (int i = 1; i < lists.size() + 1; i++) {
                Map record = lists.get(i - 1);
                for (int j = 0; j < keys.length; j++) {
                    // Missing or null values become empty strings. For example, keys {name, age}
                    // with record {name=A} writes A and then an empty cell; other values are
                    // written as text via toString.
                    String str = record.get(keys[j]) == null ? "" : record.get(keys[j]).toString();
                    Label strLab = new Label(j, i, str, cellFormat);
                    sheet.addCell(strLab);
                }
            }

            // The workbook is serialised to os here, after all cells have been added.
            book.write();
        } catch (WriteException e) {
            log.error(e.getMessage(), e);
            ret.put(ERROR_MSG, "对Excel设置样式失败!");
            return ret;
        } catch (IOException e) {
            log.error(e.getMessage(), e);
            ret.put(ERROR_MSG, "对Excel写内容失败!");
            return ret;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        } finally {
            try {
                // This runs on every path after the workbook was created, including the error
                // returns. book is non-null here because a creation failure returns before this
                // try.
                os.flush();
                book.close();
            } catch (Exception e) {
                log.error(e.getMessage(), e);
            }
        }

        return null;
    }


    /**
     * 使用模板根据数据输出到Excel中
     *
     * @param lists            数据
     * @param templateFilePath 模板文件
     * @param os               输出文件
     */
    @SuppressWarnings("unchecked")
    public Map exportXlsUseTemplate(List<Map<String, Object>> lists,
                                    String templateFilePath,
                                    OutputStream os) {
        Map<String, String> ret = new HashMap<String, String>();

        Map<String, Object> beans = new HashMap<String, Object>();
        // The template reaches the rows through the bean name list, so its expressions must use
        // that name.
        beans.put("list", lists);

        XLSTransformer transformer = new XLSTransformer();
        InputStream is = null;
        try {
            is = this.getClass().getResourceAsStream(templateFilePath);
            org.apache.poi.ss.usermodel.Workbook workbook =
                    transformer.transformXLS(is, beans);
            workbook.write(os);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            ret.put(ERROR_MSG, "生成xls文件出错,请查看日志");
            return ret;
        } finally {
            if (is != null)
                try {
                    is.close();
                } catch (IOException e) {
                    log.error(e.getMessage(), e);
                }
        }

        return null;
    }

    /**
     * 使用模板根据数据输出到Excel中
     *
     * @param lists          数据
     * @param templateFileIs 模板InputStream
     * @param os             输出文件
     */
    @SuppressWarnings("unchecked")
    public Map exportXlsUseTemplate(List<Map<String, Object>> lists,
                                    InputStream templateFileIs,
                                    OutputStream os) {
        Map<String, String> ret = new HashMap<String, String>();

        Map<String, Object> beans = new HashMap<String, Object>();
        beans.put("list", lists);

        XLSTransformer transformer = new XLSTransformer();
        try {
            org.apache.poi.ss.usermodel.Workbook workbook =
                    transformer.transformXLS(templateFileIs, beans);
            workbook.write(os);
            // The template stream is closed here only after a successful write; on failure it is
            // left open for the caller.
            templateFileIs.close();
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            ret.put(ERROR_MSG, "生成xls文件出错,请查看日志");
            return ret;
        }
        return null;
    }

    /**
     * 使用模板根据数据输出到Excel中
     *
     * @param lists          数据
     * @param templateFileIs 模板InputStream
     * @param os             输出文件
     */
    @SuppressWarnings("unchecked")
    public Map exportXlsUseTemplate2(List<Object> lists,
                                     InputStream templateFileIs,
                                     OutputStream os) {
        Map<String, String> ret = new HashMap<String, String>();

        Map<String, Object> beans = new HashMap<String, Object>();
        // Unlike the overload above, the elements need not be maps, so the template can read
        // properties of any objects.
        beans.put("list", lists);

        XLSTransformer transformer = new XLSTransformer();
        try {
            org.apache.poi.ss.usermodel.Workbook workbook =
                    transformer.transformXLS(templateFileIs, beans);
            workbook.write(os);
            templateFileIs.close();
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            ret.put(ERROR_MSG, "生成xls文件出错,请查看日志");
            return ret;
        }
        return null;
    }

    /**
     * 使用模板根据数据输出到Excel中
     *
     * @param lists      数据
     * @param templateFile 模板InputStream
     * @param os         输出文件
     * @param keys       属性名称
     * @param refCol     根据refCol列的值是否相同来判断是否进行合并
     * @param delRefCol  是否需要移除参考列
     */
    @SuppressWarnings("unchecked")
    public Map exportXlsUseTemplate(List<Map<String, Object>> lists,
                                    InputStream templateFile,
                                    OutputStream os,
                                    String[] keys,
                                    String refCol,
                                    boolean delRefCol) {
        Map<String, String> ret = new HashMap<String, String>();
        Map<String, Object> beans = new HashMap<String, Object>();
        beans.put("list", lists);
        XLSTransformer transformer = new XLSTransformer();

        try {
            // The processor must be registered before transformXLS, because it records where each
            // key's cells sit while the template is processed. mergedRefCol then reads those
            // ranges, so the order of these calls cannot be swapped.
            MultPropertyCellProcessor processor = new MultPropertyCellProcessor(keys);
            transformer.registerCellProcessor(processor);
            InputStream is = new BufferedInputStream(templateFile);
            org.apache.poi.ss.usermodel.Workbook workbook = transformer.transformXLS(is, beans);
            // Consecutive rows with the same refCol value are merged across every column recorded
            // for the keys. Nothing is merged if refCol is not among the recorded keys.
            processor.mergedRefCol(workbook, processor.getRange(), refCol, delRefCol);
            workbook.write(os);
            // The buffered wrapper is closed only on success, and closing it also closes
            // templateFile.
            is.close();
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            ret.put(ERROR_MSG, "生成xls文件出错,请查看日志");
            return ret;
        }
        return null;
    }

    /**
     * 使用模板根据数据输出到Excel中
     *
     * @param lists      数据
     * @param templateFile 模板InputStream
     * @param os         输出文件
     * @param keys       属性名称
     * @param refCol     根据refCol列的值是否相同来判断是否进行合并
     * @param delRefCol  是否需要移除参考列
     */
    @SuppressWarnings("unchecked")
    public Map exportXlsUseTemplate(List<Map<String, Object>> lists,
                                    InputStream templateFile,
                                    OutputStream os,
                                    String[] keys,
                                    String[] refCol,
                                    boolean delRefCol) {
        Map<String, String> ret = new HashMap<String, String>();
        Map<String, Object> beans = new HashMap<String, Object>();
        beans.put("list", lists);
        XLSTransformer transformer = new XLSTransformer();

        try {
            MultPropertyCellProcessor processor = new MultPropertyCellProcessor(keys);
            transformer.registerCellProcessor(processor);
            InputStream is = new BufferedInputStream(templateFile);
            org.apache.poi.ss.usermodel.Workbook workbook = transformer.transformXLS(is, beans);
            // Here a run of rows continues only while all columns named in refCol keep their
            // values together.
            processor.mergedRefCol(workbook, processor.getRange(), refCol, delRefCol);
            workbook.write(os);
            is.close();
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            ret.put(ERROR_MSG, "生成xls文件出错,请查看日志");
            return ret;
        }
        return null;
    }
}
