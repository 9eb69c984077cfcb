package com.dravadex.yunduoketang.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dravadex.yunduoketang.data.database.YunduoSubjectOpenHelper;
import com.dravadex.yunduoketang.database.bean.TikuTopic;
import com.dravadex.yunduoketang.database.dao.DaoMaster;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.TikuTopicDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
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
            db.execSQL("insert into tiku_topic (remote_id, parent_id, topic_type, status, company_id, paper_flag, tiku_subject_id) values (?, ?, ?, 'PAPER_STATUS_PUBLISH', 1, 1, 12)", t);
            if ("0".equals(t[1])) {
                db.execSQL("insert into tiku_paper_topic (paper_id, topic_id, parent_id, topic_type) values (5, ?, 0, ?)", new Object[]{t[0], t[2]});
            }
        }
        db.execSQL("insert into tiku_config (config_type, config_value, del_flag, company_id, school_id) values ('TIKU_OBTAIN_TOPIC_RANGE', 'TOPIC_OF_MODEL', 0, 1, 2)");
        db.close();

        db = new YunduoSubjectOpenHelper(app, path).getWritableDatabase();
        // SqlUtil.getPaperTopicNum：普通题各算 1 道，案例题按小题计
        int num = count(db, "select count(*) from tiku_topic  tt where  tt.remote_id in( " +
                "select pt.topic_id from tiku_paper  paper , tiku_paper_topic pt where  paper.remote_id=pt.paper_id " +
                "and paper.remote_id=5 and pt.topic_type !='TOPIC_TYPE_CASE' and pt.parent_id=0 )");
        num += count(db, "select count(ttopic.remote_id) from tiku_topic  ttopic where ttopic.parent_id in( " +
                "select tt.remote_id from tiku_topic tt, tiku_paper  paper , tiku_paper_topic pt where  paper.remote_id=pt.paper_id " +
                "and paper.remote_id=5 and pt.topic_type =='TOPIC_TYPE_CASE'  and pt.parent_id=0 and tt.remote_id=pt.topic_id )");
        assertEquals(4, num);
        Cursor c = db.rawQuery(" select config_value from tiku_config where del_flag=0 and config_type='TIKU_OBTAIN_TOPIC_RANGE' " +
                " and company_id=1 and school_id=2", null);
        c.moveToFirst();
        assertEquals("TOPIC_OF_MODEL", c.getString(c.getColumnIndex("config_value")));
        c.close();

        DaoSession session = new DaoMaster(db).newSession();
        List<TikuTopic> children = session.getTikuTopicDao().queryBuilder()
                .where(TikuTopicDao.Properties.Parent_id.eq(103)).orderAsc(TikuTopicDao.Properties.Remote_id).list();
        assertEquals(2, children.size());
        assertEquals(Integer.valueOf(104), children.get(0).getRemote_id());
        assertEquals(0, session.getTikuUserExerciseAnswerNetDao().count());
        db.close();
    }

    private static int count(SQLiteDatabase db, String sql) {
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }
}
