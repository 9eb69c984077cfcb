/*
 * Holds three counters (cllectNum, wrongNum, studyNum) with getters and setters; each is zero
 * until its setter is called.
 */
package com.dravadex.yunduoketang.view.bean;

public class DisciplineBean {
    private int cllectNum;

    private int wrongNum;

    private int studyNum;

    public int getCllectNum() {
        return cllectNum;
    }

    public void setCllectNum(int cllectNum) {
        this.cllectNum = cllectNum;
    }

    public int getWrongNum() {
        return wrongNum;
    }

    public void setWrongNum(int wrongNum) {
        this.wrongNum = wrongNum;
    }

    public int getStudyNum() {
        return studyNum;
    }

    public void setStudyNum(int studyNum) {
        this.studyNum = studyNum;
    }
}
