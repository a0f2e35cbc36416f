package com.evnevik.pdjh.common.validator.groups;

/**
 * hibernate bean校验分组，顺序校验 第一组
 */
public interface First {

}
