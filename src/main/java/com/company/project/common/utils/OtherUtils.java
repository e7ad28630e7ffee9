/*
 * Returns 1 if the package owns the most recent task, 2 if it owns any other of up to 20 running
 * tasks, and 3 if none match.
 */
package com.company.project.common.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class OtherUtils {
	/**
	 * 判断应用程序的状态
	 * 
	 * @param context
	 * @param packageName
	 * @return 1：前台；2：后台；3：不在运行的任务中
	 */
	public static int getAppSatus(Context context, String packageName) {

		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

		List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(20);

		// getRunningTasks lists the most recent task first, so a match at index 0 means
		// foreground.
		if (taskList.get(0).topActivity.getPackageName().equals(packageName)) {
			return 1;
		}

		for (ActivityManager.RunningTaskInfo task : taskList) {

			if (task.topActivity.getPackageName().equals(packageName)) {
				return 2;
			}
		}
		return 3;

	}
}
