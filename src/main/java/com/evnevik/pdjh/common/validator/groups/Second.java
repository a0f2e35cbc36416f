package com.evnevik.pdjh.common.validator.groups;

/**
 * hibernate bean 校验分组
 */
public interface Second {

}
