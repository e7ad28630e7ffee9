/*
 * Accepts an account of 6 to 16 ASCII letters or digits only; "abc123" passes and "ab12" fails.
 */
package com.company.project.common.utils;

public class PatternUtil {

    /**
     * 判断是否是用户名，字母和数字组合，大小写区分
     * @param  account :账号名[6-16]
     * @return  boolean
     */
    public static boolean isAccount(String account) {

        boolean result = false;
        if (account.matches("^[a-zA-Z0-9]{6,16}$")) {
            result = true;
        }

        return result;
    }
}
