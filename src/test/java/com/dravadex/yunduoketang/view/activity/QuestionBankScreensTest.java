/*
 * Robolectric tests for three question-bank screens: the exercise options screen, the answer card
 * and the exam result. The options test builds its input as a real SQLite file registered through
 * a TikuDBVersion row. The other two tests get a JSON map of AnswerCardBean entries from
 * cardData(). Each test starts its activity from an Intent and drains the main looper with idle().
 * It then checks shown texts, the next started activity, stored rows or the activity's result
 * code.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.database.YunduoSubjectOpenHelper;
import com.dravadex.yunduoketang.database.bean.TikuDBVersion;
import com.dravadex.yunduoketang.database.bean.TikuUserExercise;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswerNet;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.bean.AnswerCardBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.TreeMap;

/**
 * 题库: 章节练习出题设置, 答题卡, 考试结果
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankScreensTest {

    private static void idle() {
        // Runs every task already queued on the main looper, so work the code under test posted to
        // the main thread has happened before the next assertion reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.view.View root, int id) {
        // The cast means an id that names a non-text view fails with ClassCastException, and an id
        // not in the tree fails with NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A RecyclerView has no child rows until it is measured and laid out; spec 0 is
        // UNSPECIFIED, and the 1080x1920 box is large enough for every row used here, so
        // getChildAt(0) and getChildAt(1) return real rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static TikuUserExerciseAnswerNet answer(int correctFlag) {
        TikuUserExerciseAnswerNet a = new TikuUserExerciseAnswerNet();
        // Only the correct flag is set. In these tests flag 1 counts as answered right and flag 0
        // as answered wrong, while a null entry in the correct list counts as unanswered.
        a.setCorrectFlag(correctFlag);
        return a;
    }

    /** 单选题: 第1题答对, 第2题未答(已标记); 判断题: 第3题答错 */
    private static String cardData() {
        // TreeMap orders keys as strings, so "1" comes before "4" and the single-choice group
        // becomes list row 0 and the judge group row 1, the order the tests assert.
        TreeMap<String, AnswerCardBean> map = new TreeMap<>();
        AnswerCardBean single = new AnswerCardBean();
        // The position, marker and correct lists are parallel, one entry per question, and
        // positions are global across groups: the judge question is position 2, after the two
        // single-choice ones.
        single.setPositionList(Arrays.asList(0, 1));
        single.setMarkerList(Arrays.asList(false, true));
        single.setCorrectList(Arrays.asList(answer(1), null));
        map.put("1", single);
        AnswerCardBean judge = new AnswerCardBean();
        judge.setPositionList(Arrays.asList(2));
        judge.setMarkerList(Arrays.asList(false));
        judge.setCorrectList(Arrays.asList(answer(0)));
        map.put("4", judge);
        // The map goes to the screens as a JSON string in the "key_data" extra.
        return JsonUtil.map2Json(map);
    }

    @Test
    public void chapterExerciseOptionsCreateExerciseAndOpenTopics() {
        Application app = RuntimeEnvironment.getApplication();
        // Company 1 matches the company_id written into every topic row below; the user id is set
        // so the exercise created later has a user.
        Setting.getInstance(app).setCompanyId(1);
        Setting.getInstance(app).setUserId(7);
        String path = new File(app.getFilesDir(), "subject12.db").getAbsolutePath();
        // 下载的题库文件列名是小写 (SqlUtil 按 "remote_id" 取列), 先按文件的样子建题目表
        SQLiteDatabase file = SQLiteDatabase.openOrCreateDatabase(path, null);
        // Only this table is created by hand; tiku_topic_exampoint, inserted into below, is not
        // created here, so YunduoSubjectOpenHelper must create it when it opens this same file.
        file.execSQL("create table tiku_topic (_id integer primary key autoincrement, remote_id integer, parent_id integer, topic_type text, "
                + "topic_name text, answer text, analyse_word text, status text, paper_flag integer, company_id integer, tiku_subject_id integer)");
        file.close();
        SQLiteDatabase db = new YunduoSubjectOpenHelper(app, path).getWritableDatabase();
        // Three published topics of subject 12, all linked to chapter 3, section 0: two
        // single-choice and one judge, so the unfiltered count is 3 and the judge-only count is 1.
        String[][] topics = {{"101", "TOPIC_TYPE_SINGLE"}, {"102", "TOPIC_TYPE_SINGLE"}, {"103", "TOPIC_TYPE_JUDGE"}};
        for (String[] t : topics) {
            db.execSQL("insert into tiku_topic (remote_id, parent_id, topic_type, status, company_id, paper_flag, tiku_subject_id) values (?, 0, ?, 'PAPER_STATUS_PUBLISH', 1, 0, 12)", t);
            db.execSQL("insert into tiku_topic_exampoint (topic_id, chapter_id, section_id) values (?, 3, 0)", new Object[]{t[0]});
        }
        db.close();
        // Registers the file as subject 12's bank, the same id passed as key_subjectId, so the
        // options screen opens this database; the null id lets the DAO assign one.
        YunApplation.getMDaoSession().getTikuDBVersionDao().insert(new TikuDBVersion(null, 12, path, 1L));

        Intent intent = new Intent(app, TopicOptionConfigActivity.class)
                .putExtra("key_title_name", "第一章").putExtra("key_chapterid", 3).putExtra("key_sectionid", 0)
                .putExtra("key_subjectId", 12).putExtra("key_tikuId", 4);
        TopicOptionConfigActivity activity = Robolectric.buildActivity(TopicOptionConfigActivity.class, intent).setup().get();
        idle();
        assertEquals("第一章", text(activity.getWindow().getDecorView(), R.id.title));
        assertEquals("符合条件的试题共3道", text(activity.getWindow().getDecorView(), R.id.tv_top_title));

        // 只选判断题, 考试模式
        activity.findViewById(R.id.sb_topictype5).performClick();
        idle();
        activity.findViewById(R.id.img_ks).performClick();
        idle();
        assertEquals("符合条件的试题共1道", text(activity.getWindow().getDecorView(), R.id.tv_top_title));
        assertEquals("开始考试(1题)", text(activity.getWindow().getDecorView(), R.id.tv_bottom_title));
        activity.findViewById(R.id.tv_bottom_title).performClick();
        idle();

        // Starting the exercise saves a TikuUserExercise row whose id is passed as KEY_EXERCISEID,
        // so loading it back checks the chapter and the filtered total of 1.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("CHAPTERMODE", -1));
        TikuUserExercise exercise = YunApplation.getMDaoSession().getTikuUserExerciseDao().load((long) next.getIntExtra("KEY_EXERCISEID", 0));
        assertEquals(3, (int) exercise.getChapterId());
        assertEquals(1, (int) exercise.getTotalTopic());
        // The options screen finishes itself once it has handed over to the topic screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void answerCardShowsAnsweredAndJumpsOrHandsIn() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AnswerCardActivity.class).putExtra("key_data", cardData()).putExtra("KEY_mode", 0);
        AnswerCardActivity card = Robolectric.buildActivity(AnswerCardActivity.class, intent).setup().get();
        idle();
        RecyclerView list = laidOut((RecyclerView) card.findViewById(R.id.answer_card_list));
        // One adapter item per map entry: a single-choice group and a judge group.
        assertEquals(2, list.getAdapter().getItemCount());
        // The bracket shows answered/total per group: single has one non-null answer out of two,
        // judge has its one answer, wrong but still answered.
        assertEquals("单选题（1/2）", text(list.getChildAt(0), R.id.item_card_type_name));
        assertEquals("判断题（1/1）", text(list.getChildAt(1), R.id.item_card_type_name));

        // 点第2题: 回到做题页并跳到该题
        RecyclerView grid = list.getChildAt(0).findViewById(R.id.item_card_type_list);
        // Cells are numbered position + 1, so grid child 1 is position 1, shown as "2".
        TextView second = grid.getChildAt(1).findViewById(R.id.item_answer_option);
        assertEquals("2", second.getText().toString());
        second.performClick();
        // The click sets the result at once, with no looper drain, and returns the tapped position
        // 1 under KEY_RESULT_TO_TOPIC.
        assertEquals(101, shadowOf(card).getResultCode());
        assertEquals(1, shadowOf(card).getResultIntent().getIntExtra("KEY_RESULT_TO_TOPIC", -1));

        // A fresh activity from the same intent, since the first one has already set its result.
        AnswerCardActivity other = Robolectric.buildActivity(AnswerCardActivity.class, intent).setup().get();
        other.findViewById(R.id.answer_card_submit).performClick();
        idle();
        assertEquals(102, shadowOf(other).getResultCode());
    }

    @Test
    public void examResultShowsScoreAndWrongAnswers() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ExamResultActivity.class).putExtra("key_data", cardData())
                .putExtra("CHAPTERMODE", 2).putExtra(ExamResultActivity.KEY_SCORE, 5.0).putExtra("key_title_name", "模拟卷");
        ExamResultActivity result = Robolectric.buildActivity(ExamResultActivity.class, intent).setup().get();
        idle();
        // The score extra is a double, so 5.0 is shown with its decimal.
        assertEquals("您这次考试的成绩是5.0分", text(result.getWindow().getDecorView(), R.id.result_grade_tv));
        RecyclerView list = laidOut((RecyclerView) result.findViewById(R.id.result_recycler_view));
        // From cardData: single has flag 1 (right) and null (unanswered), judge has flag 0
        // (wrong), giving these right/wrong/unanswered counts.
        assertEquals("单选题  答对1题，答错0题，未答1题", text(list.getChildAt(0), R.id.item_card_type_name));
        assertEquals("判断题  答对0题，答错1题，未答0题", text(list.getChildAt(1), R.id.item_card_type_name));
        idle();
    }
}
