/*
 * Checks YunduoOpenHelper on a fresh database and on an old one. A fresh database must have a
 * table for every DAO of the session and store and read back a TikuUserExerciseNet row through a
 * filtered query. A file left at schema 13 must be upgraded so that a full row fits into the
 * exercise table.
 */
package com.dravadex.yunduoketang.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dravadex.yunduoketang.data.database.YunduoOpenHelper;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.database.dao.DaoMaster;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.TikuUserExerciseNetDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * With the plain Application class, the app's own application startup does not run, so these
 * helpers are the only code touching the database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YunduoOpenHelperTest {

    @Test
    public void mainDatabaseHasEveryTableAndStoresARow() {
        Database db = new YunduoOpenHelper(RuntimeEnvironment.getApplication()).getWritableDb();
        DaoSession session = new DaoMaster(db).newSession();
        Set<String> tables = new HashSet<>();
        // Table names come from sqlite_master, the catalog SQLite keeps for each database.
        Cursor c = db.rawQuery("select name from sqlite_master where type='table'", null);
        while (c.moveToNext()) tables.add(c.getString(0));
        c.close();
        // The DAO count is pinned, so adding or removing an entity means changing 36 here.
        assertEquals(36, session.getAllDaos().size());
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            assertTrue(dao.getTablename(), tables.contains(dao.getTablename()));
        }

        // Arguments are positional. The asserts read them back as exerciseId 7, companyId 4,
        // categoryId 5, subjectId 6, chapterId 8, sectionId 9, topicMode 1, 20 topics, start 1000,
        // end 2000, useTime 65, 15 correct, 5 wrong, score 87.5, remoteId 11, no clientId, isNet 1
        // and syncFlag 0. The 3 is the userId the query matches.
        TikuUserExerciseNet e = new TikuUserExerciseNet(null, 7, "第一章", "EXERCISE_TYPE_CHAPTER", 3, 4, 5, 6, 8,
                9L, 1, 20, "EXERCISE_STATUS_FINISH", 1000L, 2000L, 65, 15, 5, 87.5, 11, null, 1, 0);
        long id = session.getTikuUserExerciseNetDao().insert(e);
        // Clearing the session's identity scope makes the query build a new object from the stored
        // row instead of returning the inserted instance, so the asserts check what the database
        // actually holds.
        session.clear();
        // The four conditions are joined with AND, so the row must match each of them, including a
        // non-null remoteId.
        List<TikuUserExerciseNet> list = session.getTikuUserExerciseNetDao().queryBuilder().where(
                TikuUserExerciseNetDao.Properties.UserId.eq(3),
                TikuUserExerciseNetDao.Properties.Status.eq("EXERCISE_STATUS_FINISH"),
                TikuUserExerciseNetDao.Properties.ExerciseType.in("EXERCISE_TYPE_CHAPTER"),
                TikuUserExerciseNetDao.Properties.RemoteId.isNotNull()).list();
        assertEquals(1, list.size());
        TikuUserExerciseNet r = list.get(0);
        assertEquals(id, r.getId().longValue());
        assertEquals(7, r.getExerciseId());
        assertEquals("第一章", r.getExerciseName());
        assertEquals(4, r.getCompanyId());
        assertEquals(5, r.getCategoryId());
        assertEquals(6, r.getSubjectId());
        assertEquals(8, r.getChapterId());
        assertEquals(Long.valueOf(9), r.getSectionId());
        assertEquals(Integer.valueOf(1), r.getTopicMode());
        assertEquals(20, r.getTotalTopic());
        assertEquals(1000L, r.getStartTime());
        assertEquals(Long.valueOf(2000), r.getEndTime());
        assertEquals(Integer.valueOf(65), r.getUseTime());
        assertEquals(Integer.valueOf(15), r.getCorrectTopic());
        assertEquals(Integer.valueOf(5), r.getErrorTopic());
        assertEquals(87.5, r.getExerciseScore(), 0);
        assertEquals(Integer.valueOf(11), r.getRemoteId());
        assertNull(r.getClientId());
        assertEquals(1, r.getIsNet());
        assertEquals(0, r.getSyncFlag());
        db.close();
    }

    /** An app at schema 13 upgraded straight to 15 rebuilds the exercise tables changed in 14 too. */
    @Test
    public void upgradeRebuildsTheTablesOfEveryVersionItSkips() {
        Application app = RuntimeEnvironment.getApplication();
        // The test relies on the helper opening this same file name. The exercise table has only
        // an _id column, so a full insert can succeed only after the upgrade rebuilds it.
        SQLiteDatabase old = app.openOrCreateDatabase("yunduo_greendao3.db", Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE " + TikuUserExerciseNetDao.TABLENAME + " (_id INTEGER PRIMARY KEY)");
        // Version 13 makes the helper's open take its upgrade path instead of creating the schema.
        old.setVersion(13);
        old.close();
        Database db = new YunduoOpenHelper(app).getWritableDb();
        TikuUserExerciseNetDao dao = new DaoMaster(db).newSession().getTikuUserExerciseNetDao();
        // This insert writes every column, which the one-column table from above would reject.
        dao.insert(new TikuUserExerciseNet(null, 7, "第一章", "EXERCISE_TYPE_CHAPTER", 3, 4, 5, 6, 8,
                9L, 1, 20, "EXERCISE_STATUS_FINISH", 1000L, 2000L, 65, 15, 5, 87.5, 11, null, 1, 0));
        assertEquals(1, dao.count());
        db.close();
    }
}
