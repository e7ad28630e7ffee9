package com.company.project.common.view.scrollview;

/**
 * 滚动消息的接口定义
 */
public interface ScrollListener {

	/**
	 * 滚动变动的时候调用这个方法
	 *
	 * @param scrollY 滚动的Y轴总共的坐标数据
	 */
	void onScrollChanged(int scrollY);

}
