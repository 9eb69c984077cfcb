/*
 * Holds the answer-card data for one question type: the current position, per-question positions,
 * marker flags and answer records. The type and the selected state can be set but are not read
 * back within this class.
 */
package com.dravadex.yunduoketang.view.bean;

import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswerNet;
import com.dravadex.yunduoketang.view.typeEnum.TopicType;

import java.util.List;

/**
 * 答题卡中一种题型的题目：位置、标记、答题结果
 */
public class AnswerCardBean {
    private TopicType topicType;
    private boolean selected;
    private int currentPosition;
    /**
     * Each setter stores the list reference it is given, not a copy, so changes the caller makes
     * afterward show through the getter.
     */
    private List<Integer> positionList;
    private List<Boolean> markerList;
    /**
     * Holds the user's answer records for this type. The class itself does not require them to
     * line up with positionList.
     */
    private List<TikuUserExerciseAnswerNet> correctList;

    public void setTopicType(TopicType topicType) {
        this.topicType = topicType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public List<Integer> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<Integer> positionList) {
        this.positionList = positionList;
    }

    public List<Boolean> getMarkerList() {
        return markerList;
    }

    public void setMarkerList(List<Boolean> markerList) {
        this.markerList = markerList;
    }

    public List<TikuUserExerciseAnswerNet> getCorrectList() {
        return correctList;
    }

    public void setCorrectList(List<TikuUserExerciseAnswerNet> correctList) {
        this.correctList = correctList;
    }
}
