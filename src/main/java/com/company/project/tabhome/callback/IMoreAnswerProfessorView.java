/*
 * Callback for a loaded AnswerProfessor list, plus a finish signal with no data.
 */
package com.company.project.tabhome.callback;

import com.company.project.tabhome.model.AnswerProfessor;

import java.util.List;

public interface IMoreAnswerProfessorView {
    void onGetDatasSuccess(List<AnswerProfessor> datas);
    void onFinish();
}
