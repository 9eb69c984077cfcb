// Plain stand-in for the Polyv VOD SDK demo download database (com.easefun.polyvsdk.database.PolyvDownloadSQLiteHelper):
// one row per vid with its progress.
package com.easefun.polyvsdk.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.easefun.polyvsdk.bean.PolyvDownloadInfo;

public class PolyvDownloadSQLiteHelper extends SQLiteOpenHelper {
    private static PolyvDownloadSQLiteHelper instance;

    private PolyvDownloadSQLiteHelper(Context context) {
        super(context, "polyv_download.db", null, 1);
    }

    public static synchronized PolyvDownloadSQLiteHelper getInstance(Context context) {
        if (instance == null) instance = new PolyvDownloadSQLiteHelper(context.getApplicationContext());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE downloadlist (vid TEXT PRIMARY KEY, duration TEXT, filesize INTEGER, bitrate INTEGER, title TEXT, percent INTEGER DEFAULT 0, total INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(PolyvDownloadInfo info) {
        ContentValues v = new ContentValues();
        v.put("vid", info.getVid());
        v.put("duration", info.getDuration());
        v.put("filesize", info.getFilesize());
        v.put("bitrate", info.getBitrate());
        v.put("title", info.getTitle());
        getWritableDatabase().insertWithOnConflict("downloadlist", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delete(PolyvDownloadInfo info) {
        getWritableDatabase().delete("downloadlist", "vid = ?", new String[]{info.getVid()});
    }

    public boolean isAdd(PolyvDownloadInfo info) {
        return getDownloadFileByVid(info.getVid()) != null;
    }

    public void update(PolyvDownloadInfo info, long percent, long total) {
        ContentValues v = new ContentValues();
        v.put("percent", percent);
        v.put("total", total);
        getWritableDatabase().update("downloadlist", v, "vid = ?", new String[]{info.getVid()});
    }

    public PolyvDownloadInfo getDownloadFileByVid(String vid) {
        try (Cursor c = getReadableDatabase().query("downloadlist", null, "vid = ?", new String[]{vid}, null, null, null)) {
            if (!c.moveToFirst()) return null;
            PolyvDownloadInfo info = new PolyvDownloadInfo(vid, c.getString(1), c.getLong(2), c.getInt(3), c.getString(4));
            info.setPercent(c.getLong(5));
            info.setTotal(c.getLong(6));
            return info;
        }
    }
}
