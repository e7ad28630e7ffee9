/*
 * Holds a login response: status type (nonzero means failure), message, and the user.
 */
package com.company.project.tabuser.bean;

import com.company.project.tabuser.model.User;

public class UserBean {

    public int type = 0; //非0失败
    public String msg = ""; //非0失败提示信息
    public User returnMap;
}
