/*
 * Holds the values for a course's live-face hint: the live face, a state hint, a time text and
 * whether the hint is shown.
 */
package com.dravadex.yunduoketang.view.bean;

import com.dravadex.yunduoketang.net.response.bean.LiveFace;

public class CourseLiveFaceHintBean {
    LiveFace liveFace;
    /**
     * Both text fields start as empty strings, so their getters return "" rather than null until
     * set; isShowHint starts false.
     */
    String liveStateHint = "";
    String liveTime = "";
    boolean isShowHint;

    public void setLiveFace(LiveFace liveFace) {
        this.liveFace = liveFace;
    }

    public void setLiveStateHint(String liveStateHint) {
        this.liveStateHint = liveStateHint;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public void setShowHint(boolean showHint) {
        isShowHint = showHint;
    }

    public LiveFace getLiveFace() {
        return liveFace;
    }

    public String getLiveStateHint() {
        return liveStateHint;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public boolean isShowHint() {
        return isShowHint;
    }
}
