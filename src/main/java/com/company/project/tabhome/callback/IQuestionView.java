/*
 * Callback for a loaded Question list, plus a finish signal with no data.
 */
package com.company.project.tabhome.callback;

import com.company.project.tabhome.model.Question;

import java.util.List;

public interface IQuestionView {
    void onGetDatasSuccess(List<Question> datas);
    void onFinish();
}
