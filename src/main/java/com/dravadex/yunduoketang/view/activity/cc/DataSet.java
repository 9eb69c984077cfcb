/*
 * Stores CC download records and per-video playback positions in two tables of a local SQLite
 * database. Its static synchronized methods share one SQLiteOpenHelper. Every access goes through
 * db(), which opens or reopens the helper against YunApplation.context when none exists or the
 * application context has changed. Download rows are keyed by title and position rows by videoId.
 */
package com.dravadex.yunduoketang.view.activity.cc;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dravadex.yunduoketang.YunApplation;

import java.util.ArrayList;
import java.util.List;

/**
 * CC下载记录和播放位置的本地保存（cc_dataset.db）
 */
public class DataSet {
    private static final String DOWNLOAD_INFO = "downloadinfo";
    private static final String VIDEO_POSITION = "videoposition";
    private static SQLiteOpenHelper helper;
    private static Context mContext;

    /**
     * Calling again with the same context keeps the open helper; a different context closes the
     * old helper before a new one is made.
     */
    public static synchronized void init(Context context) {
        if (helper != null && mContext == context) {
            return;
        }
        if (helper != null) {
            helper.close();
        }
        mContext = context;
        // Schema version is 1 and onUpgrade is empty, so raising the version leaves existing
        // tables as they are.
        helper = new SQLiteOpenHelper(context, "cc_dataset.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS " + DOWNLOAD_INFO + " (videoId TEXT, title TEXT PRIMARY KEY, "
                        + "status INTEGER, start INTEGER, end INTEGER, definition INTEGER, createTime INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS " + VIDEO_POSITION + " (videoId TEXT PRIMARY KEY, position INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    private static SQLiteDatabase db() {
        // 未初始化，或应用重新创建后，用当前的应用context打开
        if (helper == null || (YunApplation.context != null && mContext != YunApplation.context)) {
            init(YunApplation.context);
        }
        return helper.getWritableDatabase();
    }

    /**
     * 全部下载记录，按添加时间排序
     */
    public static synchronized List<DownloadInfo> getDownloadInfos() {
        List<DownloadInfo> list = new ArrayList<DownloadInfo>();
        // Null columns selects every column in table order, so indexes 0 to 6 line up with
        // videoId, title, status, start, end, definition and createTime, the constructor's
        // argument order.
        Cursor c = db().query(DOWNLOAD_INFO, null, null, null, null, null, "createTime");
        while (c.moveToNext()) {
            list.add(new DownloadInfo(c.getString(0), c.getString(1), c.getInt(2), c.getLong(3), c.getLong(4), c.getInt(5), c.getLong(6)));
        }
        c.close();
        return list;
    }

    public static synchronized void addDownloadInfo(DownloadInfo info) {
        ContentValues values = toValues(info);
        values.put("videoId", info.getVideoId());
        values.put("title", info.getTitle());
        values.put("definition", info.getDefinition());
        values.put("createTime", info.getCreateTime());
        // CONFLICT_REPLACE makes a second record with an existing title overwrite the old row
        // instead of failing.
        db().insertWithOnConflict(DOWNLOAD_INFO, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static synchronized void updateDownloadInfo(DownloadInfo info) {
        // Only status, start and end are rewritten; videoId, definition and createTime keep their
        // inserted values.
        db().update(DOWNLOAD_INFO, toValues(info), "title = ?", new String[]{info.getTitle()});
    }

    public static synchronized void removeDownloadInfo(String title) {
        db().delete(DOWNLOAD_INFO, "title = ?", new String[]{title});
    }

    public static synchronized void insertVideoPosition(String videoId, int position) {
        ContentValues values = new ContentValues();
        values.put("videoId", videoId);
        values.put("position", position);
        db().insertWithOnConflict(VIDEO_POSITION, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static synchronized void updateVideoPosition(String videoId, int position) {
        ContentValues values = new ContentValues();
        values.put("position", position);
        // An update matches only existing rows, so for a videoId never inserted this changes
        // nothing; insertVideoPosition creates or replaces the row.
        db().update(VIDEO_POSITION, values, "videoId = ?", new String[]{videoId});
    }

    private static ContentValues toValues(DownloadInfo info) {
        ContentValues values = new ContentValues();
        values.put("status", info.getStatus());
        values.put("start", info.getStart());
        values.put("end", info.getEnd());
        return values;
    }
}
