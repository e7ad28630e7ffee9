/*
 * Holds only a preferences file name and an unset SharedPreferences field.
 */
package com.company.project.common.utils;

import android.content.SharedPreferences;

public class SharePreferenceUtils {
  // 共享参数的名称
  private static final String SHARE_PREFS_NAME = "caishui";
  private static SharedPreferences mSharedPreferences;
}
