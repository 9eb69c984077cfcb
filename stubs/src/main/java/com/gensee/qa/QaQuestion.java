// Plain stand-in for the Gensee RtSDK Q&A question (com.gensee.qa.QaQuestion).
package com.gensee.qa;

public class QaQuestion {
    private final String questionId, content, ownerName;
    private final long ownerId, time;

    public QaQuestion(String questionId, String content, long ownerId, String ownerName, long time) {
        this.questionId = questionId;
        this.content = content;
        this.ownerId = ownerId;
        this.ownerName = ownerName;
        this.time = time;
    }

    public String getQuestionId() { return questionId; }
    public String getQuestionContent() { return content; }
    public long getQuestionOwnerId() { return ownerId; }
    public String getQuestionOwnerName() { return ownerName; }
    public long getQuestionTime() { return time; }
}
