/*
 * Lazy singleton for the signed-in User. The first getInstance restores the user from the JSON
 * saved under the Preferences key "user", so Preferences.init must already have run. setUser
 * changes only memory; both setUser and logoutClearData set ApplicationContext.isFreshData so that
 * screens reload.
 */
package com.company.project;

import android.text.TextUtils;

import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.model.User;
import com.brabeno.basetools.utils.Preferences;

/**
 * 全局数据: 当前登录用户。
 * 登录时 LoginPresenter 等把应答原文存进 Preferences "user", 这里在第一次取实例时读回, 所以重启后仍是登录状态。
 */
public class AppData {

    private static AppData instance;

    private User user;

    private AppData() {
        String json = Preferences.getString("user", "");
        if (!TextUtils.isEmpty(json)) {
            // Only a non-empty saved value is parsed; otherwise user stays null, which the getters
            // treat as signed out.
            user = JSONParseUtils.parseUser(json);
        }
    }

    /**
     * Synchronized so that concurrent first calls build and restore only one instance.
     */
    public static synchronized AppData getInstance() {
        if (instance == null) {
            instance = new AppData();
        }
        return instance;
    }

    /**
     * 未登录时为 null
     */
    public User getUser() {
        return user;
    }

    /**
     * 用户变了, 各页面下次显示时刷新 (ApplicationContext.isFreshData)
     */
    public void setUser(User user) {
        this.user = user;
        ApplicationContext.isFreshData = true;
    }

    /**
     * 未登录时为 ""
     */
    public String getUserId() {
        return user == null ? "" : user.id;
    }

    public String getUserName() {
        return user == null ? "" : user.userName;
    }

    /**
     * 退出登录: 清掉内存中的用户和保存的登录信息
     */
    public void logoutClearData() {
        user = null;
        Preferences.removeKey("user");
        Preferences.removeKey("username");
        ApplicationContext.isFreshData = true;
    }
}
