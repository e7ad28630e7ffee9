/*
 * Keeps an EditText in a money format by rewriting its text after each change; the rewrite
 * re-enters the watcher, which then finds nothing to change.
 */
package com.company.project.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入框限制
 */
public class EditTextUtils {

    /**
     * 金额输入: 最多两位小数, 以 "." 开头时补成 "0.", 不允许 "0" 后面直接跟数字 (如 "05" 留 "0")
     */
    public static void setPricePoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                String fixed = text;
                int point = text.indexOf('.');
                // ".5" becomes "0.5"; any extra decimals are trimmed on the next pass.
                if (point == 0) {
                    fixed = "0" + text;
                } else if (point > 0 && text.length() - point - 1 > 2) {
                    // Keeps two digits after the dot: "12.345" has its dot at 2 and three
                    // decimals, so substring(0, 5) gives "12.34".
                    fixed = text.substring(0, point + 3);
                } else if (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
                    // Any text starting with 0 and then a digit collapses to just "0", so "0123"
                    // also becomes "0".
                    fixed = "0";
                }
                if (!fixed.equals(text)) {
                    // 替换会再次回调本方法, 那时文字已合规, 不再改动
                    s.replace(0, s.length(), fixed);
                }
            }
        });
    }
}
