/*
 * Keeps one shared ProgressDialog in a static field; showing replaces any open one, and closing
 * dismisses it and clears the field.
 */
package com.company.project.common.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 请求时的加载框
 */
public class Tip {

	private static ProgressDialog loadDialog;

	/**
	 * 显示加载框（只在界面上显示）
	 */
	public static void showLoadDialog(Context context) {
		// Non-Activity contexts and finishing Activities show nothing.
		if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
			return;
		}
		colesLoadDialog();
		loadDialog = ProgressDialog.show(context, null, "加载中...", true, true);
	}

	/**
	 * 关闭加载框
	 */
	public static void colesLoadDialog() {
		if (loadDialog != null && loadDialog.isShowing()) {
			try {
				loadDialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Cleared even when the dialog was not showing.
		loadDialog = null;
	}
}
