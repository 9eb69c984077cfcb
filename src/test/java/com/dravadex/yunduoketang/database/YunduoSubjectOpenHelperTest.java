/*
 * Checks that YunduoSubjectOpenHelper opens a question-bank file at a given path that both the raw
 * SQL in SqlUtil and the greenDAO DAOs can use. The file is seeded with one paper, its topics and
 * two config rows, then closed and reopened. The test then checks the paper's topic count, the
 * allowed topic range for company 1 and school 2, and the children of case topic 103.
 */
package com.dravadex.yunduoketang.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.dravadex.yunduoketang.data.database.YunduoSubjectOpenHelper;
import com.dravadex.yunduoketang.database.bean.TikuTopic;
import com.dravadex.yunduoketang.database.dao.DaoMaster;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.TikuTopicDao;
import com.dravadex.yunduoketang.util.SqlUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YunduoSubjectOpenHelperTest {

    @Test
    public void opensQuestionBankFileForRawSqlAndDaos() {
        Application app = RuntimeEnvironment.getApplication();
        String path = new File(app.getFilesDir(), "subject12.db").getAbsolutePath();
        SQLiteDatabase db = new YunduoSubjectOpenHelper(app, path).getWritableDatabase();
        // 试卷 5：2 道普通题 + 1 道案例题（含 2 道小题）
        db.execSQL("insert into tiku_paper (_id, remote_id, paper_name, paper_type, paper_status, tku_subject_id) values (1, 5, '模拟卷', 'PAPER_TYPE_MODEL', 'PAPER_STATUS_PUBLISH', 12)");
        String[][] topics = {{"101", "0", "TOPIC_TYPE_SINGLE"}, {"102", "0", "TOPIC_TYPE_MULTI"},
                {"103", "0", "TOPIC_TYPE_CASE"}, {"104", "103", "TOPIC_TYPE_SINGLE"}, {"105", "103", "TOPIC_TYPE_SINGLE"}};
        for (String[] t : topics) {
            // Every topic is stored, but only those with parent_id 0 are linked to paper 5. Topics
            // 104 and 105 reach the paper only through their parent 103, which is how the count of
            // 4 is reached: 101 and 102, plus two children in place of 103.
            db.execSQL("insert into tiku_topic (remote_id, parent_id, topic_type, status, company_id, paper_flag, tiku_subject_id) values (?, ?, ?, 'PAPER_STATUS_PUBLISH', 1, 1, 12)", t);
            if ("0".equals(t[1])) {
                db.execSQL("insert into tiku_paper_topic (paper_id, topic_id, parent_id, topic_type) values (5, ?, 0, ?)", new Object[]{t[0], t[2]});
            }
        }
        for (String range : new String[]{"TOPIC_OF_ALL_NOT_PAPER", "TOPIC_OF_MODEL"}) {
            // Both range settings are stored for company 1 and school 2. getTopicConfig below must
            // turn them into an allowTopicRange list holding only PAPER_TYPE_MODEL.
            db.execSQL("insert into tiku_config (config_type, config_value, del_flag, company_id, school_id) values ('TIKU_OBTAIN_TOPIC_RANGE', ?, 0, 1, 2)", new Object[]{range});
        }
        // Closing and then opening a second helper on the same path checks that the seeded rows
        // were written to the file itself.
        db.close();

        db = new YunduoSubjectOpenHelper(app, path).getWritableDatabase();
        // 试卷题数：普通题各算 1 道，案例题按小题计
        assertEquals(4, SqlUtil.getPaperTopicNum(5, db));
        assertEquals(Arrays.asList("PAPER_TYPE_MODEL"), SqlUtil.getTopicConfig(db, 1, 2).get("allowTopicRange"));

        DaoSession session = new DaoMaster(db).newSession();
        List<TikuTopic> children = session.getTikuTopicDao().queryBuilder()
                .where(TikuTopicDao.Properties.Parent_id.eq(103)).orderAsc(TikuTopicDao.Properties.Remote_id).list();
        assertEquals(2, children.size());
        assertEquals(Integer.valueOf(104), children.get(0).getRemote_id());
        // The answer table exists in this file too and is empty, so DAOs for tables not seeded
        // here still work against it.
        assertEquals(0, session.getTikuUserExerciseAnswerNetDao().count());
        db.close();
    }
}
