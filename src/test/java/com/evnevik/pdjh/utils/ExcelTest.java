/*
 * Unit tests, with no Spring context, for the Excel helpers: exporting maps to an .xls servlet
 * response by key list or by template, merging cells over runs of equal values, and reading .xls
 * files or streams into lists of strings. Exports go into a mock response and are parsed back with
 * JExcel, while templates are built and merged regions inspected with Apache POI. The readBack
 * helper also checks the content type and the attachment file name pattern. The reading test first
 * writes a small workbook into a temporary directory.
 */
package com.evnevik.pdjh.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evnevik.pdjh.utils.excel.ExcelColumn;
import com.evnevik.pdjh.utils.excel.ExcelTool;
import com.evnevik.pdjh.utils.excel.ExportDataToStream;
import com.evnevik.pdjh.utils.excel.MultPropertyCellProcessor;
import com.evnevik.pdjh.utils.excel.ReadExcelData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jxl.Sheet;
import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * Excel导出与导入
 */
class ExcelTest {

    /**
     * Values are Object so counts can be numbers; a HashMap has no key order, so exports choose
     * columns by key.
     */
    private static Map<String, Object> row(String name, Object count) {
        Map<String, Object> m = new HashMap<>();
        m.put("name", name);
        m.put("count", count);
        return m;
    }

    private static Sheet readBack(MockHttpServletResponse response) throws Exception {
        assertEquals("application/vnd.ms-excel", response.getContentType());
        // The file name must be digits only, followed by .xls.
        assertTrue(response.getHeader("Content-Disposition").matches("attachment;filename=\\d+\\.xls"));
        // JExcel's getCell takes the column first, then the row.
        return Workbook.getWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(0);
    }

    @Test
    void exportWithKeysAndTitles() throws Exception {
        Map<String, String> a = new HashMap<>();
        a.put("name", "税务登记");
        a.put("count", "3");
        Map<String, String> b = new HashMap<>();
        b.put("name", "发票领购");
        MockHttpServletResponse response = new MockHttpServletResponse();
        // Keys fix the column order regardless of map order: count goes in column 0 and name in
        // column 1, with the titles in row 0.
        ExcelTool.export(response, Arrays.asList(a, b), new String[]{"count", "name"}, new String[]{"数量", "业务"});
        Sheet sheet = readBack(response);
        assertEquals(3, sheet.getRows());
        // Map b has no count, so its cell at column 0, row 2 comes out empty, which gives the "||"
        // in the joined string.
        assertEquals("数量|业务|3|税务登记||发票领购", String.join("|", sheet.getCell(0, 0).getContents(),
                sheet.getCell(1, 0).getContents(), sheet.getCell(0, 1).getContents(), sheet.getCell(1, 1).getContents(),
                sheet.getCell(0, 2).getContents(), sheet.getCell(1, 2).getContents()));
    }

    @Test
    void exportWithTemplate() throws Exception {
        HSSFWorkbook template = new HSSFWorkbook();
        HSSFRow head = template.createSheet("sheet1").createRow(0);
        head.createCell(0).setCellValue("业务");
        head.createCell(1).setCellValue("数量");
        HSSFRow body = template.getSheetAt(0).createRow(1);
        // The placeholder row is repeated once per data map, so two maps fill rows 1 and 2 under
        // the header.
        body.createCell(0).setCellValue("${list.name}");
        body.createCell(1).setCellValue("${list.count}");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        template.write(bytes);
        MockHttpServletResponse response = new MockHttpServletResponse();
        ExcelTool.export(response, new ByteArrayInputStream(bytes.toByteArray()),
                Arrays.asList(row("税务登记", 3), row("发票领购", 5)));
        Sheet sheet = readBack(response);
        assertEquals(3, sheet.getRows());
        assertEquals("业务", sheet.getCell(0, 0).getContents());
        assertEquals("税务登记", sheet.getCell(0, 1).getContents());
        assertEquals("5", sheet.getCell(1, 2).getContents());
    }

    /**
     * Formats each merged region as "firstColumn:firstRow-lastRow" and sorts them, so comparisons
     * ignore the order regions were added.
     */
    private static List<String> regions(org.apache.poi.ss.usermodel.Sheet sheet) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < sheet.getNumMergedRegions(); i++) {
            CellRangeAddress r = sheet.getMergedRegion(i);
            list.add(r.getFirstColumn() + ":" + r.getFirstRow() + "-" + r.getLastRow());
        }
        Collections.sort(list);
        return list;
    }

    @Test
    void mergeRunsOfEqualKeysOnce() throws Exception {
        HSSFWorkbook template = new HSSFWorkbook();
        HSSFRow body = template.createSheet("sheet1").createRow(0);
        body.createCell(0).setCellValue("${list.name}");
        body.createCell(1).setCellValue("${list.count}");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        template.write(bytes);
        List<Map<String, Object>> data = Arrays.asList(row("税务登记", 3), row("税务登记", 3), row("税务登记", 5), row("发票领购", 5));
        String[] keys = {"name", "count"};

        ByteArrayOutputStream byName = new ByteArrayOutputStream();
        // Merging by "name" alone spans rows 0 to 2, where the name repeats, and merges the count
        // column over the same run though its values differ; the call is expected to return null.
        assertNull(new ExportDataToStream().exportXlsUseTemplate(data, new ByteArrayInputStream(bytes.toByteArray()), byName, keys, "name", false));
        assertEquals(Arrays.asList("0:0-2", "1:0-2"), regions(new HSSFWorkbook(new ByteArrayInputStream(byName.toByteArray())).getSheetAt(0)));

        ByteArrayOutputStream byBoth = new ByteArrayOutputStream();
        // Merging by both keys requires every key to match, so only rows 0 and 1 (same name, count
        // 3) merge in each column, and rows 2 and 3 get no region.
        assertNull(new ExportDataToStream().exportXlsUseTemplate(data, new ByteArrayInputStream(bytes.toByteArray()), byBoth, keys, keys, false));
        HSSFWorkbook book = new HSSFWorkbook(new ByteArrayInputStream(byBoth.toByteArray()));
        assertEquals(Arrays.asList("0:0-1", "1:0-1"), regions(book.getSheetAt(0)));

        // Index 1 is removed before index 0 so the first removal does not shift the other region's
        // index.
        book.getSheetAt(0).removeMergedRegion(1);
        book.getSheetAt(0).removeMergedRegion(0);
        // Merging on count splits column 1 into runs of equal values: 3, 3 in rows 0 to 1 and 5, 5
        // in rows 2 to 3.
        new MultPropertyCellProcessor(keys).merged(book, Collections.singletonMap("count", new ExcelColumn(0, 1, 3, 1)));
        assertEquals(Arrays.asList("1:0-1", "1:2-3"), regions(book.getSheetAt(0)));
    }

    @Test
    void readFileAndStream(@TempDir Path dir) throws Exception {
        File file = dir.resolve("data.xls").toFile();
        WritableWorkbook book = Workbook.createWorkbook(file);
        WritableSheet sheet = book.createSheet("s", 0);
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 3; c++) {
                // Each cell holds padded text such as " r0c0 ", so the expected values show that
                // reading trims it.
                sheet.addCell(new Label(c, r, " r" + r + "c" + c + " "));
            }
        }
        book.write();
        book.close();

        List<List<String>> all = ReadExcelData.readXlsFileToList(file.getPath());
        assertEquals(3, all.size());
        assertEquals(Arrays.asList("r0c0", "r0c1", "r0c2"), all.get(0));

        try (InputStream is = new FileInputStream(file)) {
            // With arguments 1 and 2 the result holds only rows 1 and 2, and from each only column
            // 2.
            List<List<String>> part = ReadExcelData.readXlsIsToList(is, 1, 2);
            assertEquals(Arrays.asList(Arrays.asList("r1c2"), Arrays.asList("r2c2")), part);
        }
        // A path with no file, here with an .xlsx extension, yields an empty list rather than an
        // exception.
        assertTrue(ReadExcelData.readXlsFileToList(dir.resolve("data.xlsx").toString()).isEmpty());
    }
}
