/*
 * Holds a user's photo value, nickname and birthday. The constructor sets all three together, and
 * plain getters and setters change them with no checks, so null strings are kept exactly as given.
 */
package com.company.project.tabuser.view.userinfo.model;

public class UserInfo {

    private int user_photo;

    private String user_nickName;

    private String user_birthday;

    public UserInfo(int user_photo, String user_nickName, String user_birthday) {
        this.user_photo = user_photo;
        this.user_nickName = user_nickName;
        this.user_birthday = user_birthday;
    }

    public int getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(int user_photo) {
        this.user_photo = user_photo;
    }

    public String getUser_nickName() {
        return user_nickName;
    }

    public void setUser_nickName(String user_nickName) {
        this.user_nickName = user_nickName;
    }

    public String getUser_birthday() {
        return user_birthday;
    }

    public void setUser_birthday(String user_birthday) {
        this.user_birthday = user_birthday;
    }
}
