/*
 * Keeps a subject's local question-bank database current. checkTikuVersion compares the stored
 * version record with the server's answer and downloads the archive only when the record is
 * missing, the timestamp differs or the recorded file is gone. downLoadData saves the archive
 * through a FileCallback, then unZip extracts it on a worker thread, writes the new path and
 * timestamp to TikuDBVersionDao and asks the activity to reopen its database. Each branch shown,
 * whether invalid subject, up to date, request error, download error or finished extraction, ends
 * with mActivity.progressOver().
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.database.bean.TikuDBVersion;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.TikuDBVersionDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CheckTikuVersionBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.Zip;
import com.dravadex.yunduoketang.view.activity.SubjectTestActivity;

import java.io.File;
import java.util.List;

/**
 * 课程测试：检查科目题库版本, 有更新时下载并解压, 完成后通知页面
 */
public class SubjectTestPresenter extends BasePresenter {

    /**
     * Kept as the concrete activity type because the presenter reads the subject id from it and
     * calls progressOver and reSetDB on it.
     */
    private SubjectTestActivity mActivity;

    public SubjectTestPresenter(SubjectTestActivity activity, DaoSession daoSession, NetManager netManager) {
        super(netManager, daoSession, activity);
        this.mActivity = activity;
    }

    /**
     * 检查题库版本
     */
    public void checkTikuVersion() {
        final int subjectId = mActivity.getSubjectId();
        List<TikuDBVersion> versions = mDaoSession.getTikuDBVersionDao().queryBuilder()
                .where(TikuDBVersionDao.Properties.SubjectId.eq(subjectId)).list();
        // Only the first stored row for the subject is compared. A null here means there is no
        // local copy, which forces a download.
        final TikuDBVersion local = CheckUtil.isNotEmpty(versions) ? versions.get(0) : null;
        JsonObject jo = BasicBean.newInstance(mActivity);
        jo.addProperty("token", Setting.getInstance(mActivity).getToken());
        jo.addProperty("userId", Setting.getInstance(mActivity).getUserId());
        jo.addProperty("subjectId", subjectId);
        // NO_CACHE keeps a cached response from hiding a newer server version.
        mNetManager.getApiData("tiku/checkTikuVersion", jo, CacheMode.NO_CACHE).subscribe(new YunduoProgressSubscriber<Response<String>>(mActivity, true) {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                YunduoApiResult<CheckTikuVersionBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<CheckTikuVersionBean>>() {
                });
                CheckTikuVersionBean cvb = result.getData();
                // An empty data object is treated as an unknown subject. The page is released
                // without downloading.
                if (CheckUtil.isEmpty(cvb)) {
                    notice("无效的科目.");
                    mActivity.progressOver();
                } else if (local != null && local.getCreateTime() == cvb.getTimestamp() && new File(local.getPath()).exists()) {
                    //没有更新
                    mActivity.progressOver();
                } else {
                    // Reached when there is no local record, when the server timestamp differs
                    // from the stored create time, or when the recorded database file no longer
                    // exists.
                    downLoadData(cvb, subjectId);
                }
            }

            @Override
            protected void onHandleError(Throwable t) {
                super.onHandleError(t);
                mActivity.progressOver();
            }
        });
    }

    private void downLoadData(final CheckTikuVersionBean cvb, final int subjectId) {
        // The archive is saved into the directory given by DeviceInfoManager. The null file name
        // leaves naming to FileCallback.
        NetManager.downLoadFile(cvb.getUrl(), new FileCallback(DeviceInfoManager.getInstance(mActivity).getFilePath(), null) {
            @Override
            public void onSuccess(final Response<File> response) {
                //解压在后台进行, 完成后回到主线程
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Extraction runs off the main thread. The result is posted back to the
                        // main looper so that notice and progressOver run on the main thread.
                        final boolean ok = unZip(response.body(), cvb.getTimestamp(), subjectId);
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (!ok) notice("题库解压失败");
                                mActivity.progressOver();
                            }
                        });
                    }
                }).start();
            }

            @Override
            public void onError(Response<File> response) {
                notice("题库下载失败");
                mActivity.progressOver();
            }
        });
    }

    private boolean unZip(File file, long timestamp, int subjectId) {
        try {
            // The archive is extracted beside the downloaded file, and the database is recorded as
            // subject<id>.db in that folder. For example, subject 12 gives ".../subject12.db".
            String folder = file.getParentFile().getAbsolutePath() + "/";
            Zip.upZipFile(file, folder);
            List<TikuDBVersion> data = mDaoSession.getTikuDBVersionDao().queryBuilder()
                    .where(TikuDBVersionDao.Properties.SubjectId.eq(subjectId)).list();
            // An existing row for the subject is reused, so insertOrReplace overwrites it instead
            // of adding a second row for the same subject.
            TikuDBVersion version = CheckUtil.isNotEmpty(data) ? data.get(0) : new TikuDBVersion();
            version.setSubjectId(subjectId);
            version.setPath(folder + "subject" + subjectId + ".db");
            // The server timestamp is stored, so the next check finds it equal and skips the
            // download.
            version.setCreateTime(timestamp);
            mDaoSession.getTikuDBVersionDao().insertOrReplace(version);
            // Called on the worker thread, before the main-thread callback runs.
            mActivity.reSetDB();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
