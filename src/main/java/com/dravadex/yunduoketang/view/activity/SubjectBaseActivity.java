/*
 * Base for screens working on a single subject's question database, identified by mTikuId and
 * mSubjectId. Subclasses supply the main DaoSession, which is used to look up the subject's
 * database file path in the TikuDBVersion table and to read topic settings. That file is opened
 * lazily as a writable SQLite database and wrapped in its own DaoSession. Both are cached until
 * reSetDB closes them, and the next call reopens them.
 */
package com.dravadex.yunduoketang.view.activity;

import android.database.sqlite.SQLiteDatabase;

import com.dravadex.yunduoketang.data.database.YunduoSubjectOpenHelper;
import com.dravadex.yunduoketang.database.bean.TikuDBVersion;
import com.dravadex.yunduoketang.database.dao.DaoMaster;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.TikuDBVersionDao;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.SqlUtil;

import java.util.List;
import java.util.Map;

public abstract class SubjectBaseActivity extends BaseActivity {


    SQLiteDatabase yunduoSubjectDb;
    DaoSession yunduoSubjectDaoSession;
    public static final String KEY_TIKUID = "tikuId";
    public static final String KEY_SUBJECTID = "subjectId";
    public int mTikuId;
    public int mSubjectId;

    public int getTikuId() {
        return mTikuId;
    }

    public void setTikuId(int tikuId) {
        mTikuId = tikuId;
    }

    public int getSubjectId() {
        return mSubjectId;
    }

    public void setSubjectId(int subjectId) {
        mSubjectId = subjectId;
    }


    public Map<String, Object> getYunduoSubjectTikuConfig() {

        return SqlUtil.getTopicConfig(getDaoSession());
    }

    public boolean isOpenSectionInChapter() {
        return SqlUtil.isOpenSectionInChapter(getDaoSession());
    }


    public SQLiteDatabase getYunduoSubjectDb() {
        // Looks up by mSubjectId, so the id must be set before the first call. With no matching
        // row it returns null, and the lookup is retried on the next call.
        if (CheckUtil.isEmpty(yunduoSubjectDb)) {
            List<TikuDBVersion> list = getDaoSession().getTikuDBVersionDao().queryBuilder()
                    .where(TikuDBVersionDao.Properties.SubjectId.eq(mSubjectId)).list();
            if (CheckUtil.isNotEmpty(list)) {
                // When several rows match, the first one's path is used.
                String path = list.get(0).getPath();
                yunduoSubjectDb = new YunduoSubjectOpenHelper(this, path).getWritableDatabase();
            }
        }
        return yunduoSubjectDb;
    }

    public DaoSession getYunduoSubjectDaoSession() {
        if (CheckUtil.isEmpty(yunduoSubjectDaoSession)) {
            SQLiteDatabase db = getYunduoSubjectDb();
            // When no database file is found the session stays null, and the next call tries
            // again.
            if (db != null) {
                yunduoSubjectDaoSession = new DaoMaster(db).newSession();
            }
        }
        return yunduoSubjectDaoSession;
    }

    /**
     * Closes the open database and clears both caches, so the next getter call reopens the file
     * for the current mSubjectId.
     */
    public void reSetDB() {
        if (yunduoSubjectDb != null) {
            yunduoSubjectDb.close();
        }
        yunduoSubjectDb = null;
        yunduoSubjectDaoSession = null;
    }

    public abstract DaoSession getDaoSession();

}
