/*
 * Stores system settings as name/value rows and reads or rewrites them: bulk replacement from a
 * map, single upserts for the logo path and the last reset time, lookup by name, and building a
 * server URL from the stored IP and port rows. The writing methods run in Spring transactions, so
 * a bulk delete and its re-insert commit or roll back together. Besides the table, updateAllByMap
 * also writes the language value into the static ConstantUtil.SYS_LANGUAGE field.
 */
package com.evnevik.pdjh.setting.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.evnevik.pdjh.setting.entity.BasicPar;
import com.evnevik.pdjh.setting.entity.BasicPars;
import com.evnevik.pdjh.setting.mapper.BasicParMapper;
import com.evnevik.pdjh.setting.service.IBasicParService;
import com.evnevik.pdjh.utils.ConstantUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BasicParServiceImpl extends ServiceImpl<BasicParMapper, BasicPar>  implements IBasicParService  {
    @Autowired
    private BasicParMapper basicParMapper;

    @Override
    @Transactional
    public void updateAllByMap(Map<String, String> basicParMap, HttpServletResponse response, HttpServletRequest request) {
        // A null or empty map returns before any delete, so existing rows are left as they are.
        if (basicParMap == null || basicParMap.isEmpty()) return;

        // 删除所有作为键的基础参数
        this.deleteByNames(new ArrayList<>(basicParMap.keySet()));
        // Every map entry becomes a new row, and the rows with those names were deleted just
        // above, so the batch insert replaces them rather than adding second rows with the same
        // name.
        List<BasicPar> basicParList = Lists.newArrayList();
        for (Map.Entry<String, String> entry : basicParMap.entrySet()) {
            BasicPar basicPar = new BasicPar();
            basicPar.setName(entry.getKey());
            basicPar.setValue(entry.getValue());
            basicParList.add(basicPar);
        }

        // 新增所有的基础参数
        this.insertBatch(basicParList);
        //修改系统语言后更新
        if (basicParMap.containsKey(BasicPars.SYS_LANGUAGE.toString())) {
            // This is set only after the batch insert returns, so a failed insert leaves the
            // static language value unchanged.
            ConstantUtil.SYS_LANGUAGE = basicParMap.get(BasicPars.SYS_LANGUAGE.toString());
        }
    }

    @Override
    @Transactional
    public void updateLogo(String path) {
        // A null or empty path is ignored; otherwise the row named by SYS_LOGO.toString() is
        // updated in place if found, or created if not.
        if (StringUtils.isEmpty(path)) return;
        EntityWrapper<BasicPar> entityWrapper = new EntityWrapper<>();
        entityWrapper.eq("name", BasicPars.SYS_LOGO.toString());

        BasicPar basicPar = selectOne(entityWrapper);
        if (basicPar != null) {
            basicPar.setValue(path);
            this.updateById(basicPar);
        } else {
            basicPar = new BasicPar();
            basicPar.setName(BasicPars.SYS_LOGO.toString());
            basicPar.setValue(path);
            this.insert(basicPar);
        }
    }

    /**
     * 保存最后调用时间
     * @param time
     */
    @Override
    @Transactional
    public void updateSysLastResetbizTime(String time) {
        // The row is keyed by SYS_LAST_RESETBIZ_TIME.getValue(). A found row keeps its id, so
        // insertOrUpdate updates it; a fresh entity has no id, so it is inserted.
        if (StringUtils.isEmpty(time)) return;
        EntityWrapper<BasicPar> entityWrapper = new EntityWrapper<>();
        entityWrapper.eq("name", BasicPars.SYS_LAST_RESETBIZ_TIME.getValue());

        BasicPar basicPar = this.selectOne(entityWrapper);
        if (basicPar == null) {
            basicPar = new BasicPar();
        }
        basicPar.setName(BasicPars.SYS_LAST_RESETBIZ_TIME.getValue());
        basicPar.setValue(time);

        this.insertOrUpdate(basicPar);
    }

    @Override
    @Transactional
    public void deleteByNames(List<String> names) {
        // Null or empty lists return without calling the mapper.
        if (names == null || names.isEmpty()) return;
        this.basicParMapper.deleteByNames(names);
    }

    @Override
    public BasicPar getByName(String name) {
        // The wrapper is raw, so the selectOne result is cast. A missing name yields null, and
        // getServerUrl depends on that to fall back to its defaults.
        EntityWrapper ew = new EntityWrapper();
        ew.eq("name", name);
        return (BasicPar) this.selectOne(ew);
    }

    @Override
    public String getServerUrl(String context) {
        BasicPar serverIp = this.getByName(BasicPars.SERVER_IP.toString());
        BasicPar serverPort = this.getByName(BasicPars.SERVER_PORT.toString());

        // Defaults are an empty host and port 8888, used when no SERVER_IP or SERVER_PORT row
        // exists.
        String ip = "";
        String port = "8888";
        if (serverIp != null) {
            ip = serverIp.getValue();
        }
        if (serverPort != null) {
            port = serverPort.getValue();
        }

        StringBuffer sb = new StringBuffer();

        if (StringUtils.isNotEmpty(context)) {
            context = "/" + context;
        } else {
            context = "";
        }

        return sb.append("http://")
                .append(ip)
                .append(":")
                .append(port)
                .append(context)
                .toString();
    }
}
