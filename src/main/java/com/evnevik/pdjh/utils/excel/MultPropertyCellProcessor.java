/*
 * Records where cells referring to given keys first and last appear while jXLS processes a
 * template. Afterwards it merges vertical runs of equal values in the first sheet using those
 * positions. processCell fills the range map during the transform, while merged and the
 * mergedRefCol overloads read it once the workbook exists, so they must run after transformXLS. A
 * run is found by comparing each row's cell text with the run's starting value, and a region is
 * added only when a run of two or more rows ends.
 */
package com.evnevik.pdjh.utils.excel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.jxls.parser.Cell;
import net.sf.jxls.processor.CellProcessor;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;

public class MultPropertyCellProcessor implements CellProcessor {

    private String[] keys;
    private Map<String, List<ExcelColumn>> mergedMap = new HashMap<String, List<ExcelColumn>>();
    /**
     * Maps each key to an ExcelColumn whose row and col come from the first matching cell and
     * whose lastRow and lastCol come from the latest one. getRange returns this same map.
     */
    private Map<String, ExcelColumn> range = new HashMap<String, ExcelColumn>();


    public Map<String, ExcelColumn> getRange() {
        return range;
    }

    public void setRange(Map<String, ExcelColumn> range) {
        this.range = range;
    }

    public MultPropertyCellProcessor(String[] keys) {
        super();
        this.keys = keys;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * net.sf.jxls.processor.CellProcessor#processCell(net.sf.jxls.parser.Cell,
     * java.util.Map)
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void processCell(Cell cell, Map namedCells) {
        // 行末尾没有 POI 单元格的位置跳过
        if (keys != null && cell.getPoiCell() != null) {
            // Matching is by substring after stripping ${ and }, so one cell can match several
            // keys. For example, key dept matches a cell reading ${list.dept} and also one reading
            // ${list.deptName}.
            for (String key : keys) {
                String keyDisplay = cell
                        .getPoiCell()
                        .getStringCellValue()
                        .replace("${", "")
                        .replace("}",
                                "");
                if (keyDisplay.contains(key)) {
                    // The first match fixes the start corner, and each later match moves only the
                    // end corner. The range therefore spans from the first to the latest matching
                    // cell in processing order.
                    if (range.get(key) == null) {
                        range.put(key, new ExcelColumn(cell.getPoiCell().getRowIndex(), cell.getPoiCell().getColumnIndex(), cell.getPoiCell()
                                .getRowIndex(), cell.getPoiCell().getColumnIndex()));
                    } else {
                        ExcelColumn ec = range.get(key);
                        ec.setLastRow(cell.getPoiCell().getRowIndex());
                        ec.setLastCol(cell.getPoiCell().getColumnIndex());
                        range.put(key, ec);
                    }
                }
            }
        }
    }

    /**
     * Treats each recorded key on its own, merging that key's column span over runs of equal,
     * non-blank values.
     */
    public void merged(org.apache.poi.ss.usermodel.Workbook workbook, Map<String, ExcelColumn> map) {
        Set<Map.Entry<String, ExcelColumn>> setEntry = map.entrySet();
        Iterator<Map.Entry<String, ExcelColumn>> it = setEntry.iterator();
        while (it.hasNext()) {
            Map.Entry<String, ExcelColumn> entry = it.next();
            ExcelColumn rangeCell = entry.getValue();
            org.apache.poi.ss.usermodel.Row row = workbook.getSheetAt(0).getRow(rangeCell.getRow());
            String value = row.getCell(rangeCell.getCol()).toString();
            int firstRow = rangeCell.getRow();
            Sheet sheet = workbook.getSheetAt(0);
            // Example: values A, A, B, B, B in rows 2 to 6. Row 2 is skipped as the run start, and
            // row 3 merges rows 2-3 because row 4 differs. Row 4 starts a new B run, row 5 is
            // skipped because row 6 still matches, and row 6 merges rows 4-6 as the last row.
            for (int i = rangeCell.getRow(); i <= rangeCell.getLastRow(); i++) {
                row = workbook.getSheetAt(0).getRow(i);
                String tmpValue = row.getCell(rangeCell.getCol()).toString();
                if (value.equals(tmpValue) && tmpValue.trim().length() != 0) {
                    // 同值的连续行到最后一行才合并一次
                    if (i == firstRow || i < rangeCell.getLastRow() && value.equals(sheet.getRow(i + 1).getCell(rangeCell.getCol()).toString())) {
                        continue;
                    }
                    CellRangeAddress range = new CellRangeAddress(firstRow, i, rangeCell.getCol(), rangeCell.getLastCol());
                    sheet.addMergedRegion(range);
                } else {
                    // A differing value starts a new run at this row; a run that never gains a
                    // second row is never merged.
                    firstRow = i;
                    value = tmpValue;
                }
            }
        }
    }

    /**
     * Uses the colKey column alone to find runs, then merges the same rows across every recorded
     * key's span, including colKey itself. It returns without change when colKey was not recorded,
     * and unlike merged, blank values also form runs.
     */
    public void mergedRefCol(
            org.apache.poi.ss.usermodel.Workbook workbook,
            Map<String, ExcelColumn> map,
            String colKey,
            boolean delRefCol) {
        ExcelColumn rangeCell = map.get(colKey);
        if (rangeCell == null) return;
        org.apache.poi.ss.usermodel.Row row = workbook.getSheetAt(0).getRow(rangeCell.getRow());
        String value = row.getCell(rangeCell.getCol()).toString();
        int firstRow = rangeCell.getRow();
        Sheet sheet = workbook.getSheetAt(0);
        for (int i = rangeCell.getRow(); i <= rangeCell.getLastRow(); i++) {
            row = workbook.getSheetAt(0).getRow(i);
            String tmpValue = row.getCell(rangeCell.getCol()).toString();
            if (value.equals(tmpValue)) {
                // 同值的连续行到最后一行才合并一次
                if (i == firstRow || i < rangeCell.getLastRow() && value.equals(sheet.getRow(i + 1).getCell(rangeCell.getCol()).toString())) {
                    continue;
                }
                Set<Map.Entry<String, ExcelColumn>> setEntry = map.entrySet();
                Iterator<Map.Entry<String, ExcelColumn>> it = setEntry.iterator();
                while (it.hasNext()) {
                    Map.Entry<String, ExcelColumn> entry = it.next();
                    ExcelColumn excCol = entry.getValue();
                    CellRangeAddress range = new CellRangeAddress(firstRow, i, excCol.getCol(), excCol.getLastCol());
                    sheet.addMergedRegion(range);
                }
            } else {
                firstRow = i;
                value = tmpValue;
            }
        }
    }

    public void mergedRefCol(
            org.apache.poi.ss.usermodel.Workbook workbook,
            Map<String, ExcelColumn> map,
            String[] colKeys,
            boolean delRefCol) {
        List<ExcelColumn> rangeCellList = new ArrayList<>();
        // A null or empty array, or any key that was not recorded, leaves the sheet unchanged. The
        // first key's row range drives the scan for all columns.
        if (colKeys==null||colKeys.length==0) return;
        for (String colKey : colKeys) {
            ExcelColumn rangeCell = map.get(colKey);
            if (rangeCell == null) return;
            rangeCellList.add(rangeCell);
        }
        Row row = workbook.getSheetAt(0).getRow(rangeCellList.get(0).getRow());
        // valueList holds the current run's value for each reference column, in colKeys order.
        List<String> valueList = new ArrayList<>();
        for (ExcelColumn rangeCell: rangeCellList) {
            String value = row.getCell(rangeCell.getCol()).toString();
            valueList.add(value);
        }
        int firstRow = rangeCellList.get(0).getRow();
        Sheet sheet = workbook.getSheetAt(0);
        for (int i = rangeCellList.get(0).getRow(); i <= rangeCellList.get(0).getLastRow(); i++) {
            row = workbook.getSheetAt(0).getRow(i);
            boolean equal = true;
            for (int n = 0; n<rangeCellList.size(); n++) {
                ExcelColumn rangeCell = rangeCellList.get(n);
                String tmpValue = row.getCell(rangeCell.getCol()).toString();
                String value = valueList.get(n);
                if (!value.equals(tmpValue)) {
                    equal = false;
                    break;
                }
            }
            if (equal) {
                // 同值的连续行到最后一行才合并一次
                boolean nextEqual = i < rangeCellList.get(0).getLastRow();
                for (int n = 0; nextEqual && n < rangeCellList.size(); n++) {
                    nextEqual = valueList.get(n).equals(sheet.getRow(i + 1).getCell(rangeCellList.get(n).getCol()).toString());
                }
                if (i == firstRow || nextEqual) {
                    continue;
                }
                Set<Map.Entry<String, ExcelColumn>> setEntry = map.entrySet();
                Iterator<Map.Entry<String, ExcelColumn>> it = setEntry.iterator();
                while (it.hasNext()) {
                    Map.Entry<String, ExcelColumn> entry = it.next();
                    ExcelColumn excCol = entry.getValue();
                    CellRangeAddress range = new CellRangeAddress(firstRow, i, excCol.getCol(), excCol.getLastCol());
                    sheet.addMergedRegion(range);
                }
            } else {
                firstRow = i;
                // A fresh list is built from this row, holding the new run's values.
                valueList = new ArrayList<>();
                for (int n = 0; n<rangeCellList.size(); n++) {
                    ExcelColumn rangeCell = rangeCellList.get(n);
                    String tmpValue = row.getCell(rangeCell.getCol()).toString();
                    valueList.add(tmpValue);
                }
            }
        }
    }
}
