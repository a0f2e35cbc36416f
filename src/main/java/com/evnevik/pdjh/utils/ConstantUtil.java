/*
 * Shared constants: session keys, role codes and a few mutable static settings. The settings
 * include the current branch id and the system language, taken from the JVM default locale when
 * the class loads.
 */
package com.evnevik.pdjh.utils;

import java.util.Locale;

public class ConstantUtil {

    public final static String SESSION_USER_MENUS = "SESSION_USER_MENUS";
    public final static String PMJK_ACCOUNT="PMJK_ACCOUNT";

    //前台请求登录成功后，存在session中的Key
    public final static String SESSION_USER_KEY = "SESSION_USER_KEY";

    //角色信息
    public final static String SUPER_ROLE_CODE = "999";//只有超级用户

    public final static String ADMIN_ROLE_CODE = "888";//拥有所有权限

    public final static String USER_ROLE_CODE = "111";//除“基础设置”模块及下面的子菜单外，都是只读权限

    /**
     * 存在session中的部门对应的权限key的前缀,完整的格式如下：DEPT:ACCESS:[员工id]
     * 格式为 List<String[deptId,accessCode]>
     * 其中deptId可为空，为空的话表示对全局权限
     */
    public final static String DEPT_ACCESS_PERFIX = "DEPT:ACCESS";

    /**
     * 代表当前客户端所在的分行id，默认为1
     */
    public static String CURRENT_BRANCH_ID = "1";

    /**
     * 用于外接交易主机到服务端的线程和远程用户到服务端的线程共用入口文件时的区分标记位
     */
    public static String BRANCHCODE_FOR_EXTERNAL = null;

    /**
     * 系统默认语言，初始化为操作系统默认语言
     */
    public static String SYS_LANGUAGE = Locale.getDefault().toString();

    /**
     * toString returns the lowercase value, so TEL prints as "tel" and IP as "ip"; name() still
     * gives the uppercase constant.
     */
    public enum UserConfType {
        TEL("tel"), IP("ip");
        private final String value;

        UserConfType(String value) {
            this.value = value;
        }

        public String toString() {
            return value;
        }
    }

}
