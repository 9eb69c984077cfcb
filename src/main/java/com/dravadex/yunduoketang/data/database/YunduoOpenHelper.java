/*
 * Opens the greenDAO database file yunduo_greendao3.db and replaces the default upgrade with
 * per-version steps. Each step whose version the old-to-new range crosses drops the tables changed
 * in that version and recreates them, so their stored rows are lost while other tables keep their
 * data.
 */
package com.dravadex.yunduoketang.data.database;

import android.content.Context;

import com.dravadex.yunduoketang.database.dao.CompanyDao;
import com.dravadex.yunduoketang.database.dao.DaoMaster;
import com.dravadex.yunduoketang.database.dao.SchoolDao;
import com.dravadex.yunduoketang.database.dao.SearchHistoryDao;
import com.dravadex.yunduoketang.database.dao.SysConfigServiceDao;
import com.dravadex.yunduoketang.database.dao.TikuDBVersionDao;
import com.dravadex.yunduoketang.database.dao.TikuUserExerciseDao;
import com.dravadex.yunduoketang.database.dao.TikuUserExerciseNetDao;

import org.greenrobot.greendao.database.Database;

public class YunduoOpenHelper extends DaoMaster.DevOpenHelper {
    private static final String DATABASE_NAME = "yunduo_greendao3.db";
    Context ctx;

    public YunduoOpenHelper(Context context) {
        super(context, DATABASE_NAME, null);
        this.ctx = context;
    }
    /**
     * super.onUpgrade is not called, so only the tables named here are dropped. The steps run in
     * ascending order and more than one can run, e.g. 12 to 15 runs all three, 14 to 15 only the
     * last.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        //按升级跨过的每个版本重建该版本改动过的表
        if (oldVersion < 13 && newVersion >= 13) {
            SysConfigServiceDao.dropTable(db, true);
            SysConfigServiceDao.createTable(db, true);
        }
        if (oldVersion < 14 && newVersion >= 14) {
            TikuDBVersionDao.dropTable(db, true);
            TikuUserExerciseDao.dropTable(db, true);
            TikuUserExerciseNetDao.dropTable(db, true);

            // With ifNotExists true this rebuilds only the dropped tables and leaves existing ones
            // untouched.
            DaoMaster.createAllTables(db, true);
        }
        if (oldVersion < 15 && newVersion >= 15) {
            CompanyDao.dropTable(db, true);
            SchoolDao.dropTable(db, true);
            SearchHistoryDao.dropTable(db, true);

            DaoMaster.createAllTables(db, true);
        }
    }
}
