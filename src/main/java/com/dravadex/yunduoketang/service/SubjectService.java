/*
 * Keeps the user's question-bank data on the device and on the server in step, on a background
 * worker that handles one intent at a time. The intent's type picks the work. Wrong-answer and
 * favourite entries are pulled from the server starting after the highest remote id held locally,
 * saved, and then unsent local entries are pushed. Exercise records are pulled five at a time by a
 * method that calls itself until a page adds nothing; for the record type, unsent local records
 * are then uploaded one at a time. The application-wide flag YunApplation.isTikuSyning is set
 * before the exercise-record chain starts and cleared at each point where that chain stops, so a
 * second intent cannot start a parallel chain. Each record taken from the server has its server id
 * moved to remoteId, its local id cleared and its sync flag set to 0 before it is written inside a
 * database transaction.
 */
package com.dravadex.yunduoketang.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchNet;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchTopicNet;
import com.dravadex.yunduoketang.database.bean.TikuUserCollect;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswerNet;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.database.bean.TikuUserWrong;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.SyncResBean;
import com.dravadex.yunduoketang.net.response.bean.TikuUserExeriseBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseStatusEnum;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseTypeEnum;

import java.util.List;

import javax.inject.Inject;

/**
 * IntentService runs onHandleIntent on its own worker thread, so the blocking Thread.sleep pauses
 * and database reads below do not run on the UI thread.
 */
public class SubjectService extends IntentService {
    /**
     * Filled by the application component in onHandleIntent; it is null until then.
     */
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;
    /**
     * Pause in milliseconds before each page request or upload, taken by Thread.sleep.
     */
    private int SYN_TIME_SPACE = 100;
    /**
     * Overwritten from the intent on every call; the initial value matches the default used when
     * the intent has no type.
     */
    String type = SYNC_WRONG_COLLECT;
    public static final String SYNC_WRONG_COLLECT = "sync_Wrong_collect";
    public static final String KEY_TYPE = "key_type";
    public static final String SYNC_USERRECORD = "sync_UserRecord";
    /**
     * Highest local exercise remote id seen in the previous round of synNetUserRecord; -1 means no
     * round has run yet for the current intent.
     */
    int preMaxNetUserRecord = -1;
    public SubjectService() {
        super("SubjectService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        ((YunApplation) getApplication()).getAppComponent().inject(this);
        // An intent with no KEY_TYPE extra is treated as a wrong-answer and favourite sync.
        type = BundleUtil.getStringFormBundle(intent.getExtras(), KEY_TYPE, SYNC_WRONG_COLLECT);
        // Invalid users get no sync at all, and isTikuSyning is left untouched.
        if (Setting.getInstance(this).isUnValidUser()) return;
        // Reset per intent so the first round of synNetUserRecord never counts as a stalled round.
        preMaxNetUserRecord = -1;
        // The match ignores case, so "SYNC_USERRECORD" selects the record branch just as
        // "sync_UserRecord" does.
        if (SYNC_WRONG_COLLECT.equalsIgnoreCase(type)) {
            synNetUserWrong();
            synNetUserCollect();
            // The flag guards only the exercise-record chain; wrong-answer and favourite syncs run
            // even while another record chain is active.
            if (!YunApplation.isTikuSyning) {
                YunApplation.isTikuSyning = true;
                synNetUserRecord(false);
            }
        } else if (SYNC_USERRECORD.equalsIgnoreCase(type)) {
            // The record branch downloads first and uploads local records only after the download
            // stalls (isSynLocal = true).
            if (!YunApplation.isTikuSyning) {
                YunApplation.isTikuSyning = true;
                synNetUserRecord(true);
            }
        }
    }

    /**
     * Pages through the server's exercise records by repeatedly asking for the records after the
     * highest remote id stored locally, then calls itself again. It stops when a round starts with
     * the same max id as the round before. For example: max 0 (pre -1) fetches ids up to 12; max
     * 12 (pre 0) fetches an empty page; max 12 equals pre 12, so the loop ends. It then clears the
     * flag, or hands over to synLocalUserRecord when isSynLocal is set.
     */
    private void synNetUserRecord(boolean isSynLocal) {
        final int userExerciseMaxid = SqlUtil.getUserExerciseMaxid(mDaoSession, (int) Setting.getInstance(this).getUserId());
        // A page that stores nothing new leaves the max id unchanged, and this check ends the loop
        // there.
        if (preMaxNetUserRecord != -1 && preMaxNetUserRecord == userExerciseMaxid) {
            // 判断下逻辑保证该循环不会陷入死循环
            if (isSynLocal) {
                synLocalUserRecord();
            } else {
                YunApplation.isTikuSyning = false;
            }
            return;
        }
        preMaxNetUserRecord = userExerciseMaxid;
        try {
            Thread.sleep(SYN_TIME_SPACE);
        } catch (Exception e) {
        }
        // Each page asks for at most 5 records after maxId; thumb is sent as 1.
        JsonObject parameter = BasicBean.newInstance(this);
        parameter.addProperty("token", Setting.getInstance(this).getToken());
        parameter.addProperty("userId", Setting.getInstance(this).getUserId());
        parameter.addProperty("pageSize", 5);
        parameter.addProperty("thumb", 1);
        parameter.addProperty("maxId", userExerciseMaxid);
        mNetManager.getApiData("tiku/queryLastExercise", parameter, CacheMode.NO_CACHE).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleError(Throwable throwable) {
                // Network failure ends the chain here; no local upload is attempted.
                YunApplation.isTikuSyning = false;
            }
            @Override
            protected void onHandleSuccess(Response<String> response) {
                YunduoApiResult<JsonArray> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<JsonArray>>() {
                });
                // A non-zero flag is a server-side failure and also ends the chain with the flag
                // cleared.
                if (result.getFlag() != 0) {
                    YunApplation.isTikuSyning = false;
                    return;
                }
                JsonArray exerciseArray = result.getData();
                if (CheckUtil.isNotEmpty(exerciseArray) && exerciseArray.size() > 0) {
                    for (int i = 0; i < exerciseArray.size(); i++) {
                        JsonObject tem = exerciseArray.get(i).getAsJsonObject();
                        // Each array element carries a tikuUserExercise object plus optional
                        // tikuUserBatch, tikuUserBatchTopicList and tikuUserExerciseAnswerList
                        // parts.
                        final TikuUserExerciseNet tikuUserExercise = JsonUtil.json2Bean(tem.getAsJsonObject("tikuUserExercise").toString(), TikuUserExerciseNet.class);
                        if (CheckUtil.isNotEmpty(tikuUserExercise)) {
                            // The server id becomes remoteId and the local id is nulled, so the
                            // database assigns its own key; isNet 1 and syncFlag 0 mark the row as
                            // already on the server.
                            tikuUserExercise.setRemoteId(tikuUserExercise.getId().intValue());
                            tikuUserExercise.setId(null);
                            tikuUserExercise.setIsNet(1);
                            tikuUserExercise.setSyncFlag(0);
                            if (ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName().equalsIgnoreCase(tikuUserExercise.getStatus()) && CheckUtil.isEmpty(tikuUserExercise.getUseTime())) {
                                // 以防sever 用时为空
                                tikuUserExercise.setUseTime(0);
                            }
                        }
                        final TikuUserBatchNet tikuUserBatch;
                        // Only exercises of type EXERCISE_TYPE_15 or EXERCISE_TYPE_CHAPTER carry a
                        // batch; for any other type tikuUserBatch stays null.
                        boolean needBatch = ExerciseTypeEnum.EXERCISE_TYPE_15.getName().equalsIgnoreCase(tikuUserExercise.getExerciseType()) || ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER.getName().equalsIgnoreCase(tikuUserExercise.getExerciseType());
                        if (CheckUtil.isEmpty(tikuUserExercise) || !needBatch) {
                            tikuUserBatch = null;
                        } else {
                            try {
                                tikuUserBatch = JsonUtil.json2Bean(tem.getAsJsonObject("tikuUserBatch").toString(), TikuUserBatchNet.class);
                                if (CheckUtil.isNotEmpty(tikuUserBatch)) {
                                    tikuUserBatch.setRemoteId(tikuUserBatch.getId().intValue());
                                    tikuUserBatch.setId(null);
                                    tikuUserBatch.setIsNet(1);
                                    tikuUserBatch.setSyncFlag(0);
                                }
                            } catch (Exception e) {
                                // If the batch cannot be read, the whole element is skipped,
                                // including its exercise, topics and answers.
                                continue;
                            }
                        }
                        // Topic rows get the same remoteId, null id, isNet and syncFlag treatment
                        // as the exercise.
                        final List<TikuUserBatchTopicNet> tbnetList = JsonUtil.json2List(tem.getAsJsonArray("tikuUserBatchTopicList").toString(), new TypeToken<List<TikuUserBatchTopicNet>>() {
                        });
                        if (CheckUtil.isNotEmpty(tbnetList)) {
                            for (int j = 0; j < tbnetList.size(); j++) {
                                TikuUserBatchTopicNet teb = tbnetList.get(j);
                                teb.setRemoteId(teb.getId().intValue());
                                teb.setId(null);
                                teb.setIsNet(1);
                                teb.setSyncFlag(0);
                                tbnetList.set(j, teb);
                            }
                        }
                        final List<TikuUserExerciseAnswerNet> teList;
                        // When the answer array is empty, teList is null and that null is passed
                        // to syncUserExerciseAnswer.
                        JsonArray teArray = tem.getAsJsonArray("tikuUserExerciseAnswerList");
                        if (CheckUtil.isNotEmpty(teArray)) {
                            teList = JsonUtil.json2List(teArray.toString(), new TypeToken<List<TikuUserExerciseAnswerNet>>() {
                            });
                            if (CheckUtil.isNotEmpty(teList)) {
                                for (int j = 0; j < teList.size(); j++) {
                                    TikuUserExerciseAnswerNet ten = teList.get(j);
                                    ten.setRemoteId(ten.getId().intValue());
                                    ten.setId(null);
                                    ten.setIsNet(1);
                                    ten.setSyncFlag(0);
                                    teList.set(j, ten);
                                }
                            }
                        } else {
                            teList = null;
                        }
                        // All four writes for one exercise share one transaction, so an exception
                        // inside it means none of them is kept.
                        mDaoSession.runInTx(new Runnable() {
                            @Override
                            public void run() {
                                SqlUtil.syncUserBatch(mDaoSession, tikuUserBatch);
                                SqlUtil.syncUserExercise(mDaoSession, tikuUserExercise);
                                SqlUtil.syncUserExerciseAnswer(mDaoSession, teList);
                                SqlUtil.addUserBatchTopic(mDaoSession, tbnetList);
                            }
                        });
                    }
                }
                // Recurses even after an empty page; the next round sees an unchanged max id and
                // stops, which is what ends the paging.
                synNetUserRecord(isSynLocal);
            }
        });
    }

    /**
     * 上传本地没有上传的做题记录
     */
    private void synLocalUserRecord() {
        // Fetches one unsent local exercise together with its batch, topics and answers; nothing
        // left means the whole sync is finished.
        final TikuUserExeriseBean tb = SqlUtil.getUnTikuUserExeriseBean(mDaoSession, (int) Setting.getInstance(this).getUserId());
        if (CheckUtil.isEmpty(tb)) {
            YunApplation.isTikuSyning = false;//同步完成
            return;
        }
        try {
            Thread.sleep(SYN_TIME_SPACE);
        } catch (Exception e) {
        }
        JsonUtil.getGson();
        // The bundle is serialised with JsonUtil and re-parsed into a JsonObject, so it can be
        // nested under "data" in the request.
        JsonObject dataObject = new JsonParser().parse(JsonUtil.bean2Json(tb)).getAsJsonObject();
        JsonObject parameter = BasicBean.newInstance(this);
        parameter.addProperty("token", Setting.getInstance(this).getToken());
        parameter.addProperty("userId", Setting.getInstance(this).getUserId());
        parameter.add("data", dataObject);
        // The server replies with its stored copy of the submitted record, in the same shape as
        // one element of queryLastExercise.
        mNetManager.getApiData("tiku/submitPaper", parameter, CacheMode.NO_CACHE).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleError(Throwable throwable) {
                YunApplation.isTikuSyning = false;
            }
            @Override
            protected void onHandleSuccess(Response<String> response) {
                YunduoApiResult<JsonObject> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<JsonObject>>() {
                });
                if (result.getFlag() != 0) {
                    YunApplation.isTikuSyning = false;
                    return;
                }
                JsonObject exerciseInfo = result.getData();
                // An empty data object ends the chain with the flag cleared, leaving the local
                // record unsent.
                if (CheckUtil.isEmpty(exerciseInfo)) {
                    YunApplation.isTikuSyning = false;
                    return;
                }
                // The batch is optional here: if reading it throws, the exception is swallowed and
                // the exercise, topics and answers are still stored.
                TikuUserBatchNet temBatch = null;
                try {
                    temBatch = JsonUtil.json2Bean(exerciseInfo.getAsJsonObject("tikuUserBatch").toString(), TikuUserBatchNet.class);
                    if (CheckUtil.isNotEmpty(temBatch)) {
                        temBatch.setRemoteId(temBatch.getId().intValue());
                        temBatch.setId(null);
                        temBatch.setIsNet(1);
                        temBatch.setSyncFlag(0);
                    }
                } catch (Exception e) {
                }
                final TikuUserBatchNet tikuUserBatchCopy = temBatch;
                // Unlike the batch, a failure to read tikuUserExercise is not caught.
                TikuUserExerciseNet tem = JsonUtil.json2Bean(exerciseInfo.getAsJsonObject("tikuUserExercise").toString(), TikuUserExerciseNet.class);
                final TikuUserExerciseNet tikuUserExerciseCopy = tem;
                if (CheckUtil.isNotEmpty(tikuUserExerciseCopy)) {
                    tikuUserExerciseCopy.setRemoteId(tikuUserExerciseCopy.getId().intValue());
                    tikuUserExerciseCopy.setId(null);
                    tikuUserExerciseCopy.setIsNet(1);
                    tikuUserExerciseCopy.setSyncFlag(0);
                }
                final List<TikuUserBatchTopicNet> tbnetList = JsonUtil.json2List(exerciseInfo.getAsJsonArray("tikuUserBatchTopicList").toString(), new TypeToken<List<TikuUserBatchTopicNet>>() {
                });
                if (CheckUtil.isNotEmpty(tbnetList)) {
                    for (int i = 0; i < tbnetList.size(); i++) {
                        TikuUserBatchTopicNet teb = tbnetList.get(i);
                        teb.setRemoteId(teb.getId().intValue());
                        teb.setId(null);
                        teb.setIsNet(1);
                        teb.setSyncFlag(0);
                        tbnetList.set(i, teb);
                    }
                }
                final List<TikuUserExerciseAnswerNet> teList = JsonUtil.json2List(exerciseInfo.getAsJsonArray("tikuUserExerciseAnswerList").toString(), new TypeToken<List<TikuUserExerciseAnswerNet>>() {
                });
                if (CheckUtil.isNotEmpty(teList)) {
                    for (int i = 0; i < teList.size(); i++) {
                        TikuUserExerciseAnswerNet ten = teList.get(i);
                        ten.setRemoteId(ten.getId().intValue());
                        ten.setId(null);
                        ten.setIsNet(1);
                        ten.setSyncFlag(0);
                        teList.set(i, ten);
                    }
                }
                // Each WithDelOld call gets the server copy and the local copy it replaces (from
                // tb), so both are handled in one transaction.
                mDaoSession.runInTx(new Runnable() {
                    @Override
                    public void run() {
                        // 作用同步batch 以及删除旧的
                        SqlUtil.syncUserBatchWithDelOld(mDaoSession, tikuUserBatchCopy, tb.getTikuUserBatch());
                        SqlUtil.syncUserExerciseWithDelOld(mDaoSession, tikuUserExerciseCopy, tb.getTikuUserExercise());
                        SqlUtil.syncUserBatchTopicWithDelOld(mDaoSession, tbnetList, tb.getTikuUserBatchTopicList());
                        SqlUtil.syncUserExerciseAnswerWithDelOld(mDaoSession, teList, tb.getTikuUserExerciseAnswerList());
                    }
                });
                // Recurses for the next unsent record. This ends only when
                // getUnTikuUserExeriseBean returns nothing or a request fails, so the writes above
                // must leave the just-sent record out of the next query.
                synLocalUserRecord();
            }
        });
    }

    /**
     * Downloads favourites newer than the highest local favourite remote id, stores them, and then
     * uploads local favourites not yet synced.
     */
    private void synNetUserCollect() {
        // Wrong-answer and favourite requests use newInstanceIncludeMore, while exercise-record
        // requests use newInstance.
        JsonObject parameter = BasicBean.newInstanceIncludeMore(this);
        parameter.addProperty("token", Setting.getInstance(this).getToken());
        parameter.addProperty("userId", Setting.getInstance(this).getUserId());
        parameter.addProperty("maxId", SqlUtil.getTopicCollectMaxid(mDaoSession, (int) Setting.getInstance(this).getUserId()));
        mNetManager.getApiData("tiku/queryUserCollect", parameter, CacheMode.NO_CACHE).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                YunduoApiResult<JsonArray> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<JsonArray>>() {
                });
                // A failed query returns without uploading local favourites.
                if (result.getFlag() != 0) return;
                JsonArray collectArray = result.getData();
                // The local upload is started only inside this check, so it runs only when the
                // server returned a favourites array.
                if (CheckUtil.isNotEmpty(collectArray)) {
                    final List<TikuUserCollect> netWrongList = JsonUtil.json2List(collectArray.toString(), new TypeToken<List<TikuUserCollect>>() {
                    });
                    if (CheckUtil.isNotEmpty(netWrongList)) {
                        // Favourites get a remoteId, a null id and syncFlag 0 but, unlike exercise
                        // rows, no isNet flag.
                        for (TikuUserCollect wrong : netWrongList) {
                            wrong.setRemoteId(wrong.getId().intValue());
                            wrong.setId(null);
                            wrong.setSyncFlag(0);
                        }
                        mDaoSession.runInTx(new Runnable() {
                            @Override
                            public void run() {
                                SqlUtil.syncTopicCollect(SubjectService.this, mDaoSession, (int) Setting.getInstance(SubjectService.this).getUserId(), netWrongList);
                            }
                        });
                    }
                    synLocalUserCollect();
                }
            }
        });
    }

    /**
     * Sends every unsynced local favourite in one request and passes the per-item results back to
     * the database.
     */
    private void synLocalUserCollect() {
        JsonObject parameter = BasicBean.newInstanceIncludeMore(this);
        parameter.addProperty("token", Setting.getInstance(this).getToken());
        parameter.addProperty("userId", Setting.getInstance(this).getUserId());
        List<TikuUserCollect> localWrongList = SqlUtil.getUnSyncTikuUserCollect(mDaoSession, (int) Setting.getInstance(this).getUserId());
        // Nothing unsynced means no request is made.
        if (CheckUtil.isEmpty(localWrongList)) return;
        parameter.add("data", new JsonParser().parse(JsonUtil.list2Json(localWrongList)).getAsJsonArray());
        mNetManager.getApiData("tiku/syncUserCollect", parameter, CacheMode.NO_CACHE).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                // The reply is a list of SyncResBean, one result set handed to
                // syncTopicCollectNet.
                YunduoApiListResult<SyncResBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiListResult<SyncResBean>>() {
                });
                if (result.getFlag() != 0) return;
                SqlUtil.syncTopicCollectNet(mDaoSession, result.getData());
            }
        });
    }

    /**
     * Same download-then-upload flow as synNetUserCollect, for wrong-answer entries, keyed by the
     * highest local wrong-answer remote id.
     */
    private void synNetUserWrong() {
        JsonObject parameter = BasicBean.newInstanceIncludeMore(this);
        parameter.addProperty("token", Setting.getInstance(this).getToken());
        parameter.addProperty("userId", Setting.getInstance(this).getUserId());
        parameter.addProperty("maxId", SqlUtil.getTopicWrongMaxid(mDaoSession, (int) Setting.getInstance(this).getUserId()));
        mNetManager.getApiData("tiku/queryUserWrong", parameter, CacheMode.NO_CACHE).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                YunduoApiResult<JsonArray> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<JsonArray>>() {
                });
                if (result.getFlag() != 0) return;
                JsonArray wrongArray = result.getData();
                if (CheckUtil.isNotEmpty(wrongArray)) {
                    final List<TikuUserWrong> netWrongList = JsonUtil.json2List(wrongArray.toString(), new TypeToken<List<TikuUserWrong>>() {
                    });
                    if (CheckUtil.isNotEmpty(netWrongList)) {
                        for (TikuUserWrong wrong : netWrongList) {
                            wrong.setRemoteId(wrong.getId().intValue());
                            wrong.setId(null);
                            wrong.setSyncFlag(0);
                        }
                        mDaoSession.runInTx(new Runnable() {
                            @Override
                            public void run() {
                                SqlUtil.syncTikuUserWrong(mDaoSession, netWrongList);
                            }
                        });
                    }
                    // As with favourites, local wrong answers are uploaded only after a successful
                    // query that returned a wrong-answer array.
                    synLocalUserWrong();
                }
            }
        });
    }

    /**
     * Uploads all unsynced local wrong-answer entries in one request; an empty list sends nothing.
     */
    private void synLocalUserWrong() {
        JsonObject parameter = BasicBean.newInstanceIncludeMore(this);
        parameter.addProperty("token", Setting.getInstance(this).getToken());
        parameter.addProperty("userId", Setting.getInstance(this).getUserId());
        List<TikuUserWrong> localWrongList = SqlUtil.getUnSyncTikuUserWrong(mDaoSession, (int) Setting.getInstance(this).getUserId());
        if (CheckUtil.isEmpty(localWrongList)) return;
        JsonUtil.getGson();
        parameter.add("data", new JsonParser().parse(JsonUtil.list2Json(localWrongList)).getAsJsonArray());
        mNetManager.getApiData("tiku/syncUserWrong", parameter, CacheMode.NO_CACHE).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                YunduoApiListResult<SyncResBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiListResult<SyncResBean>>() {
                });
                if (result.getFlag() != 0) return;
                // The returned SyncResBean list is applied directly, not inside a transaction.
                SqlUtil.syncTopicWrongNet(mDaoSession, result.getData());
            }
        });
    }
}
