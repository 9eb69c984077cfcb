/*
 * Opens a question-bank SQLite file at a given path and makes sure its tables exist every time it
 * is opened writable. onOpen wraps the platform database in a greenDAO StandardDatabase, runs
 * createSubjectTables for the bank tables, then DaoMaster.createAllTables for the other DAO
 * tables. Table creation is not in onCreate, and onUpgrade is empty. All statements are
 * create-if-missing, so a file that already has its tables opens unchanged. A read-only open
 * creates nothing.
 */
package com.dravadex.yunduoketang.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dravadex.yunduoketang.database.dao.DaoMaster;
import com.dravadex.yunduoketang.database.dao.TikuChapterDao;
import com.dravadex.yunduoketang.database.dao.TikuPaperDao;
import com.dravadex.yunduoketang.database.dao.TikuPaperTopicDao;
import com.dravadex.yunduoketang.database.dao.TikuSectionDao;
import com.dravadex.yunduoketang.database.dao.TikuTopicDao;
import com.dravadex.yunduoketang.database.dao.TikuTopicOptionDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

/**
 * 打开下载的题库数据库文件（subject&lt;id&gt;.db）。
 * <p>
 * 题库表结构只写在这里：{@link #createSubjectTables(Database)} 建 tiku_chapter、tiku_section、
 * tiku_topic、tiku_topic_option、tiku_paper、tiku_paper_topic（各 Dao 的 createTable）以及只用原生 SQL
 * 读的 tiku_topic_exampoint、tiku_config。生成题库文件的一方用同一方法建表。
 * 打开时还补建做题记录等表，因为题库会话也经 DaoSession 读写它们。
 */
public class YunduoSubjectOpenHelper extends SQLiteOpenHelper {
    /**
     * Passed to SQLiteOpenHelper: a file stored at version 0 gets the empty onCreate and is then
     * stamped 1, and at version 1 neither callback runs.
     */
    private static final int DATABASE_VERSION = 1;

    /** 题目与章节的对应（按章节出题） */
    public static final String TIKU_TOPIC_EXAMPOINT = "CREATE TABLE IF NOT EXISTS tiku_topic_exampoint ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, topic_id INTEGER NOT NULL, chapter_id INTEGER NOT NULL, "
            + "section_id INTEGER NOT NULL DEFAULT 0)";
    /** 题库设置：config_type 如 TIKU_CHAPTER_SCOPE、TIKU_OBTAIN_TOPIC_RANGE */
    public static final String TIKU_CONFIG = "CREATE TABLE IF NOT EXISTS tiku_config ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, config_type TEXT, config_value TEXT, "
            + "del_flag INTEGER NOT NULL DEFAULT 0, company_id INTEGER NOT NULL, school_id INTEGER NOT NULL)";

    /**
     * dbPath is handed to SQLiteOpenHelper as the database name, and no cursor factory is used.
     */
    public YunduoSubjectOpenHelper(Context context, String dbPath) {
        super(context, dbPath, null, DATABASE_VERSION);
    }

    /** 题库文件的全部表 */
    public static void createSubjectTables(Database db) {
        TikuChapterDao.createTable(db, true);
        TikuSectionDao.createTable(db, true);
        TikuTopicDao.createTable(db, true);
        TikuTopicOptionDao.createTable(db, true);
        TikuPaperDao.createTable(db, true);
        TikuPaperTopicDao.createTable(db, true);
        db.execSQL(TIKU_TOPIC_EXAMPOINT);
        db.execSQL(TIKU_CONFIG);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 表在 onOpen 中建
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // 下载的文件可能已带版本号，onCreate 不一定执行，所以每次打开都补建缺少的表
        if (!db.isReadOnly()) {
            // StandardDatabase adapts the platform SQLiteDatabase to the greenDAO Database
            // interface that the Dao createTable methods and DaoMaster expect.
            Database database = new StandardDatabase(db);
            createSubjectTables(database);
            // Runs after the bank tables; with ifNotExists set to true, any table already created
            // above is skipped instead of failing.
            DaoMaster.createAllTables(database, true);
        }
    }
}
