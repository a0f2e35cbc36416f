/*
 * Records the cell range one property takes in a sheet; the first row and column are fixed at
 * construction, while the last row and column can be moved later so the range can grow as cells
 * are merged.
 */
package com.evnevik.pdjh.utils.excel;

/**
 * Excel中一个属性所占的单元格范围（起始行列与结束行列）
 */
public class ExcelColumn {

    private int row;
    private int col;
    private int lastRow;
    private int lastCol;

    public ExcelColumn(int row, int col, int lastRow, int lastCol) {
        this.row = row;
        this.col = col;
        this.lastRow = lastRow;
        this.lastCol = lastCol;
    }

    public int getRow() {
        return row;
    }

    public int getCol() {
        return col;
    }

    public int getLastRow() {
        return lastRow;
    }

    public void setLastRow(int lastRow) {
        this.lastRow = lastRow;
    }

    public int getLastCol() {
        return lastCol;
    }

    public void setLastCol(int lastCol) {
        this.lastCol = lastCol;
    }
}
