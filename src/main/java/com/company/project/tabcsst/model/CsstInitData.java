/*
 * Home payload parsed by CsstPresenter. The SerializedName annotations map JSON keys onto fields
 * whose names differ from those keys.
 */
package com.company.project.tabcsst.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CsstInitData {
    @SerializedName("weeklyMagazine")
    public List<AnswerWeek> answerWeekList;
    @SerializedName("layerPart")
    public List<LowLibrary> lawLibraryList;
    /**
     * Holds a single object, not a list, unlike the other three sections.
     */
    @SerializedName("microLectureHall")
    public WeiClass microLectureHall;
    @SerializedName("materialTraining")
    public List<TrainData> trainDataList;
}
