/*
 * Groups one exercise record, its batch, the batch's topic list and the list of exercise answers
 * into one holder with plain getters and setters. Nothing is computed or checked. Each setter
 * stores the reference it is given, so a list passed in is the same list later returned. Every
 * field is null until its setter runs. The fields are package-visible, so classes in this package
 * can also write them directly.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.dravadex.yunduoketang.database.bean.TikuUserBatchNet;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchTopicNet;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswerNet;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;

import java.util.List;

public class TikuUserExeriseBean {
    TikuUserExerciseNet tikuUserExercise;
    TikuUserBatchNet tikuUserBatch;
    /**
     * Both lists stay null rather than empty when never set, so callers must null-check before
     * iterating.
     */
    List<TikuUserBatchTopicNet> tikuUserBatchTopicList;
    List<TikuUserExerciseAnswerNet> tikuUserExerciseAnswerList;


    public TikuUserExerciseNet getTikuUserExercise() {
        return tikuUserExercise;
    }

    public void setTikuUserExercise(TikuUserExerciseNet tikuUserExercise) {
        this.tikuUserExercise = tikuUserExercise;
    }

    public TikuUserBatchNet getTikuUserBatch() {
        return tikuUserBatch;
    }

    public void setTikuUserBatch(TikuUserBatchNet tikuUserBatch) {
        this.tikuUserBatch = tikuUserBatch;
    }

    public List<TikuUserBatchTopicNet> getTikuUserBatchTopicList() {
        return tikuUserBatchTopicList;
    }

    public void setTikuUserBatchTopicList(List<TikuUserBatchTopicNet> tikuUserBatchTopicList) {
        this.tikuUserBatchTopicList = tikuUserBatchTopicList;
    }

    public List<TikuUserExerciseAnswerNet> getTikuUserExerciseAnswerList() {
        return tikuUserExerciseAnswerList;
    }

    public void setTikuUserExerciseAnswerList(List<TikuUserExerciseAnswerNet> tikuUserExerciseAnswerList) {
        this.tikuUserExerciseAnswerList = tikuUserExerciseAnswerList;
    }
}
