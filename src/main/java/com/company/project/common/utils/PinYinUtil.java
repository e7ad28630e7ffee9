/*
 * Converts Chinese text to uppercase pinyin with pinyin4j and derives index letters from it.
 * getPinYin maps each character to its readings, keeps the part before the tone digit and
 * uppercases it, while other characters pass through uppercased. getPinYinFirstChar takes the
 * first letter of that result and gives "#" for anything outside A–Z. getJianPin takes initials
 * from pinyin that is already space-separated.
 */
package com.company.project.common.utils;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;

public class PinYinUtil {
    /**
     * 获得拼音的首字母缩写
     *
     * @param pingyin 以空格分隔的拼音
     * @return 大写首字母缩写
     */
    public static String getJianPin(String pingyin) {
        String result = null;
        if (TextUtils.isEmpty(pingyin)) {
            result = "";
        } else {
            // "zhong guo" gives "ZG". Runs of spaces make empty pieces, which the length check
            // skips.
            String[] strs = pingyin.split(" ");
            StringBuilder sb = new StringBuilder();
            for (String str : strs) {
                if (str.length() > 0) {
                    sb.append(str.substring(0, 1));
                }
            }
            result = sb.toString().toUpperCase();
        }
        return result;
    }

    /**
     * 获得中文首字母
     *
     * @param hanzi
     * @return 大写首字母
     */
    public static String getPinYinFirstChar(String hanzi) {
        String pinyin = getPinYin(hanzi);
        String prefistr = "";
        if (!TextUtils.isEmpty(pinyin)) {
            prefistr = pinyin.substring(0, 1).toUpperCase();
        }
        // Empty input or text with no output gives "#", as does a leading digit or symbol: "1号"
        // starts with "1" and so gives "#".
        if (TextUtils.isEmpty(prefistr)) {
            return "#";
        }
        char firstchar = prefistr.charAt(0);
        if (firstchar < 'A' || firstchar > 'Z') {
            if (firstchar < 'a' || firstchar > 'z') {
                prefistr = "#";
            }
        }
        return prefistr;
    }

    /**
     * 获得汉字的拼音
     *
     * @param text
     * 汉字
     * @return
     */
    public static String getPinYin(String text) {
        StringBuffer sb = new StringBuffer();
        String[] lastPinYinArray = null;
        if (text != null && text != "") {
            char[] chars = text.toCharArray();
            for (char ch : chars) {
                String pinyinArray[] = PinyinHelper.toHanyuPinyinStringArray(ch);

                if (pinyinArray == null) {
                    // Characters with no pinyin, such as Latin letters or digits, are added
                    // uppercased with no separator.
                    sb.append(new Character(ch).toString().toUpperCase());
                } else {
                    // A space goes before a Chinese character only at the start or after a
                    // non-Chinese character, since each reading already ends with one. "A中b" comes
                    // out as "A ZHONG B" once trimmed.
                    if (lastPinYinArray == null) {
                        sb.append(" ");
                    }
                    // All readings of a polyphone are joined, and getSubString cuts at the first
                    // tone digit, so only the first reading is kept: "hang2xing2" becomes "HANG".
                    String pinyin = getStringByArray(pinyinArray);
                    pinyin = getSubString(pinyin);
                    sb.append(pinyin + " ");
                }
                lastPinYinArray = pinyinArray;
            }
        }
        return sb.toString().trim();
    }

    /**
     * 截取拼音中第一个数字之前的部分
     *
     * @param s
     * @return
     */
    public static String getSubString(String s) {
        int i;
        char ch[] = s.toCharArray();

        for (i = 0; i < ch.length; i++) {
            if (ch[i] >= '0' && ch[i] <= '9') {
                break;
            }
        }
        String str = "";
        // If the string starts with a digit or is empty, i stays 0 and the whole string is
        // returned uppercased, so "5abc" gives "5ABC".
        if (i > 0) {
            str = s.substring(0, i).toUpperCase().trim();
        } else {
            str = s.toUpperCase().trim();
        }
        return str;
    }

    /**
     * 拼接拼音字符串数组
     *
     * @param array
     * @return
     */
    public static String getStringByArray(String[] array) {
        StringBuffer sb = new StringBuffer();
        if (array != null) {
            for (int j = 0; j < array.length; j++) {
                sb.append(array[j]);
            }
        }
        return sb.toString();
    }
}
