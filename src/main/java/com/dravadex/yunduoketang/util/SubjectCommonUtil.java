/*
 * Copies question-bank records between their local classes and the *Net classes, field by field,
 * through positional constructors. It also checks user answers. getUserAnswerScore first asks
 * getUserAnswerCorrectFlag, then looks up the topic's score for the given paper in the
 * TikuPaperTopic table of the passed DaoSession. Choice-like answers are compared after
 * normalizeOption strips separators and sorts the letters.
 */
package com.dravadex.yunduoketang.util;

import com.dravadex.yunduoketang.database.bean.TikuPaperTopic;
import com.dravadex.yunduoketang.database.bean.TikuTopic;
import com.dravadex.yunduoketang.database.bean.TikuUserBatch;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchNet;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchTopic;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchTopicNet;
import com.dravadex.yunduoketang.database.bean.TikuUserExercise;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswer;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswerNet;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.TikuPaperTopicDao;
import com.dravadex.yunduoketang.view.typeEnum.TopicType;

import java.util.Arrays;
import java.util.List;

/**
 * 题库公共方法：本地记录与网络记录（*Net，isNet为0表示来自本地）之间的转换、判题和算分
 */
public class SubjectCommonUtil {

    /**
     * 本地做题记录转为网络记录，id保持本地id，remoteId为空
     */
    public static TikuUserExerciseNet tikuUserExercise2TikuUserExerciseNet(TikuUserExercise e) {
        // The arguments are positional, so changing the constructor's parameter order would
        // misplace fields of the same type without a compile error. The last four arguments fill
        // the fields the local record lacks with null, null, 0 and 0.
        return new TikuUserExerciseNet(e.getId(), e.getExerciseId(), e.getExerciseName(), e.getExerciseType(),
                e.getUserId(), e.getCompanyId(), e.getCategoryId(), e.getSubjectId(), e.getChapterId(),
                e.getSectionId(), e.getTopicMode(), e.getTotalTopic(), e.getStatus(), e.getStartTime(),
                e.getEndTime(), e.getUseTime(), e.getCorrectTopic(), e.getErrorTopic(), e.getExerciseScore(),
                null, null, 0, 0);
    }

    /**
     * 由本地转来的网络记录转回本地记录（按id更新本地表用）
     */
    public static TikuUserExercise tikuUserExerciseNet2TikuUserExercise(TikuUserExerciseNet n) {
        // Copies the same 19 shared fields back; the Net-only fields are dropped.
        return new TikuUserExercise(n.getId(), n.getExerciseId(), n.getExerciseName(), n.getExerciseType(),
                n.getUserId(), n.getCompanyId(), n.getCategoryId(), n.getSubjectId(), n.getChapterId(),
                n.getSectionId(), n.getTopicMode(), n.getTotalTopic(), n.getStatus(), n.getStartTime(),
                n.getEndTime(), n.getUseTime(), n.getCorrectTopic(), n.getErrorTopic(), n.getExerciseScore());
    }

    public static TikuUserExerciseAnswerNet tikuUserExerciseAnswer2TikuUserExerciseAnswerNet(TikuUserExerciseAnswer a) {
        // Carries clientId and syncFlag over from the local answer, with null just before clientId
        // and 0 just after it.
        return new TikuUserExerciseAnswerNet(a.getId(), a.getUserExerciseId(), a.getTopicId(), a.getParentId(),
                a.getTopicType(), a.getUserAnswer(), a.getCorrectFlag(), a.getScore(), a.getKeyMarker(),
                a.getUserId(), a.getCompanyId(), a.getCategoryId(), a.getSubjectId(),
                null, a.getClientId(), 0, a.getSyncFlag());
    }

    public static TikuUserBatchNet tikuUserBatch2TikuUserBatchNet(TikuUserBatch b) {
        // Same pattern as the exercise conversion: the shared fields are copied in order, then
        // null, null, 0 and 0.
        return new TikuUserBatchNet(b.getId(), b.getBatchName(), b.getBatchType(), b.getUserId(),
                b.getCompanyId(), b.getCategoryId(), b.getSubjectId(), b.getTotalTopic(), null, null, 0, 0);
    }

    public static TikuUserBatchTopicNet tikuUserBatchTopic2TikuUserBatchTopicNet(TikuUserBatchTopic t) {
        // Only the id, batch id and topic id are copied.
        return new TikuUserBatchTopicNet(t.getId(), t.getBatchId(), t.getTopicId(), null, null, 0, 0);
    }

    /**
     * 判断用户答案是否正确。选择题、判断题忽略分隔符、大小写和选项顺序（"B,A" 与 "AB" 相同），
     * 问答题和案例题需与答案完全一致（去掉首尾空格）
     */
    public static boolean getUserAnswerCorrectFlag(TikuTopic topic, String userAnswer) {
        // A null topic, a null topic answer, or a blank user answer is always wrong.
        if (topic == null || topic.getAnswer() == null || userAnswer == null || userAnswer.trim().length() == 0) {
            return false;
        }
        TopicType type = TopicType.getTypeByName(topic.getTopic_type());
        // Every type other than these two uses the option comparison below.
        if (type == TopicType.TOPIC_TYPE_ANSWER || type == TopicType.TOPIC_TYPE_CASE) {
            // Exact comparison after trimming, so case and inner spacing matter.
            return topic.getAnswer().trim().equals(userAnswer.trim());
        }
        // For example, answer "A,B" becomes "AB", and user answer "b，a" becomes "BA" and then
        // sorts to "AB", so they match. Letters are not deduplicated, so "AAB" does not match
        // "AB".
        return normalizeOption(topic.getAnswer()).equals(normalizeOption(userAnswer));
    }

    /**
     * 试卷中该题的得分：答对得试卷为该题设的分数，答错或试卷中没有该题得0分
     *
     * @param paperId 试卷id
     */
    public static double getUserAnswerScore(DaoSession yunduoSubjectDaoSession, int paperId, TikuTopic topic, String userAnswer) {
        // The correctness check runs first and returns false for a null topic, so getRemote_id is
        // never called on null.
        if (!getUserAnswerCorrectFlag(topic, userAnswer) || topic.getRemote_id() == null) {
            return 0;
        }
        // Paper rows refer to topics by remote id, not by local id. limit(1) with no ordering
        // takes whichever matching row the query returns first.
        List<TikuPaperTopic> list = yunduoSubjectDaoSession.getTikuPaperTopicDao().queryBuilder()
                .where(
                        TikuPaperTopicDao.Properties.Paper_id.eq(paperId),
                        TikuPaperTopicDao.Properties.Topic_id.eq(topic.getRemote_id())
                )
                .limit(1)
                .list();
        if (list.isEmpty() || list.get(0).getScore() == null) {
            return 0;
        }
        return list.get(0).getScore();
    }

    private static String normalizeOption(String answer) {
        // Removes whitespace, ASCII and full-width commas and semicolons, 、 and |, then converts
        // to upper case.
        char[] chars = answer.replaceAll("[\\s,，、;；|]", "").toUpperCase().toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }
}
