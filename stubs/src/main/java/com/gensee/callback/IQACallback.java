// Plain stand-in for the Gensee RtSDK Q&A callback interface (com.gensee.callback.IQACallback).
package com.gensee.callback;

import com.gensee.qa.QaQuestion;

public interface IQACallback {
    void onQaJoinConfirm(int result);
    void onQaSettingUpdate(boolean qaShow, boolean qaAll, boolean qaAnonymous);
    void onQaQuestion(QaQuestion question, int state);
}
