/*
 * Checks how SubjectCommonUtil.getUserAnswerCorrectFlag grades an answer against the topic's type
 * and its stored answer.
 */
package com.dravadex.yunduoketang.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravadex.yunduoketang.database.bean.TikuTopic;

import org.junit.Test;

public class SubjectCommonUtilTest {

    /**
     * Only the type and the answer are set; every other field keeps its default.
     */
    private static TikuTopic topic(String type, String answer) {
        TikuTopic topic = new TikuTopic();
        topic.setTopic_type(type);
        topic.setAnswer(answer);
        return topic;
    }

    @Test
    public void choiceAnswersIgnoreOrderAndSeparatorsOtherAnswersMustMatch() {
        TikuTopic multiple = topic("TOPIC_TYPE_MULTIPLE", "A,C");
        // For multiple choice, "A,C" matches "ca", so case, order and the comma are ignored. The
        // subset "A" and an empty answer both fail.
        assertTrue(SubjectCommonUtil.getUserAnswerCorrectFlag(multiple, "ca"));
        assertFalse(SubjectCommonUtil.getUserAnswerCorrectFlag(multiple, "A"));
        assertFalse(SubjectCommonUtil.getUserAnswerCorrectFlag(multiple, ""));
        assertTrue(SubjectCommonUtil.getUserAnswerCorrectFlag(topic("TOPIC_TYPE_SINGLE", "B"), "B"));
        // For the answer type, surrounding spaces are trimmed, but the characters must match in
        // order, so "ab" against "ba" fails.
        assertTrue(SubjectCommonUtil.getUserAnswerCorrectFlag(topic("TOPIC_TYPE_ANSWER", "光合作用"), " 光合作用 "));
        assertFalse(SubjectCommonUtil.getUserAnswerCorrectFlag(topic("TOPIC_TYPE_ANSWER", "ab"), "ba"));
    }
}
