package com.company.project.common.view.wheel;

/**
 * Numeric Wheel adapter.
 */
public interface WheelAdapter {

    /**
     * 获取数据的长度
     *
     * @return the count of wheel items
     */
    int getItemsCount();


    /**
     * 根据index获取相应的数据
     */
    String getItem(int index);

    /**
     * 获取数据的最大长度
     */
    int getMaximumLength();

}
