/*
 * Holds a message, a numeric type and a payload with an id, a name and content text.
 */
package com.company.project.tabhome.bean;

public class SelectAppBannerContentBean {

    public String msg;
    public int type;
    public ReturnMapBean returnMap;

    public static class ReturnMapBean {

        public int id;
        public String name;
        public String content;
    }
}
