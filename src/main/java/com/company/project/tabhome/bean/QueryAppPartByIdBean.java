/*
 * Holds a message, a numeric type and a payload pairing an id with content text.
 */
package com.company.project.tabhome.bean;

public class QueryAppPartByIdBean {

    public String msg;
    public int type;
    public ReturnMapBean returnMap;

    public static class ReturnMapBean {

        public int id;
        public String content;
    }
}
