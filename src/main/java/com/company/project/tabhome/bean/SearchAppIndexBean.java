/*
 * Holds a message, a numeric type and a combined search payload with feature, professor and
 * question results.
 */
package com.company.project.tabhome.bean;

import com.company.project.tabhome.model.AnswerProfessor;
import com.company.project.tabhome.model.Feature;
import com.company.project.tabhome.model.Question;

import java.util.List;

public class SearchAppIndexBean {

    public String msg;
    public int type;
    public ReturnMapBean returnMap;

    /**
     * Three unpaged result lists side by side; the separate Feature, Professor and Question search
     * beans carry each kind alone with page counts.
     */
    public static class ReturnMapBean {
        public List<Feature> featureList;
        public List<AnswerProfessor> answerProfessorList;
        public List<Question> questionList;
    }
}
