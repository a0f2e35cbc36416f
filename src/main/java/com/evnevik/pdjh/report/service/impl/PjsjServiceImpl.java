/*
 * Builds a paged, pivoted report from flat Pjsj rows, each carrying a group value, an evaluation
 * id, a sum and a percentage. rowToCol folds rows that share a group value into one map whose
 * columns are keyed by evaluation id. The search's types field picks the group: 0 uses
 * dealWinNumber, 1 dealUserName and 2 bizTypeName. export2Excel takes rows in that map form, with
 * parallel key and header lists, and hands them to ExcelTool.
 */
package com.evnevik.pdjh.report.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.evnevik.pdjh.report.entity.Pjsj;
import com.evnevik.pdjh.report.mapper.PjsjMapper;
import com.evnevik.pdjh.report.service.IPjsjService;
import com.evnevik.pdjh.utils.ConstantUtil;
import com.evnevik.pdjh.utils.excel.ExcelTool;
import com.evnevik.pdjh.utils.vo.report.SjtjSearch;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PjsjServiceImpl implements IPjsjService {
    @Autowired
    PjsjMapper pjsjMapper;

    @Override
    public Page<Map<String, String>> findAll(SjtjSearch sjtjSearch, int curPage, int pageSize) {

        String branchId = ConstantUtil.CURRENT_BRANCH_ID;
        sjtjSearch.setBranchId(branchId);

        Page<Pjsj> page = new Page<>(curPage, pageSize);
        List<Pjsj> pjsjList = pjsjMapper.findAll(page, sjtjSearch);

        List<Map<String, String>> dataList = Lists.newArrayList();
        // Maps each group value to the index of its row in dataList, so later rows with the same
        // value find and extend that row.
        Map<String, Integer> savedMap = Maps.newHashMap();

        //行转列
        for (Pjsj pjsj : pjsjList) {
            //根据统计类型分组
            if (sjtjSearch.getTypes() == 0) {
                rowToCol(dataList, savedMap, pjsj, "dealWinNumber", pjsj.getDealWinNumber());
            } else if (sjtjSearch.getTypes() == 1) {
                rowToCol(dataList, savedMap, pjsj, "dealUserName", pjsj.getDealUserName());
            } else if (sjtjSearch.getTypes() == 2) {
                rowToCol(dataList, savedMap, pjsj, "bizTypeName", pjsj.getBizTypeName());
            }
        }

        // A types value other than 0, 1 or 2 adds nothing, leaving dataList empty.
        Page<Map<String, String>> dataPage = new Page<>(curPage, pageSize);
        dataPage.setRecords(dataList);
        // The total is read from the query page after the mapper call, not taken from the size of
        // dataList.
        dataPage.setTotal(page.getTotal());

        return dataPage;
    }

    /**
     * 导出到excel
     *
     * @param response
     * @param keys
     * @param header
     * @param data
     */
    @Override
    public void export2Excel(HttpServletResponse response, List<String> keys, List<String> header,List<Map<String, String>> data) {
        // The arrays are sized to match the lists, so toArray fills and returns them; keys and
        // headers keep their list order.
        String[] key = new String[keys.size()];
        String[] h = new String[header.size()];
        ExcelTool.export(response, data, keys.toArray(key), header.toArray(h));
    }


    /**
     * Adds one Pjsj's figures to the row for keyName, creating that row the first time keyName
     * appears. For example, rows (A, eval 1, "3", "60") and (A, eval 2, "2", "40") with groupName
     * dealWinNumber give one map {dealWinNumber=A, 1_s=3, 1_p=60, 2_s=2, 2_p=40}. Rows stay in
     * order of first appearance, and a repeated evalId for the same key overwrites the earlier
     * figures.
     */
    private void rowToCol(List<Map<String, String>> dataList, Map<String, Integer> savedMap, Pjsj pjsj, String groupName, String keyName) {
        Integer dataRow = savedMap.get(keyName);
        if (dataRow == null) {
            Map<String, String> dataMap = Maps.newHashMap();
            dataMap.put(groupName, keyName);
            dataList.add(dataMap);
            savedMap.put(keyName, dataList.size() - 1);
            // Re-reading the index just stored yields dataList.size() - 1, which is the new row.
            dataRow = savedMap.get(keyName);
        }

        Map<String, String> dataMap = dataList.get(dataRow);
        dataMap.put(pjsj.getEvalId() + "_s", pjsj.getSumEval());
        dataMap.put(pjsj.getEvalId() + "_p", pjsj.getPercentEval());
    }
}
