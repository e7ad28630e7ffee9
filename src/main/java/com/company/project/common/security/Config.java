/*
 * Holds the key, DES3 key, DES3 IV and test flag as public mutable static strings.
 */
package com.company.project.common.security;

/**
 * 功能用于 DES加解密key
 */

public class Config {
    public static String KEY = "YOUR_KEY_HERE";
    public static String DES3_KEY = "YOUR_DES3_KEY_HERE";
    public static String DES3_IV = "YOUR_DES3_IV";

    public static String IS_Test = "1";
}
