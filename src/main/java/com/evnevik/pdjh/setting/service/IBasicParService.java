package com.evnevik.pdjh.setting.service;

import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.setting.entity.BasicPar;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.transaction.annotation.Transactional;

/**
 * 系统基础参数
 */
public interface IBasicParService extends IService<BasicPar> {
    /**
     * 根据map批量更新名称为key下的值为value的数据 
     * @param params 需要更新的参数；
     * @param response
     * @param request
     */
    @Transactional
    void updateAllByMap(Map<String, String> params, HttpServletResponse response, HttpServletRequest request);

    /**
     * 保存logo 
     */
    @Transactional
    void updateLogo(String logo);

    /**
     * 更新系统上次业务清零时间 
     */
    @Transactional
    void updateSysLastResetbizTime(String sysLastResetbizTime);

    /**
     * 根据名称批量删除 
     */
    void deleteByNames(List<String> names);

    /**
     * 根据名称查询 
     */
    BasicPar getByName(String name);

    /**
     * 获取组件服务器连接 
     */
    String getServerUrl(String name);
}
