/*
 * Reads the first sheet of an .xls workbook with JXL into a list of rows, each row being a list of
 * trimmed cell texts. One method opens a file path, logs failures and returns whatever rows were
 * read. The other reads a given stream from a start row and column and lets read errors propagate
 * to the caller.
 */
package com.evnevik.pdjh.utils.excel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ReadExcelData {
	private static final Log log = LogFactory.getLog(ReadExcelData.class);

	/**
	 * 从xls文件中读取数据到List中
	 * 
	 * @param filePath xls文件路径
	 */
	public static List<List<String>> readXlsFileToList(String filePath) {
		List<List<String>> results = new ArrayList<List<String>>();
		// The suffix check is case-sensitive, so a name ending in .XLS is rejected with an empty
		// result.
		if (filePath == null || !filePath.endsWith(".xls")) {
			// 错误日志
			log.error("xls文件路径有误!");
			return results;
		}
		File file = new File(filePath);

		FileInputStream is = null;
		Workbook book = null;
		try {
			is = new FileInputStream(file);
			book = Workbook.getWorkbook(is);
			// 工作表
			Sheet sheet = book.getSheet(0);
			for (int i = 0; i < sheet.getRows(); i++) {
				List<String> row = new ArrayList<String>();
				// Each row list gets sheet.getColumns() entries, so all rows have the same length.
				for (int j = 0; j < sheet.getColumns(); j++) {
					String content = sheet.getCell(j, i).getContents().trim();
					row.add(content);
				}
				results.add(row);
			}
		} catch (FileNotFoundException e) {
			log.error("找不到文件.", e);
		} catch (BiffException e) {
			log.error("从输入流中打开工作表出错.", e);
		} catch (IOException e) {
			log.error("从输入流中打开工作表出错.", e);
		} finally {
			try {
				if (is != null)
					is.close();
				if (book != null)
					book.close();
			} catch (IOException e) {
				log.error(e.getMessage());
			}
		}
		return results;
	}

	/**
	 * 从输入流中读取数据到List中
	 * 
	 * @param is 输入流
	 * @param startRow 起始行
	 * @param startCol 起始列
	 * @throws BiffException
	 * @throws IOException
	 */
	public static List<List<String>> readXlsIsToList(InputStream is, int startRow, int startCol) throws BiffException,
			IOException {
		Workbook book = null;
		List<List<String>> results = new ArrayList<List<String>>();
		// 工作表
		book = Workbook.getWorkbook(is);
		Sheet sheet = book.getSheet(0);
		// The offsets skip leading rows and columns; for example, startRow 1 with startCol 0 drops
		// a header row. A start past the sheet's size gives an empty result or empty rows.
		for (int i = startRow; i < sheet.getRows(); i++) {
			List<String> row = new ArrayList<String>();
			for (int j = startCol; j < sheet.getColumns(); j++) {
				String content = sheet.getCell(j, i).getContents().trim();
				row.add(content);
			}
			results.add(row);
		}
		// The stream and workbook are closed only when reading succeeded; if an exception is
		// thrown above, they stay open for the caller.
		try {
			is.close();
			book.close();
		} catch (IOException e) {
			log.error("关闭输入流出错.", e);
		}
		return results;
	}

}
