/*
 * A single no-argument callback telling the view the upload succeeded.
 */
package com.company.project.tabcsdy.callback;

/**
 * 添加回答
 */

public interface IUploadAnswerView {

    void onUploadSuccess();
}
