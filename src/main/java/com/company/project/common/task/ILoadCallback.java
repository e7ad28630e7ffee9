/*
 * Contract for MyTask: run does the background work and loadedCallback receives its result.
 */
package com.company.project.common.task;

/**
 * 多线程刷新接口
 */
public interface ILoadCallback {
    public Object run();
    public void loadedCallback(Object value);
}
