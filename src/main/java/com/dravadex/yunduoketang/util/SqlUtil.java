/*
 * Stores and reads the app's local records through greenDAO sessions and raw SQLite cursors, as
 * static helpers that keep no state of their own. The code covers three areas: teacher class-hour
 * slots plus a single lesson-count row, downloaded course videos held in CC or Polyv storage, and
 * question-bank practice (topics, batches, exercises, answers, wrong and collected topics).
 * Practice data sits in paired tables, one local and one "Net", and most readers take an isNet or
 * net flag, query the matching table, and turn local rows into the Net bean so callers handle one
 * type. Rows changed on the device carry SyncFlag 1 until the sync helpers store the server id and
 * reset the flag to 0.
 */
package com.dravadex.yunduoketang.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.database.PolyvDownloadSQLiteHelper;
import com.dravadex.yunduoketang.database.bean.Company;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.database.bean.MeetNumInfo;
import com.dravadex.yunduoketang.database.bean.School;
import com.dravadex.yunduoketang.database.bean.Subject;
import com.dravadex.yunduoketang.database.bean.TeacherHourBean;
import com.dravadex.yunduoketang.database.bean.TikuChapter;
import com.dravadex.yunduoketang.database.bean.TikuPaper;
import com.dravadex.yunduoketang.database.bean.TikuPaperTopic;
import com.dravadex.yunduoketang.database.bean.TikuTopic;
import com.dravadex.yunduoketang.database.bean.TikuTopicConfig;
import com.dravadex.yunduoketang.database.bean.TikuTopicOption;
import com.dravadex.yunduoketang.database.bean.TikuUserBatch;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchNet;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchTopic;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchTopicNet;
import com.dravadex.yunduoketang.database.bean.TikuUserCollect;
import com.dravadex.yunduoketang.database.bean.TikuUserExercise;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswer;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswerNet;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.database.bean.TikuUserWrong;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.DownLoadVideoDao;
import com.dravadex.yunduoketang.database.dao.SchoolDao;
import com.dravadex.yunduoketang.database.dao.SubjectDao;
import com.dravadex.yunduoketang.database.dao.TeacherHourBeanDao;
import com.dravadex.yunduoketang.database.dao.TikuChapterDao;
import com.dravadex.yunduoketang.database.dao.TikuPaperDao;
import com.dravadex.yunduoketang.database.dao.TikuPaperTopicDao;
import com.dravadex.yunduoketang.database.dao.TikuTopicDao;
import com.dravadex.yunduoketang.database.dao.TikuTopicOptionDao;
import com.dravadex.yunduoketang.database.dao.TikuUserBatchDao;
import com.dravadex.yunduoketang.database.dao.TikuUserBatchNetDao;
import com.dravadex.yunduoketang.database.dao.TikuUserBatchTopicDao;
import com.dravadex.yunduoketang.database.dao.TikuUserBatchTopicNetDao;
import com.dravadex.yunduoketang.database.dao.TikuUserCollectDao;
import com.dravadex.yunduoketang.database.dao.TikuUserExerciseAnswerDao;
import com.dravadex.yunduoketang.database.dao.TikuUserExerciseAnswerNetDao;
import com.dravadex.yunduoketang.database.dao.TikuUserExerciseDao;
import com.dravadex.yunduoketang.database.dao.TikuUserExerciseNetDao;
import com.dravadex.yunduoketang.database.dao.TikuUserWrongDao;
import com.dravadex.yunduoketang.net.response.bean.SyncResBean;
import com.dravadex.yunduoketang.net.response.bean.TikuUserExeriseBean;
import com.dravadex.yunduoketang.view.activity.SubjectBaseActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.activity.cc.DataSet;
import com.dravadex.yunduoketang.view.activity.cc.MediaUtil;
import com.dravadex.yunduoketang.view.activity.cc.downloadutil.DownloadController;
import com.dravadex.yunduoketang.view.activity.cc.downloadutil.DownloaderWrapper;
import com.dravadex.yunduoketang.view.bean.CourseDownloadBean;
import com.dravadex.yunduoketang.view.bean.WebCallBackBean;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseStatusEnum;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseTypeEnum;
import com.dravadex.yunduoketang.view.typeEnum.MeetErrorTypeEnum;
import com.dravadex.yunduoketang.view.typeEnum.TopicType;
import com.dravadex.yunduoketang.view.typeEnum.VideoStorageTypeEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 类说明:小班课数据库管理
 */
public class SqlUtil {

    /**
     * 【功能】 修改课时信息
     */
    public static void updateMeetInfo(final DaoSession mDaoSession, final int meet_totalClassHour, final int meet_lessonPlan) {
        // Runs the delete and the insert in one transaction, so the table is replaced as a unit.
        // If the insert throws, the delete is rolled back and the old row stays. After a
        // successful call the table holds exactly one row, which is what getMeetInfo reads.
        mDaoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                mDaoSession.getMeetNumInfoDao().deleteAll();
                MeetNumInfo info = new MeetNumInfo();
                info.setTotalClassHour(meet_totalClassHour);
                info.setLessonPlan(meet_lessonPlan);
                mDaoSession.getMeetNumInfoDao().insertOrReplace(info);
            }
        });
    }

    /**
     * 【功能】 获取课时信息
     */
    public static MeetNumInfo getMeetInfo(final DaoSession mDaoSession) {
        // Returns the first row that updateMeetInfo wrote. get(0) throws IndexOutOfBoundsException
        // on an empty table, so updateMeetInfo has to have run at least once before this is
        // called.
        return mDaoSession.getMeetNumInfoDao().loadAll().get(0);
    }

    /**
     * 【功能】 获取老师会议时间（未成功使用的）
     */
    public static List<TeacherHourBean> getLocalMeetHour(final DaoSession mDaoSession) {
        // IsHasMeetHour 0 marks slots picked on the device that are not yet bound on the server;
        // bound slots carry 1 and are written by saveHasMeetHour. Sorting by teacher, then date,
        // then start time groups each teacher's picks in time order: teacher 3's 09:00 and 14:00
        // slots on one date both come before any slot of teacher 5.
        return mDaoSession.getTeacherHourBeanDao().queryBuilder()
                .where(
                        TeacherHourBeanDao.Properties.IsHasMeetHour.eq(0)
                )
                .orderAsc(TeacherHourBeanDao.Properties.TeacherId, TeacherHourBeanDao.Properties.TimeDate, TeacherHourBeanDao.Properties.TimeBegin)
                .list();
    }

    /**
     * 【功能】 获取老师会议时间数量
     */
    public static long getLocalMeetHourNum(final DaoSession mDaoSession) {
        // Counts the same rows that getLocalMeetHour lists, without loading them.
        return mDaoSession.getTeacherHourBeanDao().queryBuilder()
                .where(
                        TeacherHourBeanDao.Properties.IsHasMeetHour.eq(0)
                )
                .count();
    }

    /**
     * 【功能】 获取本地时间中已在服务器上被占用的数量
     */
    public static long getLocalMeetedInServer(final DaoSession mDaoSession) {
        // Counts unbound picks whose ErrorType was set, for example by updateTeacherHourBeanOut,
        // to one of the three listed error kinds. Picks still at TYPE_NORMAL, as
        // saveTeacherHourBean leaves them, are not counted.
        return mDaoSession.getTeacherHourBeanDao().queryBuilder()
                .where(
                        TeacherHourBeanDao.Properties.IsHasMeetHour.eq(0),
                        TeacherHourBeanDao.Properties.ErrorType.in(
                                MeetErrorTypeEnum.TYPE_MEETED.getType(),
                                MeetErrorTypeEnum.TYPE_DEL_MEETED.getType(),
                                MeetErrorTypeEnum.TYPE_OTHER.getType()
                        )
                )
                .count();
    }

    /**
     * 【功能】 获取该时间是否在服务器上绑定成功
     */
    public static boolean isServerMeeted(final DaoSession mDaoSession, TeacherHourBean teacherHourBean) {
        // Matches on date and start time only, not on teacher, so a bound slot for any teacher at
        // the same time makes this true.
        return mDaoSession.getTeacherHourBeanDao().queryBuilder()
                .where(
                        TeacherHourBeanDao.Properties.IsHasMeetHour.eq(1),
                        TeacherHourBeanDao.Properties.TimeDate.eq(teacherHourBean.getTimeDate()),
                        TeacherHourBeanDao.Properties.TimeBegin.eq(teacherHourBean.getTimeBegin())
                )
                .count() > 0;
    }

    /**
     * 功能：已经绑定好的上课时间
     **/
    public static void saveHasMeetHour(final DaoSession mDaoSession, final List<TeacherHourBean> tempList) {
        // Replaces every bound row (IsHasMeetHour 1) with tempList inside one transaction. The new
        // rows are inserted exactly as given, so the next call finds and removes them only if they
        // carry IsHasMeetHour 1. Callers therefore set that flag on tempList.
        mDaoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                List<TeacherHourBean> delectList =
                        mDaoSession.getTeacherHourBeanDao().queryBuilder()
                                .where(TeacherHourBeanDao.Properties.IsHasMeetHour.eq(1))
                                .list();
                // The delete is skipped when no bound rows exist; the insert below still runs.
                if (CheckUtil.isNotEmpty(delectList)) {
                    mDaoSession.getTeacherHourBeanDao().deleteInTx(delectList);
                }
                mDaoSession.getTeacherHourBeanDao().insertInTx(tempList);
            }
        });
    }

    /**
     * 【功能】 保存或删除老师会议室时间
     */
    public static void saveOrRemoveTeacherHourBean(Context context, DaoSession mDaoSession, TeacherHourBean teacherHourBean) {
        // Toggles a slot. If an unbound pick with the same teacher, date and start time exists, it
        // is removed; otherwise the slot is saved as a new pick. Calling this twice with the same
        // slot leaves the table as it was.
        if (CheckUtil.isEmpty(teacherHourBean)) {
            return;
        }
        if (isContainInTeacherHourBeans(mDaoSession, teacherHourBean)) {
            removeTeacherHourBean(mDaoSession, teacherHourBean);
        } else {
            saveTeacherHourBean(context, mDaoSession, teacherHourBean);
        }
    }

    /**
     * 【功能】 保存老师会议室时间
     */
    public static void saveTeacherHourBean(Context context, DaoSession mDaoSession, TeacherHourBean teacherHourBean) {
        // A null bean or a null session returns without writing anything.
        if (CheckUtil.isEmpty(teacherHourBean) || CheckUtil.isEmpty(mDaoSession)) {
            return;
        }
        // The student id comes from the stored Setting for this context and is narrowed from long
        // to int. The following lines reset status, bound flag and error fields, so a bean reused
        // from a listing is stored as a fresh unbound pick with no error.
        teacherHourBean.setStuId((int) Setting.getInstance(context).getStuId());
        teacherHourBean.setStatus(0);
        teacherHourBean.setIsHasMeetHour(0);
        teacherHourBean.setErrorType(MeetErrorTypeEnum.TYPE_NORMAL.getType());
        teacherHourBean.setErrorMsg("");
        // Plain insert, so the bean's key has to be unset or new. saveOrRemoveTeacherHourBean only
        // reaches this call when no matching unbound pick exists.
        mDaoSession.getTeacherHourBeanDao().insert(teacherHourBean);
    }

    /**
     * 功能：更新上课异常时间
     **/
    public static void updateTeacherHourBeanOut(DaoSession mDaoSession, List<Integer> idList, int type, String msg) {
        // Records failures reported by the server on local picks. Ids in idList are local row ids.
        // Only unbound rows are touched, so an id that points to a bound slot is ignored.
        if (CheckUtil.isEmpty(idList) || CheckUtil.isEmpty(mDaoSession)) {
            return;
        }
        List<TeacherHourBean> tempList =
                mDaoSession.getTeacherHourBeanDao().queryBuilder()
                        .where(
                                TeacherHourBeanDao.Properties.IsHasMeetHour.eq(0),
                                TeacherHourBeanDao.Properties.Id.in(idList)
                        )
                        .list();
        if (CheckUtil.isNotEmpty(tempList)) {
            // Every matched row gets the same type and message. For example, ids [4, 7] with
            // TYPE_MEETED both end up with that type and one shared message text, written back in
            // a single updateInTx.
            for (TeacherHourBean tempE : tempList) {
                tempE.setErrorType(type);
                tempE.setErrorMsg(msg);
            }
            mDaoSession.getTeacherHourBeanDao().updateInTx(tempList);
        }
    }

    /**
     * 【功能】 删除老师会议室时间
     */
    public static void removeTeacherHourBean(DaoSession mDaoSession, TeacherHourBean teacherHourBean) {
        // Deletes by teacher, date and start time, not by row id. A bean freshly built from a
        // listing, with no id, can therefore still remove the stored pick. Every duplicate with
        // that key is removed.
        if (CheckUtil.isEmpty(teacherHourBean) || CheckUtil.isEmpty(mDaoSession)) {
            return;
        }
        List<TeacherHourBean> tempList =
                mDaoSession.getTeacherHourBeanDao().queryBuilder()
                        .where(
                                TeacherHourBeanDao.Properties.IsHasMeetHour.eq(0),
                                TeacherHourBeanDao.Properties.TeacherId.eq(teacherHourBean.getTeacherId()),
                                TeacherHourBeanDao.Properties.TimeDate.eq(teacherHourBean.getTimeDate()),
                                TeacherHourBeanDao.Properties.TimeBegin.eq(teacherHourBean.getTimeBegin())
                        )
                        .list();
        if (CheckUtil.isNotEmpty(tempList)) {
            mDaoSession.getTeacherHourBeanDao().deleteInTx(tempList);
        }
    }

    /**
     * 【功能】 清空老师列表数据
     */
    public static void removeAllTeacherHourBean(DaoSession mDaoSession) {
        if (CheckUtil.isEmpty(mDaoSession)) {
            return;
        }
        // Clears only unbound picks. Bound rows written by saveHasMeetHour are kept.
        List<TeacherHourBean> tempList =
                mDaoSession.getTeacherHourBeanDao().queryBuilder()
                        .where(
                                TeacherHourBeanDao.Properties.IsHasMeetHour.eq(0)
                        )
                        .list();
        if (CheckUtil.isNotEmpty(tempList)) {
            mDaoSession.getTeacherHourBeanDao().deleteInTx(tempList);
        }
    }

    /**
     * 【功能】 同一时间是否已选了其他老师
     */
    public static boolean isContainSameHourBdifferentTeacher(DaoSession mDaoSession, TeacherHourBean teacherHourBean) {
        // True when a different teacher already holds an unbound pick at the same date and start
        // time. The notEq on TeacherId excludes the bean's own teacher, so the bean's own pick
        // never makes this true.
        long num =
                mDaoSession.getTeacherHourBeanDao().queryBuilder()
                        .where(
                                TeacherHourBeanDao.Properties.IsHasMeetHour.eq(0),
                                TeacherHourBeanDao.Properties.TeacherId.notEq(teacherHourBean.getTeacherId()),
                                TeacherHourBeanDao.Properties.TimeDate.eq(teacherHourBean.getTimeDate()),
                                TeacherHourBeanDao.Properties.TimeBegin.eq(teacherHourBean.getTimeBegin())
                        )
                        .count();
        return num > 0;
    }

    /**
     * 【功能】 时间是否在会议数据库中
     */
    public static boolean isContainInTeacherHourBeans(DaoSession mDaoSession, TeacherHourBean teacherHourBean) {
        // Uses the same key as removeTeacherHourBean, so a true result means that call would
        // delete at least one row.
        long num =
                mDaoSession.getTeacherHourBeanDao().queryBuilder()
                        .where(
                                TeacherHourBeanDao.Properties.IsHasMeetHour.eq(0),
                                TeacherHourBeanDao.Properties.TeacherId.eq(teacherHourBean.getTeacherId()),
                                TeacherHourBeanDao.Properties.TimeDate.eq(teacherHourBean.getTimeDate()),
                                TeacherHourBeanDao.Properties.TimeBegin.eq(teacherHourBean.getTimeBegin())
                        )
                        .count();
        return num > 0;
    }

    /**
     * 【功能】 时间是否在会议数据库中
     */
    public static boolean isContainInTeacherHourBeans(DaoSession mDaoSession, int teacherId, long date, String timeBegin) {
        // Takes the key fields directly. date is the same long TimeDate value stored on the bean,
        // and timeBegin is compared as text.
        long num =
                mDaoSession.getTeacherHourBeanDao().queryBuilder()
                        .where(
                                TeacherHourBeanDao.Properties.IsHasMeetHour.eq(0),
                                TeacherHourBeanDao.Properties.TeacherId.eq(teacherId),
                                TeacherHourBeanDao.Properties.TimeDate.eq(date),
                                TeacherHourBeanDao.Properties.TimeBegin.eq(timeBegin)
                        )
                        .count();
        return num > 0;
    }

    /**
     * 功能：删除CC下载视频
     **/
    public static void delectCCDownLoadVideo(String vid, boolean delectTask) {
        // Any exception from the lookup, the cancel or the file delete is caught and dropped. A
        // vid with no task therefore leaves this call with no effect and no error.
        try {
            DownloaderWrapper task = DownloadController.getDownloaderWrapperByVid(vid);
            if (CheckUtil.isNotEmpty(task)) {
                DownloadController.deleteDownloadInfo(task);
                task.cancel();
                // With delectTask false, the DataSet entry keyed by the task title is also
                // removed; with true that entry is left in place.
                if (!delectTask) {
                    DataSet.removeDownloadInfo(task.getDownloadInfo().getTitle());
                }
                String title = task.getDownloadInfo().getTitle();
                // The local file path is rebuilt from the task title, and the file is deleted only
                // if it exists.
                File file = MediaUtil.createFile(title);
                if (CheckUtil.isNotEmpty(file) && file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 功能：删除下载视频
     **/
    public static void delecteDownLoadVideo(PolyvDownloadSQLiteHelper databaseHelper, final DaoSession mDaoSession, List<DownLoadVideo> downLoadList,
                                            final long lesson_id, final long user_id) {
        // A null or empty list returns at once.
        if (CheckUtil.isEmpty(downLoadList)) {
            return;
        }
        for (DownLoadVideo tempE : downLoadList) {
            // The storage type name on each record decides, further down, how the media is
            // removed.
            VideoStorageTypeEnum typeEnum = VideoStorageTypeEnum.getTypeEnumByName(tempE.getStorageType());
            /**非单独下载**/
            boolean isMore = getDownLoadVideoNumbyVid(mDaoSession, tempE.getVid()) > 1;
            // isMore was counted over every user, lesson and course before these rows are deleted,
            // so the count includes them. A count of 2 for a vid shared by two lessons means
            // another record still uses the media. In that case only this record's rows go.
            List<DownLoadVideo> list = mDaoSession.getDownLoadVideoDao().queryBuilder()
                    .where(
                            DownLoadVideoDao.Properties.Vid.eq(tempE.getVid()),
                            DownLoadVideoDao.Properties.LessonId.eq(tempE.getLessonId()),
                            DownLoadVideoDao.Properties.UserId.eq(tempE.getUserId())
                    )
                    .list();
            if (CheckUtil.isNotEmpty(list)) {
                mDaoSession.getDownLoadVideoDao().deleteInTx(list);
            }
            // When another record shares the vid, both the media and the player-side record are
            // kept. Only the last record for a vid reaches the switch below.
            if (isMore) {
                continue;
            }
            switch (typeEnum) {
                case VIDEO_STORAGE_TYPE_CC:
                    // false here also removes the CC task's DataSet entry.
                    delectCCDownLoadVideo(tempE.getVid(), false);
                    break;
                case VIDEO_STORAGE_TYPE_BLVS:
                    // For Polyv storage the SDK's own download database is looked up by vid. If it
                    // has no entry, nothing on disk is touched. If it does, the cached video is
                    // deleted through the manager at the stored bitrate before the SDK row is
                    // removed.
                    PolyvDownloadInfo polyvDownloadInfo = databaseHelper.getDownloadFileByVid(tempE.getVid());
                    if (CheckUtil.isNotEmpty(polyvDownloadInfo)) {
                        //删除视频缓存
                        PolyvDownloaderManager.clearPolyvDownload(polyvDownloadInfo.getVid(), polyvDownloadInfo.getBitrate()).deleteVideo();
                        //删除数据库记录
                        databaseHelper.delete(polyvDownloadInfo);
                    }
                    break;
            }
        }
    }

    /**
     * 功能：按下载状态统计数量
     **/
    public static int getNumByDownLoadVideoType(List<DownLoadVideo> downLoadList, DownloadState downloadState) {
        // A null or empty list gives 0. A null state means no filter, so the full list size is
        // returned. Otherwise each record's state name is mapped to the enum and compared. For
        // example, states [WAITING, DOWNLOGING, WAITING] with WAITING give 2.
        if (CheckUtil.isEmpty(downLoadList)) {
            return 0;
        }
        if (CheckUtil.isEmpty(downloadState)) {
            return downLoadList.size();
        }
        int num = 0;
        for (DownLoadVideo tempE : downLoadList) {
            if (downloadState == DownloadState.getTypeEnumByName(tempE.getState())) {
                num++;
            }
        }
        return num;
    }

    /**
     * 功能：获取课程下载视频数量
     **/
    public static long getDownLoadVideoNum(final DaoSession mDaoSession, long user_id, long course_id) {
        // The key is user and course only; company is not part of it here.
        return mDaoSession.getDownLoadVideoDao().queryBuilder()
                .where(
                        DownLoadVideoDao.Properties.UserId.eq(user_id),
                        DownLoadVideoDao.Properties.CourseId.eq(course_id)
                )
                .count();
    }

    /**
     * 功能：更新下载视频
     **/
    public static void updateDownLoadVideo(final DaoSession mDaoSession, DownLoadVideo downLoadVideo) {
        // update needs the bean's key to be set and rewrites every column of that row.
        mDaoSession.getDownLoadVideoDao().update(downLoadVideo);
    }


    /**
     * 功能：更新下载状态
     **/
    public static void updateDownLoadVideoState(final DaoSession mDaoSession, final long lesson_id, final String Vid, String state) {
        // Matches on vid and lesson only, so every user's record for that video in that lesson
        // gets the new state.
        List<DownLoadVideo> list =
                mDaoSession.getDownLoadVideoDao().queryBuilder()
                        .where(
                                DownLoadVideoDao.Properties.Vid.eq(Vid),
                                DownLoadVideoDao.Properties.LessonId.eq(lesson_id)
                        ).list();
        if (CheckUtil.isNotEmpty(list)) {
            for (DownLoadVideo tempE : list) {
                tempE.setState(state);
            }
            mDaoSession.getDownLoadVideoDao().updateInTx(list);
        }
    }

    /**
     * 功能：将等待、下载中、出错的任务改为暂停
     **/
    public static void changeDownLoadtoPause(final DaoSession mDaoSession) {
        // Moves every task that is waiting, downloading or in error to the paused state, for all
        // users. Tasks in any other state keep theirs.
        List<DownLoadVideo> list =
                mDaoSession.getDownLoadVideoDao().queryBuilder()
                        .where(
                                DownLoadVideoDao.Properties.State.in(DownloadState.WAITING.getName(), DownloadState.DOWNLOGING.getName(), DownloadState.ERROR.getName())
                        ).list();
        if (CheckUtil.isNotEmpty(list)) {
            for (DownLoadVideo tempE : list) {
                tempE.setState(DownloadState.PAUSEING.getName());
            }
            mDaoSession.getDownLoadVideoDao().updateInTx(list);
        }
    }

    /**
     * 功能：根据vid获取下载视频
     **/
    public static DownLoadVideo getDownLoadVideoByVid(Context context, final DaoSession mDaoSession, long lesson_id, String vid, long user_id) {
        // Takes the first row for vid, lesson and user; limit(1) ignores any further duplicates.
        // Returns null when no row matches.
        List<DownLoadVideo> tempList =
                mDaoSession.getDownLoadVideoDao().queryBuilder()
                        .where(
                                DownLoadVideoDao.Properties.Vid.eq(vid),
                                DownLoadVideoDao.Properties.LessonId.eq(lesson_id),
                                DownLoadVideoDao.Properties.UserId.eq(user_id)
                        ).limit(1).
                        list();
        if (CheckUtil.isNotEmpty(tempList)) {
            return tempList.get(0);
        }
        return null;
    }

    /**
     * 功能：获取课程下载视频列表
     **/
    public static List<DownLoadVideo> getCourseVideoListByKey(final DaoSession mDaoSession, long course_id, long user_id, long company_id) {
        // greenDAO's list() returns an empty list, not null, when nothing matches, and that list
        // is returned as it is.
        List<DownLoadVideo> tempList =
                mDaoSession.getDownLoadVideoDao().queryBuilder()
                        .where(
                                DownLoadVideoDao.Properties.UserId.eq(user_id),
                                DownLoadVideoDao.Properties.CompanyId.eq(company_id),
                                DownLoadVideoDao.Properties.CourseId.eq(course_id)
                        ).
                        list();
        return tempList;
    }

    /**
     * 功能：获取用户下载视频列表
     **/
    public static List<DownLoadVideo> getDownLoadVideoListWithUserAndCompany(final DaoSession mDaoSession, long user_id, long company_id) {
        // The same empty-list rule holds here. This list is the input that getCourseDownLoadList
        // groups by course.
        List<DownLoadVideo> tempList =
                mDaoSession.getDownLoadVideoDao().queryBuilder()
                        .where(
                                DownLoadVideoDao.Properties.UserId.eq(user_id),
                                DownLoadVideoDao.Properties.CompanyId.eq(company_id)
                        ).
                        list();
        return tempList;
    }

    /**
     * 功能：根据vid统计下载数量
     **/
    public static long getDownLoadVideoNumbyVid(final DaoSession mDaoSession, String vid) {
        // Counts across all users, lessons and courses. delecteDownLoadVideo uses this to tell
        // whether any other record still uses the media.
        return mDaoSession.getDownLoadVideoDao().queryBuilder()
                .where(
                        DownLoadVideoDao.Properties.Vid.eq(vid)
                )
                .count();
    }

    /**
     * 功能：按课程分组下载视频
     **/
    public static List<CourseDownloadBean> getCourseDownLoadList(final DaoSession mDaoSession, long user_id, long company_id) {
        // Groups the user's videos by course id, with groups in the order each course is first
        // seen, using a linear search over the groups built so far. Example: videos with courses
        // [7, 9, 7] give two groups. Course 7 holds the first and third video; course 9 holds the
        // second.
        List<CourseDownloadBean> result = new ArrayList<CourseDownloadBean>();
        List<DownLoadVideo> downLoadVideoList = getDownLoadVideoListWithUserAndCompany(mDaoSession, user_id, company_id);
        if (CheckUtil.isNotEmpty(downLoadVideoList)) {
            for (DownLoadVideo tempE : downLoadVideoList) {
                // The selection flags on each video and on each new group are reset, so the
                // grouped listing starts with nothing selected.
                tempE.setSelected(false);
                CourseDownloadBean coursefalseBean = null;
                if (CheckUtil.isNotEmpty(result)) {
                    for (CourseDownloadBean tempCB : result) {
                        // longValue() unboxes the video's CourseId, so a null CourseId throws
                        // here.
                        if (tempCB.getCourseId() == tempE.getCourseId().longValue()) {
                            coursefalseBean = tempCB;
                            break;
                        }
                    }
                }
                if (CheckUtil.isEmpty(coursefalseBean)) {
                    CourseDownloadBean temp = new CourseDownloadBean();
                    temp.setSelected(false);
                    List<DownLoadVideo> tempList = new ArrayList<DownLoadVideo>();
                    tempList.add(tempE);
                    temp.setList(tempList);
                    temp.setCourseId(tempE.getCourseId());
                    result.add(temp);
                } else {
                    coursefalseBean.getList().add(tempE);
                }
            }
        }
        return result;
    }

    /**
     * 功能：获取题目选项
     **/
    public static List<TikuTopicOption> getTikuTopicOption(final DaoSession mDaoSession, int topic_id) {
        // Returns all option rows of the topic in the order the query yields them; no sort is
        // applied.
        List<TikuTopicOption> newList = mDaoSession.getTikuTopicOptionDao().queryBuilder()
                .where(TikuTopicOptionDao.Properties.Topic_id.eq(topic_id))
                .list();
        return newList;
    }

    /**
     * 功能：获取题目
     **/
    public static TikuTopic getTikuTopic(final DaoSession mDaoSession, int topic_id) {
        // Looks up by the server-side Remote_id, not the local key. Returns null when the topic is
        // not stored.
        List<TikuTopic> newList = mDaoSession.getTikuTopicDao().queryBuilder()
                .where(TikuTopicDao.Properties.Remote_id.eq(topic_id))
                .limit(1)
                .list();
        if (CheckUtil.isNotEmpty(newList)) {
            return newList.get(0);
        }
        return null;
    }

    /**
     * 功能：章节练习是否开启按节练习
     **/
    public static boolean isOpenSectionInChapter(SQLiteDatabase database, long company_id, long school_id) {
        // Counts active rows (del_flag 0) that set the chapter scope to TRUE for this company and
        // school; one such row is enough to turn section practice on. The two ids are concatenated
        // into the SQL as numbers rather than bound.
        Cursor cursor = database.rawQuery(
                " select count(*) from tiku_config where " +
                        " config_type='TIKU_CHAPTER_SCOPE' " +
                        "and config_value='TIKU_CHAPTER_SCOPE_TRUE' " +
                        "and " +
                        " del_flag=0 " +
                        "and company_id=" + company_id + " and school_id=" + school_id, null);
        int count = 0;
        // A query with no row leaves count at 0, which gives false.
        if (cursor != null && cursor.moveToFirst()) {
            count = cursor.getInt(0);
        }
        cursor.close();
        return count > 0;
    }

    /**
     * 功能：章节练习是否开启按节练习
     **/
    public static boolean isOpenSectionInChapter(DaoSession mDaoSession) {
        // Reads only the first config row. A SectionTopicFlag of 0 means sections are on, so a
        // null flag, a non-zero flag or no row at all gives false.
        List<TikuTopicConfig> configArray =
                mDaoSession.getTikuTopicConfigDao()
                        .loadAll();
        if (CheckUtil.isNotEmpty(configArray)) {
            TikuTopicConfig config = configArray.get(0);
            if (CheckUtil.isNotEmpty(config) && CheckUtil.isNotEmpty(config.getSectionTopicFlag()) && config.getSectionTopicFlag() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 功能：可选的出题数量
     **/
    public static List<Integer> getTopicOptionSelectTopicNum(DaoSession mDaoSession, int topic_type) {
        // Defaults are 10, 20 and 30 questions. A non-empty list parsed from the first config
        // row's SectionTopicNum replaces them. The result is sorted ascending, so a parsed [50,
        // 10, 20] comes back as [10, 20, 50].
        List<Integer> numList = new ArrayList<Integer>();
        numList.add(10);
        numList.add(20);
        numList.add(30);
        List<TikuTopicConfig> configArray =
                mDaoSession.getTikuTopicConfigDao()
                        .loadAll();
        if (CheckUtil.isNotEmpty(configArray)) {
            TikuTopicConfig config = configArray.get(0);
            List<Integer> tempList = CommonUtil.StringToIntegerList(config.getSectionTopicNum());
            if (CheckUtil.isNotEmpty(tempList)) {
                numList.clear();
                numList = tempList;
            }
        }
        Collections.sort(numList);
        return numList;
    }

    /**
     * 功能：按题库设置获取章节题目数量
     **/
    public static int getTopicNumberbyConfigWithChapter(Context context, SQLiteDatabase mSubjectDb, String paperType, List<String> allowTopicRange, int chapter_id) {
        // Section id 0 turns off the section filter, so this counts the whole chapter.
        return getTopicNumberbyConfigWithChapterAndSection(context, mSubjectDb, paperType, allowTopicRange, chapter_id, 0);
    }

    /**
     * 功能：按题库设置获取章节题目数量
     **/
    public static int getTopicNumberbyConfigWithChapterAndSection(Context context, SQLiteDatabase mSubjectDb, String paperType, List<String> allowTopicRange, int chapter_id, int section_id) {
        // An empty type string turns off the type filter in the next method.
        return getTopicNumberbyConfigWithChapterAndSectionAndType(context, mSubjectDb, paperType, allowTopicRange, chapter_id, section_id, "");
    }

    /**
     * 功能：按题库设置获取章节题目数量
     **/
    public static int getTopicNumberbyConfigWithChapterAndSectionAndType(Context context, SQLiteDatabase mSubjectDb, String paperType, List<String> allowTopicRange, int chapter_id, int section_id, String selectTopicType) {
        // Counts published top-level topics of one chapter, leaving out case topics. The args
        // values are bound to the ? marks in the order they are added. The type mark is written
        // first, so it has to stay ahead of the range marks in the SQL text.
        List<String> args = new ArrayList<String>();
        String sql = "";
        sql += "select count(*) from tiku_topic t " +
                "LEFT JOIN tiku_topic_exampoint te on te.topic_id = t.remote_id " +
                "where t.status = 'PAPER_STATUS_PUBLISH' and t.parent_id = 0 " +
                "and t.company_id = " + Setting.getInstance(context).getCompanyId() + " and  " +
                "t.topic_type not in ('TOPIC_TYPE_CASE') " +
                "and te.chapter_id = " + chapter_id + " ";
        // Only a positive section id adds a filter; 0 or a negative id counts every section of the
        // chapter.
        if (section_id > 0) {
            sql += " and te.section_id=" + section_id + " ";
        }
        if (CheckUtil.isNotEmpty(selectTopicType)) {
            sql += " and t.topic_type=? ";
            args.add(selectTopicType);
        }
        // paperType takes priority. TOPIC_OF_ALL adds no paper filter at all.
        // TOPIC_OF_ALL_NOT_PAPER keeps only topics with paper_flag 0. allowTopicRange is used only
        // when paperType is empty.
        if (CheckUtil.isNotEmpty(paperType)) {
            if ("TOPIC_OF_ALL_NOT_PAPER".equalsIgnoreCase(paperType)) {
                sql += "and (t.paper_flag = 0) ";
            }
        } else if (CheckUtil.isNotEmpty(allowTopicRange)) {
            // Keeps topics outside any paper, plus topics that appear in at least one paper whose
            // paper_type is allowed. Example: range [PAPER_TYPE_PAST, PAPER_TYPE_EXAM] appends
            // "paper_type in (?,?)", and args gains both names in that order. With paperType and
            // the range both empty, no paper filter is added.
            sql += "and (t.paper_flag = 0 or EXISTS(select 1 from tiku_paper where remote_id in(select DISTINCT paper_id from tiku_paper_topic where topic_id=t.remote_id) and paper_type in (";
            for (int index = 0; index < allowTopicRange.size(); index++) {
                String desc = allowTopicRange.get(index);
                sql += "?";
                args.add(desc);
                // A comma goes after every mark except the last, so three items give "?,?,?".
                if (index < allowTopicRange.size() - 1) {
                    sql += ",";
                }
            }
            // The three parentheses close the IN list, the EXISTS and the outer group opened
            // above.
            sql += ")))";
        }
        // rawQuery takes a String array; with no arguments the list becomes a zero-length array.
        Cursor cursor = mSubjectDb.rawQuery(sql, args.toArray(new String[0]));
        int count = 0;
        if (cursor != null && cursor.moveToFirst()) {
            count = cursor.getInt(0);
        }
        cursor.close();
        return count;
    }

    /**
     * Applies the same filters as the count method but returns topic remote ids and takes a list
     * of topic types. The types are written into the SQL text by CommonUtil.ListToSqlString, not
     * bound, so only the paper range values go through args.
     */
    public static List<Integer> getTopicListbyConfigWithChapterAndSectionAndType(Context context, SQLiteDatabase mSubjectDb, String paperType, List<String> allowTopicRange, int chapter_id, int section_id, List<String> tikuTopicType) {
        List<Integer> reList = new ArrayList<Integer>();
        List<String> args = new ArrayList<String>();
        String sql = "";
        sql += "select t.remote_id from tiku_topic t " +
                "LEFT JOIN tiku_topic_exampoint te on te.topic_id = t.remote_id " +
                "where t.status = 'PAPER_STATUS_PUBLISH' and t.parent_id = 0 " +
                "and t.company_id = " + Setting.getInstance(context).getCompanyId() + " and  " +
                "t.topic_type not in ('TOPIC_TYPE_CASE') " +
                "and te.chapter_id = " + chapter_id + " ";
        if (section_id > 0) {
            sql += " and te.section_id=" + section_id + " ";
        }
        // A null or empty type list turns off the type filter.
        if (CheckUtil.isNotEmpty(tikuTopicType)) {
            sql += " and t.topic_type in(" + CommonUtil.ListToSqlString(tikuTopicType) + ") ";
        }
        if (CheckUtil.isNotEmpty(paperType)) {
            if ("TOPIC_OF_ALL_NOT_PAPER".equalsIgnoreCase(paperType)) {
                sql += "and (t.paper_flag = 0) ";
            }
        } else if (CheckUtil.isNotEmpty(allowTopicRange)) {
            sql += "and (t.paper_flag = 0 or EXISTS(select 1 from tiku_paper where remote_id in(select DISTINCT paper_id from tiku_paper_topic where topic_id=t.remote_id) and paper_type in (";
            for (int index = 0; index < allowTopicRange.size(); index++) {
                String desc = allowTopicRange.get(index);
                sql += "?";
                args.add(desc);
                if (index < allowTopicRange.size() - 1) {
                    sql += ",";
                }
            }
            sql += ")))";
        }
        Cursor cursor = mSubjectDb.rawQuery(sql, args.toArray(new String[0]));
        if (cursor != null && cursor.moveToFirst()) {
            // The join with tiku_topic_exampoint yields one row per matching exam-point row, so a
            // topic can appear more than once. The contains check keeps only the first appearance
            // and preserves that order.
            do {
                int remote_id = cursor.getInt(cursor.getColumnIndex("remote_id"));
                if (!reList.contains(remote_id)) {
                    reList.add(remote_id);
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        return reList;
    }

    /**
     * 功能：题库设置
     **/
    public static Map<String, Object> getTopicConfig(SQLiteDatabase mSubjectDb, long company_id, long school_id) {
        // Turns the TIKU_OBTAIN_TOPIC_RANGE rows of a company and school into the filter map that
        // the topic queries read. Key "paperType" holds a String and key "allowTopicRange" a List
        // of paper type names. A null database gives an empty map.
        Map<String, Object> reMap = new HashMap<String, Object>();
        if (CheckUtil.isEmpty(mSubjectDb)) {
            return reMap;
        }
        List<String> tempList = new ArrayList<String>();
        List<String> allowTopicRange = new ArrayList<String>();
        Cursor cursor = mSubjectDb.rawQuery(" select config_value from tiku_config where del_flag=0 and config_type='TIKU_OBTAIN_TOPIC_RANGE' " +
                " and company_id=" + company_id + " and school_id=" + school_id, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                tempList.add(cursor.getString(cursor.getColumnIndex("config_value")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        // TOPIC_OF_ALL overrides every other value. The map gets paperType TOPIC_OF_ALL and no
        // allowTopicRange key at all.
        if (tempList.contains("TOPIC_OF_ALL")) {
            tempList.remove("TOPIC_OF_ALL");
            reMap.put("paperType", "TOPIC_OF_ALL");
        } else {
            // Range values are mapped only when TOPIC_OF_ALL_NOT_PAPER is also present. Rows
            // [TOPIC_OF_ALL_NOT_PAPER, TOPIC_OF_PAST] give no paperType and range
            // [PAPER_TYPE_PAST]. [TOPIC_OF_ALL_NOT_PAPER] alone gives paperType
            // TOPIC_OF_ALL_NOT_PAPER and an empty range. [TOPIC_OF_PAST] alone gives no paperType
            // and an empty range.
            if (tempList.contains("TOPIC_OF_ALL_NOT_PAPER")) {
                tempList.remove("TOPIC_OF_ALL_NOT_PAPER");
                if (tempList.size() > 0) {
                    // Each selected source maps to the paper_type value stored on tiku_paper.
                    // Values not listed here are dropped.
                    for (int index = 0; index < tempList.size(); index++) {
                        String selectTikuTopic = tempList.get(index);
                        if ("TOPIC_OF_PAST".equals(selectTikuTopic)) {
                            allowTopicRange.add("PAPER_TYPE_PAST");
                        } else if ("TOPIC_OF_MODEL".equals(selectTikuTopic)) {
                            allowTopicRange.add("PAPER_TYPE_MODEL");
                        } else if ("TOPIC_OF_AFTER_CLASS".equals(selectTikuTopic)) {
                            allowTopicRange.add("PRACTICE_AFTER_CLASS");
                        } else if ("TOPIC_OF_EXAM".equals(selectTikuTopic)) {
                            allowTopicRange.add("PAPER_TYPE_EXAM");
                        }
                    }
                } else {
                    reMap.put("paperType", "TOPIC_OF_ALL_NOT_PAPER");
                }
            }
            // This key is set whenever TOPIC_OF_ALL is absent, even when the list is empty.
            // Readers of this key then get a list rather than null.
            reMap.put("allowTopicRange", allowTopicRange);
        }
        return reMap;
    }

    /**
     * 功能：题库设置
     **/
    public static Map<String, Object> getTopicConfig(DaoSession mDaoSession) {
        // Builds the same map as the database overload, but from the flags of the first
        // TikuTopicConfig row instead of tiku_config rows. A null session or no config row gives
        // an empty map.
        Map<String, Object> reMap = new HashMap<String, Object>();
        if (CheckUtil.isEmpty(mDaoSession)) {
            return reMap;
        }
        List<String> tempList = new ArrayList<String>();
        List<String> allowTopicRange = new ArrayList<String>();
        List<TikuTopicConfig> configArray =
                mDaoSession.getTikuTopicConfigDao()
                        .loadAll();
        if (CheckUtil.isEmpty(configArray)) {
            return reMap;
        }
        TikuTopicConfig config = configArray.get(0);
        // Any exception while reading the flags discards them all and returns an empty map. The
        // topic queries read that as no paper filter.
        try {
            // Each flag is checked on its own, and every flag equal to 0 adds its value to
            // tempList, in the order written. A flag of 0 means that range is
            // selected; a null flag is skipped by the isNotEmpty check before unboxing.
            if (CheckUtil.isNotEmpty(config.getTOPIC_OF_ALL()) && config.getTOPIC_OF_ALL() == 0) {
                tempList.add("TOPIC_OF_ALL");
            }
            if (CheckUtil.isNotEmpty(config.getTOPIC_OF_PAST()) && config.getTOPIC_OF_PAST() == 0) {
                tempList.add("TOPIC_OF_PAST");
            }
            if (CheckUtil.isNotEmpty(config.getTOPIC_OF_MODEL()) && config.getTOPIC_OF_MODEL() == 0) {
                tempList.add("TOPIC_OF_MODEL");
            }
            if (CheckUtil.isNotEmpty(config.getTOPIC_OF_ALL_NOT_PAPER()) && config.getTOPIC_OF_ALL_NOT_PAPER() == 0) {
                tempList.add("TOPIC_OF_ALL_NOT_PAPER");
            }
            if (CheckUtil.isNotEmpty(config.getTOPIC_OF_AFTER_CLASS()) && config.getTOPIC_OF_AFTER_CLASS() == 0) {
                tempList.add("TOPIC_OF_AFTER_CLASS");
            }
            if (CheckUtil.isNotEmpty(config.getTOPIC_OF_EXAM()) && config.getTOPIC_OF_EXAM() == 0) {
                tempList.add("TOPIC_OF_EXAM");
            }
        } catch (Exception exception) {
            return new HashMap<String, Object>();
        }
        // From here on, the rules match the database overload. For example, flags
        // TOPIC_OF_ALL_NOT_PAPER 0 and TOPIC_OF_EXAM 0 give no paperType and range
        // [PAPER_TYPE_EXAM].
        if (tempList.contains("TOPIC_OF_ALL")) {
            tempList.remove("TOPIC_OF_ALL");
            reMap.put("paperType", "TOPIC_OF_ALL");
        } else {
            if (tempList.contains("TOPIC_OF_ALL_NOT_PAPER")) {
                tempList.remove("TOPIC_OF_ALL_NOT_PAPER");
                if (tempList.size() > 0) {
                    for (int index = 0; index < tempList.size(); index++) {
                        String selectTikuTopic = tempList.get(index);
                        if ("TOPIC_OF_PAST".equals(selectTikuTopic)) {
                            allowTopicRange.add("PAPER_TYPE_PAST");
                        } else if ("TOPIC_OF_MODEL".equals(selectTikuTopic)) {
                            allowTopicRange.add("PAPER_TYPE_MODEL");
                        } else if ("TOPIC_OF_AFTER_CLASS".equals(selectTikuTopic)) {
                            allowTopicRange.add("PRACTICE_AFTER_CLASS");
                        } else if ("TOPIC_OF_EXAM".equals(selectTikuTopic)) {
                            allowTopicRange.add("PAPER_TYPE_EXAM");
                        }
                    }
                } else {
                    reMap.put("paperType", "TOPIC_OF_ALL_NOT_PAPER");
                }
            }
            reMap.put("allowTopicRange", allowTopicRange);
        }
        return reMap;
    }

    /**
     * 功能：获取试卷题目数量（案例题按小题计）
     **/
    public static int getPaperTopicNum(int paper_id, SQLiteDatabase mSubjectDb) {
        // Counts questions the way a paper is answered. Each non-case top-level topic counts once,
        // and each case topic adds its sub-topics instead of itself. Example: 3 single-choice
        // topics plus one case with 4 sub-questions give 3 + 4 = 7.
        int num = 0;
        Cursor cursor =
                mSubjectDb.rawQuery(
                        "select count(*) from tiku_topic  tt where  tt.remote_id in( " +
                                "select pt.topic_id from tiku_paper  paper , tiku_paper_topic pt where  paper.remote_id=pt.paper_id " +
                                "and paper.remote_id=" + paper_id + " " +
                                "and pt.topic_type !='TOPIC_TYPE_CASE' " +
                                "and pt.parent_id=0 )", null);
        if (cursor != null && cursor.moveToFirst()) {
            num += cursor.getInt(0);
        }
        cursor.close();
        // The second query counts tiku_topic rows whose parent is one of the paper's case topics.
        // The cursor variable is reused once the first cursor is closed.
        cursor =
                mSubjectDb.rawQuery("select count(ttopic.remote_id) from tiku_topic  ttopic where ttopic.parent_id in( " +
                        "select tt.remote_id from tiku_topic tt, tiku_paper  paper , tiku_paper_topic pt where  paper.remote_id=pt.paper_id " +
                        "and paper.remote_id=" + paper_id + " " +
                        "and pt.topic_type =='TOPIC_TYPE_CASE' " +
                        " and pt.parent_id=0 " +
                        "and tt.remote_id=pt.topic_id )", null);
        if (cursor != null && cursor.moveToFirst()) {
            num += cursor.getInt(0);
        }
        cursor.close();
        return num;
    }

    /**
     * 功能：创建章节练习，返回批次id和练习id
     **/
    public static int[] createChapterSectionBatch(Context context, DaoSession mDaoSession, String batchName, int ChapterId, int SectionId, int tikuId, int subjectId, List<Integer> selectTopicList, ExerciseTypeEnum exerciseType, int topicMode) {
        // Creates the batch, then one batch-topic row per selected id, then an in-progress
        // exercise that points at the batch. The order matters because the batch's generated id
        // links both of the later rows. The inserts run one by one, not in a single transaction.
        TikuUserBatch tikuUserBatch = new TikuUserBatch();
        tikuUserBatch.setBatchName(batchName);
        tikuUserBatch.setBatchType(exerciseType.getName());
        tikuUserBatch.setUserId((int) Setting.getInstance(context).getUserId());
        tikuUserBatch.setCompanyId((int) Setting.getInstance(context).getCompanyId());
        tikuUserBatch.setCategoryId(tikuId);
        tikuUserBatch.setSubjectId(subjectId);
        tikuUserBatch.setTotalTopic(selectTopicList.size());
        // insert returns the new row id as a long. It is narrowed to int and used both as the
        // batch id on each topic row and as the exercise's ExerciseId.
        int batchId = (int) mDaoSession.getTikuUserBatchDao().insert(tikuUserBatch);
        // Topic rows follow the order of selectTopicList; a duplicate id in the list becomes a
        // duplicate row.
        for (Integer topicId : selectTopicList) {
            TikuUserBatchTopic tikuUserBatchTopic = new TikuUserBatchTopic();
            tikuUserBatchTopic.setBatchId(batchId);
            tikuUserBatchTopic.setTopicId(topicId);
            mDaoSession.getTikuUserBatchTopicDao().insert(tikuUserBatchTopic);
        }
        TikuUserExercise userExercise = new TikuUserExercise();
        userExercise.setExerciseId(batchId);
        userExercise.setUserId((int) Setting.getInstance(context).getUserId());
        userExercise.setExerciseType(exerciseType.getName());
        userExercise.setStartTime(DateUtil.getNow().getTime());
        userExercise.setStatus(ExerciseStatusEnum.EXERCISE_STATUS_ING.getName());
        userExercise.setTotalTopic(selectTopicList.size());
        userExercise.setCategoryId(tikuId);
        userExercise.setSubjectId(subjectId);
        userExercise.setChapterId(ChapterId);
        userExercise.setTopicMode(topicMode);
        userExercise.setSectionId((long) SectionId);
        userExercise.setCompanyId((int) Setting.getInstance(context).getCompanyId());
        // insertOrReplace also returns the row id. Callers get the pair {batchId, exerciseId}
        // back.
        int exerciseId = (int) mDaoSession.getTikuUserExerciseDao().insertOrReplace(userExercise);
        return new int[]{batchId, exerciseId};
    }

    /**
     * 功能：创建快速练习，返回批次id和练习id
     **/
    public static int[] createQuickBatch(SubjectBaseActivity context, int num, int schooolId) {
        // Builds a quick practice of up to num questions. Candidates are published top-level
        // topics of the subject, excluding TOPIC_TYPE_ANSWER and case topics, and unanswered ones
        // are preferred. The result is stored like createChapterSectionBatch, with topic mode 2.
        // Returns null when the subject database is missing or nothing can be picked.
        List<Integer> selectTopicList = new ArrayList<Integer>();
        SQLiteDatabase mSubjectDb = context.getYunduoSubjectDb();
        if (CheckUtil.isEmpty(mSubjectDb)) {
            return null;
        }
        // The map comes from the activity and its keys follow getTopicConfig. A missing key leaves
        // the value null, which turns that filter off.
        Map<String, Object> reMap = context.getYunduoSubjectTikuConfig();
        String paperType = (String) reMap.get("paperType");
        List<String> allowTopicRange = (List<String>) reMap.get("allowTopicRange");
        List<String> args = new ArrayList<String>();
        String sql = "";
        // schooolId is compared with tiku_subject_id, and the company id comes from Setting. Both
        // are concatenated into the SQL.
        sql += "select t.remote_id,t.topic_type from tiku_topic t  where " +
                "t.status = 'PAPER_STATUS_PUBLISH' and t.parent_id = 0 " +
                "and t.company_id = " + Setting.getInstance(context).getCompanyId() + " and " +
                "t.topic_type not in ('TOPIC_TYPE_ANSWER','TOPIC_TYPE_CASE') " +
                "and t.tiku_subject_id=" + schooolId + " ";


        if (CheckUtil.isNotEmpty(paperType)) {
            if ("TOPIC_OF_ALL_NOT_PAPER".equalsIgnoreCase(paperType)) {
                sql += "and (t.paper_flag = 0) ";
            }
        } else if (CheckUtil.isNotEmpty(allowTopicRange)) {
            sql += "and (t.paper_flag = 0 or EXISTS(select 1 from tiku_paper where remote_id in(select DISTINCT paper_id from tiku_paper_topic where topic_id=t.remote_id) and paper_type in (";
            for (int index = 0; index < allowTopicRange.size(); index++) {
                String desc = allowTopicRange.get(index);
                sql += "?";
                args.add(desc);
                if (index < allowTopicRange.size() - 1) {
                    sql += ",";
                }
            }
            sql += ")))";
        }
        Cursor cursor = mSubjectDb.rawQuery(sql, args.toArray(new String[0]));
        if (cursor != null && cursor.moveToFirst()) {
            do {
                int remote_id = cursor.getInt(cursor.getColumnIndex("remote_id"));
                selectTopicList.add(remote_id);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // num is capped at the number of candidates first, so the fill step below never asks for
        // more than exist.
        if (num > selectTopicList.size()) {
            num = selectTopicList.size();
        }
        /**去除已做题目**/
        List<Integer> tempList = getUserHistoryTopicidList(selectTopicList, context.getDaoSession(), (int) Setting.getInstance(context).getUserId());
        // Answered topics are removed. If more than num remain, num are drawn at random. If fewer
        // remain, the gap is filled from the answered ones. Example: 50 candidates, num 20 and 35
        // answered leave 15, so 5 are drawn from the 35 answered to reach 20.
        selectTopicList.removeAll(tempList);
        if (selectTopicList.size() > num) {
            selectTopicList = RandomDataUtil.generateRandomDataNoRepeat(selectTopicList, num);
        } else if (selectTopicList.size() < num) {
            selectTopicList.addAll(RandomDataUtil.generateRandomDataNoRepeat(tempList, num - selectTopicList.size()));
        }
        // The list is empty only when the subject has no candidate at all. The user then sees a
        // toast and no rows are written.
        if (CheckUtil.isEmpty(selectTopicList)) {
            ToastUtil.showStringToast(context, "目前没有题可做");
            return null;
        }
        TikuUserBatch tikuUserBatch = new TikuUserBatch();
        tikuUserBatch.setBatchName(ExerciseTypeEnum.EXERCISE_TYPE_15.getDesc());
        tikuUserBatch.setBatchType(ExerciseTypeEnum.EXERCISE_TYPE_15.getName());
        tikuUserBatch.setUserId((int) Setting.getInstance(context).getUserId());
        tikuUserBatch.setCompanyId((int) Setting.getInstance(context).getCompanyId());
        tikuUserBatch.setCategoryId(context.getTikuId());
        tikuUserBatch.setSubjectId(context.getSubjectId());
        tikuUserBatch.setTotalTopic(selectTopicList.size());
        // Uses the same batch and exercise pairing as createChapterSectionBatch. The type and name
        // come from EXERCISE_TYPE_15, and the tiku and subject ids come from the activity.
        int batchId = (int) context.getDaoSession().getTikuUserBatchDao().insert(tikuUserBatch);
        for (Integer topicId : selectTopicList) {
            TikuUserBatchTopic tikuUserBatchTopic = new TikuUserBatchTopic();
            tikuUserBatchTopic.setBatchId(batchId);
            tikuUserBatchTopic.setTopicId(topicId);
            context.getDaoSession().getTikuUserBatchTopicDao().insert(tikuUserBatchTopic);
        }
        TikuUserExercise userExercise = new TikuUserExercise();
        userExercise.setExerciseId(batchId);
        userExercise.setUserId((int) Setting.getInstance(context).getUserId());
        userExercise.setExerciseType(ExerciseTypeEnum.EXERCISE_TYPE_15.getName());
        userExercise.setStartTime(DateUtil.getNow().getTime());
        userExercise.setStatus(ExerciseStatusEnum.EXERCISE_STATUS_ING.getName());
        userExercise.setTotalTopic(selectTopicList.size());
        userExercise.setCategoryId(context.getTikuId());
        userExercise.setSubjectId(context.getSubjectId());
        userExercise.setCompanyId((int) Setting.getInstance(context).getCompanyId());
        // Topic mode is fixed at 2 here, while the chapter path takes it as an argument.
        userExercise.setTopicMode(2);
        int exerciseId = (int) context.getDaoSession().getTikuUserExerciseDao().insertOrReplace(userExercise);
        return new int[]{batchId, exerciseId};
    }

    /**
     * Returns a batch's topics as Net beans. isNet 0 reads the local batch-topic table and
     * converts each row; any other value reads the Net table directly. An empty list, never null,
     * comes back when nothing matches.
     */
    public static List<TikuUserBatchTopicNet> getBatchTopicNetByBatchId(DaoSession mDaoSession, int batchId, int isNet) {
        List<TikuUserBatchTopicNet> result = new ArrayList();
        /**
         * 本地即可
         */
        if (isNet == 0) {
            // Local batch ids are local row keys, as written by createChapterSectionBatch and
            // createQuickBatch.
            List<TikuUserBatchTopic> tikuUserBatchTopics = mDaoSession.getTikuUserBatchTopicDao().queryBuilder()
                    .where(
                            TikuUserBatchTopicDao.Properties.BatchId.eq(batchId)
                    )
                    .list();
            if (CheckUtil.isNotEmpty(tikuUserBatchTopics)) {
                for (int index = 0; index < tikuUserBatchTopics.size(); index++) {
                    result.add(SubjectCommonUtil.tikuUserBatchTopic2TikuUserBatchTopicNet(tikuUserBatchTopics.get(index)));
                }
            }
        } else {
            // Net batch ids are the server's remote ids, as checkTikuUserBatchNetValide passes
            // them.
            List<TikuUserBatchTopicNet> userBatchTopicNets = mDaoSession.getTikuUserBatchTopicNetDao().queryBuilder()
                    .where(
                            TikuUserBatchTopicNetDao.Properties.BatchId.eq(batchId)
                    )
                    .list();
            if (CheckUtil.isNotEmpty(userBatchTopicNets)) {
                return userBatchTopicNets;
            }
        }
        return result;
    }

    /**
     * Lists a paper's question ids in answering order. First come the non-case top-level topics,
     * then the sub-topics of each case topic, each case's children sorted by remote id. A paper
     * entry whose topic is missing from tiku_topic adds nothing.
     */
    public static List<Integer> getBatchTopicNetByPaperId(DaoSession mDaoSession, int paperId) {
        List<Integer> tikuTopicList = new ArrayList<>();
        List<TikuPaperTopic> tikuPaperTopicList = mDaoSession.getTikuPaperTopicDao().queryBuilder()
                .where(
                        TikuPaperTopicDao.Properties.Paper_id.eq(paperId),
                        TikuPaperTopicDao.Properties.Parent_id.eq(0),
                        TikuPaperTopicDao.Properties.Topic_type.notEq(TopicType.TOPIC_TYPE_CASE.name())
                ).
                        list();
        if (CheckUtil.isNotEmpty(tikuPaperTopicList)) {
            for (int index = 0; index < tikuPaperTopicList.size(); index++) {
                // The query matches one Remote_id, so it yields only the stored rows for that id.
                List<TikuTopic> tikuTopicNetList = mDaoSession.getTikuTopicDao().queryBuilder()
                        .where(
                                TikuTopicDao.Properties.Remote_id.eq(tikuPaperTopicList.get(index).getTopic_id())
                        )
                        .orderAsc(TikuTopicDao.Properties.Remote_id)
                        .list();
                if (CheckUtil.isNotEmpty(tikuTopicNetList)) {
                    for (int indexe = 0; indexe < tikuTopicNetList.size(); indexe++) {
                        tikuTopicList.add(tikuTopicNetList.get(indexe).getRemote_id());
                    }
                }
            }
        }
        // The second pass takes the case topics themselves, whose own ids are not added; only
        // their children are.
        tikuPaperTopicList = mDaoSession.getTikuPaperTopicDao().queryBuilder()
                .where(
                        TikuPaperTopicDao.Properties.Paper_id.eq(paperId),
                        TikuPaperTopicDao.Properties.Parent_id.eq(0),
                        TikuPaperTopicDao.Properties.Topic_type.eq(TopicType.TOPIC_TYPE_CASE.name())
                ).
                        list();
        if (CheckUtil.isNotEmpty(tikuPaperTopicList)) {
            for (int index = 0; index < tikuPaperTopicList.size(); index++) {
                // Parent_id links each sub-topic to its case topic.
                List<TikuTopic> tikuTopicNetList = mDaoSession.getTikuTopicDao().queryBuilder()
                        .where(
                                TikuTopicDao.Properties.Parent_id.eq(tikuPaperTopicList.get(index).getTopic_id())
                        )
                        .orderAsc(TikuTopicDao.Properties.Remote_id)
                        .list();
                if (CheckUtil.isNotEmpty(tikuTopicNetList)) {
                    for (int indexe = 0; indexe < tikuTopicNetList.size(); indexe++) {
                        tikuTopicList.add(tikuTopicNetList.get(indexe).getRemote_id());
                    }
                }
            }
        }
        return tikuTopicList;
    }

    /**
     * Returns the first paper with this remote id, or null. A null session also gives null.
     */
    public static TikuPaper getTikuPaperById(DaoSession mDaoSession, int paperId) {
        if (CheckUtil.isEmpty(mDaoSession)) {
            return null;
        }
        List<TikuPaper> tikuPapers = mDaoSession.getTikuPaperDao().queryBuilder()
                .where(
                        TikuPaperDao.Properties.Remote_id.eq(paperId)
                )
                .limit(1)
                .list();
        if (CheckUtil.isNotEmpty(tikuPapers)) {
            return tikuPapers.get(0);
        }
        return null;
    }

    /**
     * Same lookup as getTikuPaperById, for chapters by remote id.
     */
    public static TikuChapter getTikuChapterById(DaoSession mDaoSession, int chapterId) {
        if (CheckUtil.isEmpty(mDaoSession)) {
            return null;
        }
        List<TikuChapter> tikuChapters = mDaoSession.getTikuChapterDao().queryBuilder()
                .where(
                        TikuChapterDao.Properties.Remote_id.eq(chapterId)
                )
                .limit(1)
                .list();
        if (CheckUtil.isNotEmpty(tikuChapters)) {
            return tikuChapters.get(0);
        }
        return null;
    }

    /**
     * Looks for the latest answer in the local table first and then in the Net table. The local
     * answer is returned when both exist, and null when neither has one.
     */
    public static TikuUserExerciseAnswerNet getUserExerciseAnswerByCollect(DaoSession mDaoSession, int tikuUserExerciseId, int topicId, int userId) {
        List<TikuUserExerciseAnswerNet> tikuUserExerciseAnswerNetList = new ArrayList<TikuUserExerciseAnswerNet>();
        TikuUserExerciseAnswerNet temp = getUserExerciseAnswer(mDaoSession, tikuUserExerciseId, topicId, userId, 0);
        if (CheckUtil.isNotEmpty(temp)) {
            tikuUserExerciseAnswerNetList.add(temp);
        }
        temp = getUserExerciseAnswer(mDaoSession, tikuUserExerciseId, topicId, userId, 1);
        if (CheckUtil.isNotEmpty(temp)) {
            tikuUserExerciseAnswerNetList.add(temp);
        }
        if (CheckUtil.isNotEmpty(tikuUserExerciseAnswerNetList)) {
            return tikuUserExerciseAnswerNetList.get(0);
        }
        return null;
    }

    /**
     * 功能：获取题目列表中的错题数量
     */
    public static int getUserErrorTopicidListNumByTopicList(List<Integer> selectTopicList, final DaoSession mDaoSession, int userId) {
        // Counts topics that have an active wrong-answer row (DelFlag 0) for the user.
        int num = 0;
        // Runs one count query per topic. selectTopicList has to be non-null here, while the
        // id-list variant below accepts null.
        for (int index = 0; index < selectTopicList.size(); index++) {
            int topicId = selectTopicList.get(index);
            long count =
                    mDaoSession.getTikuUserWrongDao().queryBuilder()
                            .where(
                                    TikuUserWrongDao.Properties.UserId.eq(userId),
                                    TikuUserWrongDao.Properties.TopicId.eq(topicId),
                                    TikuUserWrongDao.Properties.DelFlag.eq(0)
                            )
                            .count();
            // A topic counts once, however many wrong rows it has. Rows with DelFlag 1, which
            // changeTikuUserWrong sets after a correct answer, are not counted.
            if (count > 0) {
                num++;
            }
        }
        return num;
    }

    /**
     * 功能：获取错题ID列表
     **/
    public static List<Integer> getUserErrorTopicidListByTopicList(List<Integer> selectTopicList, final DaoSession mDaoSession, int userId) {
        // Applies the same test as the count method but returns the matching ids in input order. A
        // null or empty input gives an empty list.
        List<Integer> reList = new ArrayList<Integer>();
        if (CheckUtil.isEmpty(selectTopicList)) {
            return reList;
        }
        for (int index = 0; index < selectTopicList.size(); index++) {
            int topicId = selectTopicList.get(index);
            long count =
                    mDaoSession.getTikuUserWrongDao().queryBuilder()
                            .where(
                                    TikuUserWrongDao.Properties.UserId.eq(userId),
                                    TikuUserWrongDao.Properties.TopicId.eq(topicId),
                                    TikuUserWrongDao.Properties.DelFlag.eq(0)
                            )
                            .count();
            if (count > 0) {
                reList.add(topicId);
            }
        }
        return reList;
    }

    /**
     * 功能：用户做过题
     **/
    public static List<Integer> getUserHistoryTopicidList(List<Integer> selectTopicList, final DaoSession mDaoSession, int userId) {
        // A null type list means any answered topic counts.
        return getUserHistoryTopicidListWithType(selectTopicList, mDaoSession, userId, null);
    }

    /**
     * 功能：用户做过题
     **/
    public static List<Integer> getUserHistoryTopicidListWithType(List<Integer> selectTopicList, final DaoSession mDaoSession, int userId, List<String> topicType) {
        // A topic counts as done when the user has a non-null answer for it in the local table or,
        // failing that, in the Net table. Marker-only rows from markerTopic have no answer and do
        // not count. Example: ids [5, 8, 9] with a local answer for 8 and a Net answer for 9 give
        // [8, 9].
        List<Integer> reList = new ArrayList<Integer>();
        if (CheckUtil.isEmpty(selectTopicList)) {
            return reList;
        }
        for (int index = 0; index < selectTopicList.size(); index++) {
            int topicId = selectTopicList.get(index);
            long count = 0;
            /**本地做过**/
            QueryBuilder<TikuUserExerciseAnswer> walk = mDaoSession.getTikuUserExerciseAnswerDao().queryBuilder()
                    .where(
                            TikuUserExerciseAnswerDao.Properties.UserId.eq(userId),
                            TikuUserExerciseAnswerDao.Properties.UserAnswer.isNotNull(),
                            TikuUserExerciseAnswerDao.Properties.TopicId.eq(topicId)
                    );
            // A second where call is ANDed with the first, so this narrows the match to the given
            // topic types.
            if (CheckUtil.isNotEmpty(topicType)) {
                walk.where(
                        TikuUserExerciseAnswerDao.Properties.TopicType.in(topicType)
                );
            }
            count = walk
                    .count();
            if (count > 0) {
                reList.add(topicId);
                // continue skips the Net query once the local table already shows the topic done,
                // so each id is added at most once.
                continue;
            }
            /**网络做过**/
            QueryBuilder<TikuUserExerciseAnswerNet> walknet = mDaoSession.getTikuUserExerciseAnswerNetDao().queryBuilder()
                    .where(
                            TikuUserExerciseAnswerNetDao.Properties.UserId.eq(userId),
                            TikuUserExerciseAnswerNetDao.Properties.UserAnswer.isNotNull(),
                            TikuUserExerciseAnswerNetDao.Properties.TopicId.eq(topicId)
                    );
            if (CheckUtil.isNotEmpty(topicType)) {
                walknet.where(
                        TikuUserExerciseAnswerNetDao.Properties.TopicType.in(topicType)
                );
            }
            count = walknet
                    .count();
            if (count > 0) {
                reList.add(topicId);
            }
        }
        return reList;
    }

    /**
     * 功能：获取用户最新答案
     **/
    public static TikuUserExerciseAnswerNet getUserExerciseAnswer(DaoSession mDaoSession, int tikuUserExerciseId, int topicId, int userId, int net_flag) {
        // net_flag 0 reads the local table; any other value reads the Net table. A positive
        // exercise id limits the search to that exercise, while 0 or below searches all of the
        // user's exercises. orderDesc on Id with limit 1 takes the most recently inserted answer.
        TikuUserExerciseAnswerNet tikuUserExerciseAnswerNet = null;
        if (net_flag == 0) {
            List<TikuUserExerciseAnswer> tikuUserExerciseAnswerList = null;
            if (tikuUserExerciseId > 0) {
                tikuUserExerciseAnswerList = mDaoSession.getTikuUserExerciseAnswerDao().queryBuilder()
                        .where(
                                TikuUserExerciseAnswerDao.Properties.UserId.eq(userId),
                                TikuUserExerciseAnswerDao.Properties.UserAnswer.isNotNull(),
                                TikuUserExerciseAnswerDao.Properties.TopicId.eq(topicId),
                                TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(tikuUserExerciseId)
                        )
                        .orderDesc(TikuUserExerciseAnswerDao.Properties.Id)
                        .limit(1)
                        .list();
            } else {
                tikuUserExerciseAnswerList = mDaoSession.getTikuUserExerciseAnswerDao().queryBuilder()
                        .where(
                                TikuUserExerciseAnswerDao.Properties.UserId.eq(userId),
                                TikuUserExerciseAnswerDao.Properties.UserAnswer.isNotNull(),
                                TikuUserExerciseAnswerDao.Properties.TopicId.eq(topicId)
                        )
                        .orderDesc(TikuUserExerciseAnswerDao.Properties.Id)
                        .limit(1)
                        .list();
            }
            // The answer text is checked again here, because rows cleared by clearUserAnswer hold
            // an empty string, not null. A local row that passes is converted to the Net bean.
            if (CheckUtil.isNotEmpty(tikuUserExerciseAnswerList)) {
                TikuUserExerciseAnswer temp = tikuUserExerciseAnswerList.get(0);
                if (CheckUtil.isNotEmpty(temp.getUserAnswer())) {
                    tikuUserExerciseAnswerNet = SubjectCommonUtil.tikuUserExerciseAnswer2TikuUserExerciseAnswerNet(temp);
                }
            }
        } else {
            List<TikuUserExerciseAnswerNet> tikuUserExerciseAnswerNetList = null;
            if (tikuUserExerciseId > 0) {
                tikuUserExerciseAnswerNetList = mDaoSession.getTikuUserExerciseAnswerNetDao().queryBuilder()
                        .where(
                                TikuUserExerciseAnswerNetDao.Properties.UserId.eq(userId),
                                TikuUserExerciseAnswerNetDao.Properties.UserAnswer.isNotNull(),
                                TikuUserExerciseAnswerNetDao.Properties.TopicId.eq(topicId),
                                TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(tikuUserExerciseId)
                        )
                        .orderDesc(TikuUserExerciseAnswerNetDao.Properties.Id)
                        .limit(1)
                        .list();
            } else {
                tikuUserExerciseAnswerNetList = mDaoSession.getTikuUserExerciseAnswerNetDao().queryBuilder()
                        .where(
                                TikuUserExerciseAnswerNetDao.Properties.UserId.eq(userId),
                                TikuUserExerciseAnswerNetDao.Properties.UserAnswer.isNotNull(),
                                TikuUserExerciseAnswerNetDao.Properties.TopicId.eq(topicId)
                        )
                        .orderDesc(TikuUserExerciseAnswerNetDao.Properties.Id)
                        .limit(1)
                        .list();
            }
            // The Net branch applies the same text check and returns the row itself.
            if (CheckUtil.isNotEmpty(tikuUserExerciseAnswerNetList)) {
                if (CheckUtil.isNotEmpty(tikuUserExerciseAnswerNetList.get(0).getUserAnswer())) {
                    tikuUserExerciseAnswerNet = tikuUserExerciseAnswerNetList.get(0);
                }
            }
        }
        return tikuUserExerciseAnswerNet;
    }

    /**
     * 功能：清除用户答案
     **/
    public static void clearUserAnswer(TopicActivity topicActivity, int tikuTopicId, int user_exercise_id, int net) {
        // If the answer row has KeyMarker 1, it is kept but blanked: empty answer, flag 0, score
        // 0. That way the marker survives, and SyncFlag 1 queues the change for upload. Without a
        // marker, the answer row is deleted instead. Any net value other than 0 or 1 does nothing.
        if (net == 0) {
            List<TikuUserExerciseAnswer> records = topicActivity.getDaoSession().getTikuUserExerciseAnswerDao().queryBuilder()
                    .where(
                            TikuUserExerciseAnswerDao.Properties.TopicId.eq(tikuTopicId),
                            TikuUserExerciseAnswerDao.Properties.KeyMarker.eq(1),
                            TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(user_exercise_id),
                            TikuUserExerciseAnswerDao.Properties.UserId.eq((int) Setting.getInstance(topicActivity).getUserId())
                    )
                    .limit(1)
                    .list();
            if (CheckUtil.isNotEmpty(records)) {
                TikuUserExerciseAnswer tempRecords = records.get(0);
                tempRecords.setUserAnswer("");
                tempRecords.setCorrectFlag(0);
                tempRecords.setScore(0.0);
                tempRecords.setSyncFlag(1);
                topicActivity.getDaoSession().getTikuUserExerciseAnswerDao().update(tempRecords);
            } else {
                // Only the first matching row is deleted.
                List<TikuUserExerciseAnswer> records1 = topicActivity.getDaoSession().getTikuUserExerciseAnswerDao().queryBuilder()
                        .where(
                                TikuUserExerciseAnswerDao.Properties.TopicId.eq(tikuTopicId),
                                TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(user_exercise_id),
                                TikuUserExerciseAnswerDao.Properties.UserId.eq((int) Setting.getInstance(topicActivity).getUserId())
                        )
                        .limit(1)
                        .list();
                if (CheckUtil.isNotEmpty(records1)) {
                    topicActivity.getDaoSession().getTikuUserExerciseAnswerDao().delete(records1.get(0));
                }
            }
        } else if (net == 1) {
            // The Net branch follows the same keep-marker-or-delete rule against the Net table.
            List<TikuUserExerciseAnswerNet> records = topicActivity.getDaoSession().getTikuUserExerciseAnswerNetDao().queryBuilder()
                    .where(
                            TikuUserExerciseAnswerNetDao.Properties.TopicId.eq(tikuTopicId),
                            TikuUserExerciseAnswerNetDao.Properties.KeyMarker.eq(1),
                            TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(user_exercise_id),
                            TikuUserExerciseAnswerNetDao.Properties.UserId.eq((int) Setting.getInstance(topicActivity).getUserId())
                    )
                    .limit(1)
                    .list();
            if (CheckUtil.isNotEmpty(records)) {
                TikuUserExerciseAnswerNet tempRecords = records.get(0);
                tempRecords.setUserAnswer("");
                tempRecords.setCorrectFlag(0);
                tempRecords.setScore(0.0);
                tempRecords.setSyncFlag(1);
                topicActivity.getDaoSession().getTikuUserExerciseAnswerNetDao().update(tempRecords);
            } else {
                List<TikuUserExerciseAnswerNet> records1 = topicActivity.getDaoSession().getTikuUserExerciseAnswerNetDao().queryBuilder()
                        .where(
                                TikuUserExerciseAnswerNetDao.Properties.TopicId.eq(tikuTopicId),
                                TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(user_exercise_id),
                                TikuUserExerciseAnswerNetDao.Properties.UserId.eq((int) Setting.getInstance(topicActivity).getUserId())
                        )
                        .limit(1)
                        .list();
                if (CheckUtil.isNotEmpty(records1)) {
                    topicActivity.getDaoSession().getTikuUserExerciseAnswerNetDao().delete(records1.get(0));
                }
            }
        }
    }

    /**
     * 功能：存储答案
     **/
    public static void saveUserAnswer(TopicActivity topicActivity, TikuTopic selectTopic, int tikuTopicId, int user_exercise_id, WebCallBackBean webCallBackBean, int net) {
        // A missing data object or answer leaves user_answer empty. An empty answer clears the
        // stored one instead of saving it.
        String user_answer = "";
        try {
            user_answer = webCallBackBean.getData().getAnswer();
        } catch (Exception exception) {
        }
        if (CheckUtil.isEmpty(user_answer)) {
            clearUserAnswer(topicActivity, tikuTopicId, user_exercise_id, net);
            return;
        }
        double user_score = 0;
        // A score is computed only in chapter mode 2. In every other mode the saved score is 0.
        if (topicActivity.getmChapterMode() == 2) {
            user_score = SubjectCommonUtil.getUserAnswerScore(topicActivity.getYunduoSubjectDaoSession(), topicActivity.getBatchid(), selectTopic, user_answer);
        }
        if (net == 0) {
            // Finds the existing answer for this topic, exercise and user. KeyMarker is not part
            // of the filter, so a marker-only row from markerTopic is reused and keeps its marker.
            List<TikuUserExerciseAnswer> records =
                    topicActivity.getDaoSession().getTikuUserExerciseAnswerDao()
                            .queryBuilder()
                            .where(
                                    TikuUserExerciseAnswerDao.Properties.TopicId.eq(tikuTopicId),
                                    TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(user_exercise_id),
                                    TikuUserExerciseAnswerDao.Properties.UserId.eq((int) Setting.getInstance(topicActivity).getUserId())
                            )
                            .limit(1)
                            .list();
            // The correctness flag is 1 or 0 from the shared checker. It is computed before the
            // branch, so update and insert store the same value.
            int current_flag = 0;
            if (SubjectCommonUtil.getUserAnswerCorrectFlag(selectTopic, user_answer)) {
                current_flag = 1;
            }
            if (CheckUtil.isNotEmpty(records)) {
                TikuUserExerciseAnswer tempRecords = records.get(0);
                tempRecords.setUserAnswer(user_answer);
                tempRecords.setCorrectFlag(current_flag);
                tempRecords.setScore(user_score);
                // SyncFlag 1 marks the changed row for upload.
                tempRecords.setSyncFlag(1);
                topicActivity.getDaoSession().getTikuUserExerciseAnswerDao().update(tempRecords);
            } else {
                // A new row copies parent id and topic type from the topic, so type-filtered
                // history queries can match it.
                TikuUserExerciseAnswer tikuUserExerciseAnswer = new TikuUserExerciseAnswer();
                tikuUserExerciseAnswer.setUserExerciseId(user_exercise_id);
                tikuUserExerciseAnswer.setTopicId(tikuTopicId);
                tikuUserExerciseAnswer.setParentId(selectTopic.getParent_id());
                tikuUserExerciseAnswer.setTopicType(selectTopic.getTopic_type());
                tikuUserExerciseAnswer.setUserAnswer(user_answer);
                tikuUserExerciseAnswer.setCorrectFlag(current_flag);
                tikuUserExerciseAnswer.setScore(user_score);
                tikuUserExerciseAnswer.setUserId((int) Setting.getInstance(topicActivity).getUserId());
                tikuUserExerciseAnswer.setCategoryId(topicActivity.getTikuId());
                tikuUserExerciseAnswer.setSubjectId(topicActivity.getSubjectId());
                tikuUserExerciseAnswer.setCompanyId((int) Setting.getInstance(topicActivity).getCompanyId());
                // A new row starts unmarked, with ClientId 0, and is queued for upload.
                tikuUserExerciseAnswer.setKeyMarker(0);
                tikuUserExerciseAnswer.setClientId(0);
                tikuUserExerciseAnswer.setSyncFlag(1);
                topicActivity.getDaoSession().getTikuUserExerciseAnswerDao().insert(tikuUserExerciseAnswer);
            }
        } else {
            // The Net branch mirrors the local one against the Net table.
            List<TikuUserExerciseAnswerNet> records =
                    topicActivity.getDaoSession().getTikuUserExerciseAnswerNetDao()
                            .queryBuilder()
                            .where(
                                    TikuUserExerciseAnswerNetDao.Properties.TopicId.eq(tikuTopicId),
                                    TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(user_exercise_id),
                                    TikuUserExerciseAnswerNetDao.Properties.UserId.eq((int) Setting.getInstance(topicActivity).getUserId())
                            )
                            .limit(1)
                            .list();
            int current_flag = 0;
            if (SubjectCommonUtil.getUserAnswerCorrectFlag(selectTopic, user_answer)) {
                current_flag = 1;
            }
            if (CheckUtil.isNotEmpty(records)) {
                TikuUserExerciseAnswerNet tempRecords = records.get(0);
                tempRecords.setUserAnswer(user_answer);
                tempRecords.setCorrectFlag(current_flag);
                tempRecords.setScore(user_score);
                tempRecords.setSyncFlag(1);
                topicActivity.getDaoSession().getTikuUserExerciseAnswerNetDao().update(tempRecords);
            } else {
                TikuUserExerciseAnswerNet tikuUserExerciseAnswer = new TikuUserExerciseAnswerNet();
                tikuUserExerciseAnswer.setUserExerciseId(user_exercise_id);
                tikuUserExerciseAnswer.setTopicId(tikuTopicId);
                tikuUserExerciseAnswer.setParentId(selectTopic.getParent_id());
                tikuUserExerciseAnswer.setTopicType(selectTopic.getTopic_type());
                tikuUserExerciseAnswer.setUserAnswer(user_answer);
                tikuUserExerciseAnswer.setCorrectFlag(current_flag);
                tikuUserExerciseAnswer.setScore(user_score);
                tikuUserExerciseAnswer.setUserId((int) Setting.getInstance(topicActivity).getUserId());
                tikuUserExerciseAnswer.setCategoryId(topicActivity.getTikuId());
                tikuUserExerciseAnswer.setSubjectId(topicActivity.getSubjectId());
                tikuUserExerciseAnswer.setCompanyId((int) Setting.getInstance(topicActivity).getCompanyId());
                tikuUserExerciseAnswer.setKeyMarker(0);
                tikuUserExerciseAnswer.setClientId(0);
                tikuUserExerciseAnswer.setSyncFlag(1);
                topicActivity.getDaoSession().getTikuUserExerciseAnswerNetDao().insert(tikuUserExerciseAnswer);
            }
        }
    }

    /**
     * 功能：非登录用户已存在数据替换
     **/
    public static void upNoLoginUserExercise2LoginUserExercise(final DaoSession mDaoSession, Context context) {
        // Locks on the session object, so concurrent calls that pass the same session run one at a
        // time.
        synchronized (mDaoSession) {
            // Rows saved before login carry user id -1. Each of the five tables below is rewritten
            // to the current user id.
            final int user_id = (int) Setting.getInstance(context).getUserId();
            // Each table is updated with its own updateInTx, and any exception is swallowed.
            // Tables already moved stay moved, and the remaining ones keep -1.
            try {
                List<TikuUserBatch> tikuUserBatches =
                        mDaoSession.getTikuUserBatchDao().queryBuilder()
                                .where(TikuUserBatchDao.Properties.UserId.eq(-1))
                                .list();
                if (CheckUtil.isNotEmpty(tikuUserBatches)) {
                    for (TikuUserBatch tempE : tikuUserBatches) {
                        tempE.setUserId(user_id);
                    }
                    mDaoSession.getTikuUserBatchDao().updateInTx(tikuUserBatches);
                }
                List<TikuUserExercise> tikuUserExercises =
                        mDaoSession.getTikuUserExerciseDao().queryBuilder()
                                .where(TikuUserExerciseDao.Properties.UserId.eq(-1))
                                .list();
                if (CheckUtil.isNotEmpty(tikuUserExercises)) {
                    for (TikuUserExercise tempE : tikuUserExercises) {
                        tempE.setUserId(user_id);
                    }
                    mDaoSession.getTikuUserExerciseDao().updateInTx(tikuUserExercises);
                }
                List<TikuUserExerciseAnswer> tikuUserExerciseAnswers =
                        mDaoSession.getTikuUserExerciseAnswerDao().queryBuilder()
                                .where(TikuUserExerciseAnswerDao.Properties.UserId.eq(-1))
                                .list();
                if (CheckUtil.isNotEmpty(tikuUserExerciseAnswers)) {
                    for (TikuUserExerciseAnswer tempE : tikuUserExerciseAnswers) {
                        tempE.setUserId(user_id);
                    }
                    mDaoSession.getTikuUserExerciseAnswerDao().updateInTx(tikuUserExerciseAnswers);
                }
                List<TikuUserWrong> tikuUserWrongs =
                        mDaoSession.getTikuUserWrongDao().queryBuilder()
                                .where(TikuUserWrongDao.Properties.UserId.eq(-1))
                                .list();
                if (CheckUtil.isNotEmpty(tikuUserWrongs)) {
                    for (TikuUserWrong tempE : tikuUserWrongs) {
                        tempE.setUserId(user_id);
                    }
                    mDaoSession.getTikuUserWrongDao().updateInTx(tikuUserWrongs);
                }
                List<TikuUserCollect> tikuUserCollects =
                        mDaoSession.getTikuUserCollectDao().queryBuilder()
                                .where(TikuUserCollectDao.Properties.UserId.eq(-1))
                                .list();
                if (CheckUtil.isNotEmpty(tikuUserCollects)) {
                    for (TikuUserCollect tempE : tikuUserCollects) {
                        tempE.setUserId(user_id);
                    }
                    mDaoSession.getTikuUserCollectDao().updateInTx(tikuUserCollects);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 功能：得到做过的题
     **/
    public static long getNoLoginUserExerciseAnswerNum(final DaoSession mDaoSession, int userId) {
        // Counts the answered rows of the given user id, for example -1 for answers saved before
        // login. Rows with a null answer are not counted.
        return mDaoSession.getTikuUserExerciseAnswerDao()
                .queryBuilder()
                .where(
                        TikuUserExerciseAnswerDao.Properties.UserId.eq(userId),
                        TikuUserExerciseAnswerDao.Properties.UserAnswer.isNotNull()
                )
                .count();
    }

    /**
     * 获取已维护答案数
     * <p>
     * 【参数】 userExerciseId 注释 user_id 用户id type 是否是网络做的
     */
    public static long getUserExerciseAnswerNum(final DaoSession mDaoSession, int userExerciseId, int user_id, int type, int company_id) {
        // type 0 counts the local table; any other value counts the Net table. Both count only
        // rows with a non-null answer.
        long num = 0;
        if (type == 0) {
            num = mDaoSession
                    .getTikuUserExerciseAnswerDao()
                    .queryBuilder()
                    .where(
                            TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(userExerciseId),
                            TikuUserExerciseAnswerDao.Properties.UserId.eq(user_id),
                            TikuUserExerciseAnswerDao.Properties.UserAnswer.isNotNull()
                    )
                    .count();
        } else {
            num = mDaoSession
                    .getTikuUserExerciseAnswerNetDao()
                    .queryBuilder()
                    .where(
                            TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(userExerciseId),
                            TikuUserExerciseAnswerNetDao.Properties.UserId.eq(user_id),
                            TikuUserExerciseAnswerNetDao.Properties.UserAnswer.isNotNull()
                    )
                    .count();
        }
        return num;
    }

    /**
     * 功能：得到做过的某个科目的练卷记录
     **/
    public static int userExerciseNum(final DaoSession mDaoSession, DaoSession yunduoSubjectDaoSession, int userId, int subjectId) {
        // Adds up finished chapter, quick and paper exercises. Each call passes a single type, so
        // getFinshUserExerciseByType takes exactly the branch for that type.
        int num = 0;
        List<String> chooseExerciseType = new ArrayList<String>();
        chooseExerciseType.add(ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER.getName());
        List<TikuUserExerciseNet> userExerciseChapterList = getFinshUserExerciseByType(mDaoSession, yunduoSubjectDaoSession, userId, chooseExerciseType, subjectId);
        if (CheckUtil.isNotEmpty(userExerciseChapterList)) {
            num += userExerciseChapterList.size();
        }
        chooseExerciseType = new ArrayList<String>();
        chooseExerciseType.add(ExerciseTypeEnum.EXERCISE_TYPE_15.getName());
        userExerciseChapterList = getFinshUserExerciseByType(mDaoSession, yunduoSubjectDaoSession, userId, chooseExerciseType, subjectId);
        if (CheckUtil.isNotEmpty(userExerciseChapterList)) {
            num += userExerciseChapterList.size();
        }
        chooseExerciseType = new ArrayList<String>();
        chooseExerciseType.add(ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getName());
        userExerciseChapterList = getFinshUserExerciseByType(mDaoSession, yunduoSubjectDaoSession, userId, chooseExerciseType, subjectId);
        if (CheckUtil.isNotEmpty(userExerciseChapterList)) {
            num += userExerciseChapterList.size();
        }
        return num;
    }

    /**
     * 功能：获取完成的用户练卷
     **/
    public static List<TikuUserExerciseNet> getFinshUserExerciseByType(final DaoSession mDaoSession, DaoSession yunduoSubjectDaoSession, int userId, List<String> chooseExerciseType, int subjectId) {
        // Collects finished exercises of the given types for a subject from the local and Net
        // tables. Each one is named after its chapter, its paper or the quick type's description,
        // and only those whose topics still exist locally are kept. The list is sorted with the
        // latest end time first.
        List<TikuUserExerciseNet> reList = new ArrayList<TikuUserExerciseNet>();
        // type is the joined list. The contains checks below pick one branch, checking chapter
        // before paper before quick. With a list mixing types, only rows of the first matching
        // kind are named and added.
        String type = CommonUtil.ListToString(chooseExerciseType);
        List<TikuUserExercise> localList = new ArrayList<TikuUserExercise>();
        List<TikuUserExercise> userExerciseList =
                yunduoSubjectDaoSession.getTikuUserExerciseDao().queryBuilder()
                        .where(
                                TikuUserExerciseDao.Properties.UserId.eq(userId),
                                TikuUserExerciseDao.Properties.SubjectId.eq(subjectId),
                                TikuUserExerciseDao.Properties.ExerciseType.in(chooseExerciseType),
                                TikuUserExerciseDao.Properties.Status.eq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName())
                        )
                        .list();
        if (CheckUtil.isNotEmpty(userExerciseList)) {
            if (type.contains(ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER.getName())) {
                for (TikuUserExercise tempE : userExerciseList) {
                    // Exercises without a chapter id, or whose chapter is missing from
                    // mDaoSession, are left out.
                    if (CheckUtil.isNotEmpty(tempE.getChapterId())) {
                        TikuChapter tikuChapter = getTikuChapterById(mDaoSession, tempE.getChapterId());
                        if (CheckUtil.isNotEmpty(tikuChapter)) {
                            tempE.setExerciseName(tikuChapter.getChapter_name());
                            localList.add(tempE);
                        }
                    }
                }
            } else if (type.contains(ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getName())) {
                for (TikuUserExercise tempE : userExerciseList) {
                    TikuPaper tikuPaper = getTikuPaperById(mDaoSession, tempE.getExerciseId());
                    if (CheckUtil.isNotEmpty(tikuPaper)) {
                        tempE.setExerciseName(tikuPaper.getPaper_name());
                        localList.add(tempE);
                    }
                }
            } else if (type.contains(ExerciseTypeEnum.EXERCISE_TYPE_15.getName())) {
                for (TikuUserExercise tempE : userExerciseList) {
                    tempE.setExerciseName(ExerciseTypeEnum.EXERCISE_TYPE_15.getDesc());
                    localList.add(tempE);
                }
            }
            for (TikuUserExercise tempE : localList) {
                TikuUserExerciseNet tempNet = SubjectCommonUtil.tikuUserExercise2TikuUserExerciseNet(tempE);
                // The converted bean is validated against both sessions. An invalid one is dropped
                // even though it is finished.
                if (CheckUtil.isNotEmpty(tempNet) && checkTikuUserExerciseNetValide(yunduoSubjectDaoSession, mDaoSession, tempNet)) {
                    reList.add(tempNet);
                }
            }
        }
        /**网络**/
        List<TikuUserExerciseNet> userExerciseNetList =
                yunduoSubjectDaoSession.getTikuUserExerciseNetDao().queryBuilder()
                        .where(
                                TikuUserExerciseNetDao.Properties.UserId.eq(userId),
                                TikuUserExerciseNetDao.Properties.ExerciseType.in(chooseExerciseType),
                                TikuUserExerciseNetDao.Properties.SubjectId.eq(subjectId),
                                TikuUserExerciseNetDao.Properties.Status.eq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName())
                        )
                        .list();
        // Net rows go through the same naming and validation, then join the local ones in one
        // list.
        if (CheckUtil.isNotEmpty(userExerciseNetList)) {
            List<TikuUserExerciseNet> netList = new ArrayList<TikuUserExerciseNet>();
            if (type.contains(ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER.getName())) {
                for (TikuUserExerciseNet tempE : userExerciseNetList) {
                    if (CheckUtil.isNotEmpty(tempE.getChapterId())) {
                        TikuChapter tikuChapter = getTikuChapterById(mDaoSession, tempE.getChapterId());
                        if (CheckUtil.isNotEmpty(tikuChapter)) {
                            tempE.setExerciseName(tikuChapter.getChapter_name());
                            netList.add(tempE);
                        }
                    }
                }
            } else if (type.contains(ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getName())) {
                for (TikuUserExerciseNet tempE : userExerciseNetList) {
                    TikuPaper tikuPaper = getTikuPaperById(mDaoSession, tempE.getExerciseId());
                    if (CheckUtil.isNotEmpty(tikuPaper)) {
                        tempE.setExerciseName(tikuPaper.getPaper_name());
                        netList.add(tempE);
                    }
                }
            } else if (type.contains(ExerciseTypeEnum.EXERCISE_TYPE_15.getName())) {
                for (TikuUserExerciseNet tempE : userExerciseNetList) {
                    tempE.setExerciseName(ExerciseTypeEnum.EXERCISE_TYPE_15.getDesc());
                    netList.add(tempE);
                }
            }
            for (TikuUserExerciseNet tempE : netList) {
                if (CheckUtil.isNotEmpty(tempE) && checkTikuUserExerciseNetValide(yunduoSubjectDaoSession, mDaoSession, tempE)) {
                    reList.add(tempE);
                }
            }
        }
        // Sorts by EndTime descending. A pair where either end time is null compares as equal, so
        // such rows have no fixed position.
        Collections.sort(reList, new Comparator<TikuUserExerciseNet>() {
            @Override
            public int compare(TikuUserExerciseNet o1, TikuUserExerciseNet o2) {
                long time1 = 0;
                long time2 = 0;
                if (o1.getEndTime() == null || o2.getEndTime() == null) {
                    return 0;
                }
                time1 = o1.getEndTime();
                time2 = o2.getEndTime();
                if (time1 > time2) {
                    return -1;
                } else if (time1 < time2) {
                    return 1;
                }
                return 0;
            }
        });
        if (CheckUtil.isNotEmpty(reList)) {
            for (TikuUserExerciseNet tikuUserExerciseNet : reList) {
                // A null UseTime is set to 0 so callers can unbox it.
                if (CheckUtil.isEmpty(tikuUserExerciseNet.getUseTime())) {
                    tikuUserExerciseNet.setUseTime(0);
                }
            }
        }
        return reList;
    }

    /**
     * 功能：判断有没有未完成的用户练卷
     **/
    public static TikuUserExerciseNet getUnFinshUserExerciseWithSubjectChapter(DaoSession mDaoSession, final DaoSession yunduoSubjectDaoSession, int userId, List<String> exerciseTypes, int schoolId, int chapter_id, int section_id) {
        // Any exception while matching, such as unboxing a null id, is swallowed and gives null.
        try {
            List<TikuUserExerciseNet> userExerciseNetList =
                    getUnFinshUserExerciseByType(mDaoSession, yunduoSubjectDaoSession, userId, exerciseTypes);
            if (CheckUtil.isNotEmpty(userExerciseNetList)) {
                for (int index = 0; index < userExerciseNetList.size(); index++) {
                    TikuUserExerciseNet net = userExerciseNetList.get(index);
                    // A positive section id needs subject, chapter and section to match exactly.
                    // Otherwise the first exercise on the subject and chapter decides: a missing
                    // section or one below 1 returns that exercise, while a section of 1 or more
                    // returns null without looking further. Example: asking chapter 4 with section
                    // 0 when the first match has section 2 gives null.
                    if (section_id > 0) {
                        if (net.getSubjectId() == schoolId && net.getChapterId() == chapter_id && net.getSectionId() == section_id) {
                            return net;
                        }
                    } else {
                        if (net.getSubjectId() == schoolId && net.getChapterId() == chapter_id) {
                            if (CheckUtil.isEmpty(net.getSectionId())) {
                                return net;
                            } else if (net.getSectionId() >= 1) {
                                return null;
                            } else {
                                return net;
                            }
                        }
                    }

                }
            }
        } catch (Exception exception) {
        }
        return null;
    }

    /**
     * 功能：判断有没有未完成的用户练卷
     **/
    public static TikuUserExerciseNet getUnFinshUserExerciseWithSubject(DaoSession mDaoSession, final DaoSession yunduoSubjectDaoSession, int userId, List<String> exerciseTypes, int schoolId) {
        List<TikuUserExerciseNet> userExerciseNetList =
                getUnFinshUserExerciseByType(mDaoSession, yunduoSubjectDaoSession, userId, exerciseTypes);
        // Returns the first unfinished exercise on the subject, in the order
        // getUnFinshUserExerciseByType produced, or null if there is none.
        if (CheckUtil.isNotEmpty(userExerciseNetList)) {
            for (int index = 0; index < userExerciseNetList.size(); index++) {
                TikuUserExerciseNet net = userExerciseNetList.get(index);
                // getSubjectId is unboxed into an int here, so a null subject id throws.
                int subject_id = net.getSubjectId();
                if (subject_id == schoolId) {
                    return net;
                }
            }
        }
        return null;
    }

    /**
     * 功能：获取未完成的用户练卷
     **/
    public static List<TikuUserExerciseNet> getUnFinshUserExerciseByType(DaoSession mDaoSession, final DaoSession yunduoSubjectDaoSession, int userId, List<String> exerciseTypes) {
        // Gathers unfinished exercises of the given types from both tables, names them by chapter,
        // paper or quick type, and sorts them. Unlike the finished list, no topic validation is
        // done here.
        List<TikuUserExerciseNet> reList = new ArrayList<TikuUserExerciseNet>();
        String type = CommonUtil.ListToString(exerciseTypes);
        List<TikuUserExercise> localList = new ArrayList<TikuUserExercise>();
        List<TikuUserExercise> userExerciseList =
                yunduoSubjectDaoSession.getTikuUserExerciseDao().queryBuilder()
                        .where(
                                TikuUserExerciseDao.Properties.UserId.eq(userId),
                                TikuUserExerciseDao.Properties.ExerciseType.in(exerciseTypes),
                                TikuUserExerciseDao.Properties.Status.notEq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName())
                        )
                        .list();
        // As in the finished list, one branch is chosen from the joined type string. Rows of any
        // other kind get no name and are not added.
        if (type.contains(ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER.getName())) {
            for (TikuUserExercise tempE : userExerciseList) {
                TikuChapter tikuChapter = getTikuChapterById(mDaoSession, tempE.getChapterId());
                if (CheckUtil.isNotEmpty(tikuChapter)) {
                    tempE.setExerciseName(tikuChapter.getChapter_name());
                    localList.add(tempE);
                }
            }
        } else if (type.contains(ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getName())) {
            for (TikuUserExercise tempE : userExerciseList) {
                TikuPaper tikuPaper = getTikuPaperById(mDaoSession, tempE.getExerciseId());
                if (CheckUtil.isNotEmpty(tikuPaper)) {
                    tempE.setExerciseName(tikuPaper.getPaper_name());
                    localList.add(tempE);
                }
            }
        } else if (type.contains(ExerciseTypeEnum.EXERCISE_TYPE_15.getName())) {
            for (TikuUserExercise tempE : userExerciseList) {
                tempE.setExerciseName(ExerciseTypeEnum.EXERCISE_TYPE_15.getDesc());
                localList.add(tempE);
            }
        }
        for (TikuUserExercise tempE : localList) {
            TikuUserExerciseNet tempNet = SubjectCommonUtil.tikuUserExercise2TikuUserExerciseNet(tempE);
            if (CheckUtil.isNotEmpty(tempNet)) {
                reList.add(tempNet);
            }
        }
        /**网络**/
        List<TikuUserExerciseNet> netList = new ArrayList<TikuUserExerciseNet>();
        // The Net query matches ExerciseType against the joined string as a single value. The
        // branches below compare that whole string with one type name, ignoring case.
        List<TikuUserExerciseNet> userExerciseNetList =
                yunduoSubjectDaoSession.getTikuUserExerciseNetDao().queryBuilder()
                        .where(
                                TikuUserExerciseNetDao.Properties.UserId.eq(userId),
                                TikuUserExerciseNetDao.Properties.ExerciseType.eq(type),
                                TikuUserExerciseNetDao.Properties.Status.notEq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName())
                        )
                        .list();
        if (ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER.getName().equalsIgnoreCase(type)) {
            for (TikuUserExerciseNet tempE : userExerciseNetList) {
                TikuChapter tikuChapter = getTikuChapterById(mDaoSession, tempE.getChapterId());
                if (CheckUtil.isNotEmpty(tikuChapter)) {
                    tempE.setExerciseName(tikuChapter.getChapter_name());
                    netList.add(tempE);
                }
            }
        } else if (ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getName().equalsIgnoreCase(type)) {
            for (TikuUserExerciseNet tempE : userExerciseNetList) {
                TikuPaper tikuPaper = getTikuPaperById(mDaoSession, tempE.getExerciseId());
                if (CheckUtil.isNotEmpty(tikuPaper)) {
                    tempE.setExerciseName(tikuPaper.getPaper_name());
                    netList.add(tempE);
                }
            }
        } else if (ExerciseTypeEnum.EXERCISE_TYPE_15.getName().equalsIgnoreCase(type)) {
            for (TikuUserExerciseNet tempE : userExerciseNetList) {
                tempE.setExerciseName(ExerciseTypeEnum.EXERCISE_TYPE_15.getDesc());
                netList.add(tempE);
            }
        }
        reList.addAll(netList);
        // Rows where either EndTime is null are not reordered. Otherwise the list is ordered by
        // StartTime descending, newest start first.
        Collections.sort(reList, new Comparator<TikuUserExerciseNet>() {
            @Override
            public int compare(TikuUserExerciseNet o1, TikuUserExerciseNet o2) {
                long time1 = 0;
                long time2 = 0;
                if (o1.getEndTime() == null || o2.getEndTime() == null) {
                    return 0;
                }
                time1 = o1.getStartTime();
                time2 = o2.getStartTime();
                if (time1 > time2) {
                    return -1;
                } else if (time1 < time2) {
                    return 1;
                }
                return 0;
            }
        });
        return reList;
    }

    /**
     * A local exercise (isNet 0) points at its batch by local id, and a Net exercise by remote id.
     * A local batch is converted to the Net bean. Returns null when no batch is found.
     */
    public static TikuUserBatchNet getBatchByUserExercise(DaoSession mDaoSession, TikuUserExerciseNet selectUserExercise) {
        TikuUserBatchNet reNet = null;
        /**本地**/
        if (selectUserExercise.getIsNet() == 0) {
            List<TikuUserBatch> tikuUserBatchList =
                    mDaoSession.getTikuUserBatchDao().queryBuilder()
                            .where(
                                    TikuUserBatchDao.Properties.Id.eq(selectUserExercise.getExerciseId())
                            )
                            .limit(1)
                            .list();
            if (CheckUtil.isNotEmpty(tikuUserBatchList)) {
                reNet = SubjectCommonUtil.tikuUserBatch2TikuUserBatchNet(tikuUserBatchList.get(0));
            }
        } else {
            List<TikuUserBatchNet> tikuUserBatchList =
                    mDaoSession.getTikuUserBatchNetDao().queryBuilder()
                            .where(
                                    TikuUserBatchNetDao.Properties.RemoteId.eq(selectUserExercise.getExerciseId())
                            )
                            .limit(1)
                            .list();
            if (CheckUtil.isNotEmpty(tikuUserBatchList)) {
                reNet = tikuUserBatchList.get(0);
            }
        }
        return reNet;
    }

    /**
     * Takes the newest unfinished chapter, quick or paper exercise by row id from each table,
     * keeps those that pass validation, and returns the one that started later. Returns null when
     * neither qualifies.
     */
    public static TikuUserExerciseNet getLastUserExercise(DaoSession mDaoSession, final DaoSession yunduoSubjectDaoSession, int userId, int schoolId) {
        TikuUserExerciseNet reUserExerciseNet = null;
        /**本地**/
        List<TikuUserExercise> userExerciseNet =
                mDaoSession.getTikuUserExerciseDao().queryBuilder()
                        .where(
                                TikuUserExerciseDao.Properties.Status.notEq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName()),
                                TikuUserExerciseDao.Properties.UserId.eq(userId),
                                TikuUserExerciseDao.Properties.SubjectId.eq(schoolId),
                                TikuUserExerciseDao.Properties.ExerciseType.in(ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER.getName(), ExerciseTypeEnum.EXERCISE_TYPE_15.getName(), ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getName())
                        )
                        .orderDesc(TikuUserExerciseDao.Properties.Id)
                        .limit(1)
                        .list();
        /**网络**/
        List<TikuUserExerciseNet> userExerciseNetList =
                mDaoSession.getTikuUserExerciseNetDao().queryBuilder()
                        .where(
                                TikuUserExerciseNetDao.Properties.Status.notEq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName()),
                                TikuUserExerciseNetDao.Properties.UserId.eq(userId),
                                TikuUserExerciseNetDao.Properties.SubjectId.eq(schoolId),
                                TikuUserExerciseNetDao.Properties.ExerciseType.in(ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER.getName(), ExerciseTypeEnum.EXERCISE_TYPE_15.getName(), ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getName())
                        )
                        .orderDesc(TikuUserExerciseNetDao.Properties.Id)
                        .limit(1)
                        .list();
        List<TikuUserExerciseNet> tempNetList = new ArrayList<TikuUserExerciseNet>();
        if (CheckUtil.isNotEmpty(userExerciseNet)) {
            TikuUserExerciseNet tempNet = SubjectCommonUtil.tikuUserExercise2TikuUserExerciseNet(userExerciseNet.get(0));
            tempNetList.add(tempNet);
        }
        if (CheckUtil.isNotEmpty(userExerciseNetList)) {
            tempNetList.add(userExerciseNetList.get(0));
        }
        List<TikuUserExerciseNet> reNetList = new ArrayList<TikuUserExerciseNet>();
        if (CheckUtil.isNotEmpty(tempNetList)) {
            for (TikuUserExerciseNet tikuUserExerciseNet : tempNetList) {
                // Only exercises whose batch or paper still has topics stored on the device are
                // kept.
                if (checkTikuUserExerciseNetValide(mDaoSession, yunduoSubjectDaoSession, tikuUserExerciseNet)) {
                    reNetList.add(tikuUserExerciseNet);
                }
            }
        }
        // Sorts by StartTime descending; with one or two entries this puts the later start first.
        Collections.sort(reNetList, new Comparator<TikuUserExerciseNet>() {
            @Override
            public int compare(TikuUserExerciseNet o1, TikuUserExerciseNet o2) {
                long time1 = 0;
                long time2 = 0;
                time1 = o1.getStartTime();
                time2 = o2.getStartTime();
                if (time1 > time2) {
                    return -1;
                } else if (time1 < time2) {
                    return 1;
                }
                return 0;
            }
        });
        if (CheckUtil.isNotEmpty(reNetList)) {
            return reNetList.get(0);
        }
        return reUserExerciseNet;
    }

    /**
     * Quick and chapter exercises are valid when their batch exists and at least one of its topics
     * is stored locally. Every other type is treated as a paper and checked through the paper. As
     * a side effect, the exercise's display name is overwritten with the batch or paper name.
     */
    public static boolean checkTikuUserExerciseNetValide(DaoSession yunduoSubjectDaoSession, final DaoSession mDaoSession, TikuUserExerciseNet userExerciseNet) {
        if (CheckUtil.isEmpty(userExerciseNet)) {
            return false;
        }
        boolean valide = false;
        ExerciseTypeEnum typeEnum = ExerciseTypeEnum.getTypeEnumByName(userExerciseNet.getExerciseType());
        if (typeEnum == ExerciseTypeEnum.EXERCISE_TYPE_15) {
            TikuUserBatchNet tikuUserBatchNet = getBatchByUserExercise(yunduoSubjectDaoSession, userExerciseNet);
            if (CheckUtil.isNotEmpty(tikuUserBatchNet)) {
                valide = checkTikuUserBatchNetValide(yunduoSubjectDaoSession, mDaoSession, tikuUserBatchNet);
                userExerciseNet.setExerciseName(tikuUserBatchNet.getBatchName());
            }
        } else if (typeEnum == ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER) {
            TikuUserBatchNet tikuUserBatchNet = getBatchByUserExercise(yunduoSubjectDaoSession, userExerciseNet);
            if (CheckUtil.isNotEmpty(tikuUserBatchNet)) {
                valide = checkTikuUserBatchNetValide(yunduoSubjectDaoSession, mDaoSession, tikuUserBatchNet);
                userExerciseNet.setExerciseName(tikuUserBatchNet.getBatchName());
            }
        } else {
            /**检查试卷**/
            List<TikuPaper> tikuPaperList =
                    mDaoSession.getTikuPaperDao().queryBuilder()
                            .where(
                                    TikuPaperDao.Properties.Remote_id.eq(userExerciseNet.getExerciseId())
                            )
                            .limit(1)
                            .list();
            // The paper is looked up by the exercise's ExerciseId as its remote id. A missing
            // paper leaves the result false.
            if (CheckUtil.isNotEmpty(tikuPaperList)) {
                valide = checkTikuPaperValide(mDaoSession, tikuPaperList.get(0).getRemote_id());
                userExerciseNet.setExerciseName(tikuPaperList.get(0).getPaper_name());
            }
        }
        return valide;
    }

    /**
     * A paper is valid when it yields at least one question id that exists in tiku_topic.
     */
    public static boolean checkTikuPaperValide(final DaoSession mDaoSession, int remoteId) {
        List<Integer> topicList = new ArrayList<Integer>();
        topicList = getBatchTopicNetByPaperId(mDaoSession, remoteId);
        if (CheckUtil.isNotEmpty(topicList)) {
            long count = mDaoSession.getTikuTopicDao().queryBuilder()
                    .where(
                            TikuTopicDao.Properties.Remote_id.in(topicList)
                    )
                    .count();
            return count > 0;
        }
        return false;
    }

    public static boolean checkTikuUserBatchNetValide(DaoSession yunduoSubjectDaoSession, final DaoSession mDaoSession, TikuUserBatchNet tikuUserBatchNet) {
        // A null batch is invalid.
        if (CheckUtil.isEmpty(tikuUserBatchNet)
                ) {
            return false;
        }
        List<Integer> topicList = new ArrayList<Integer>();
        List<TikuUserBatchTopicNet> tikuUserBatchTopicNetList = new ArrayList<TikuUserBatchTopicNet>();
        // The batch key depends on where the batch lives: isNet 0 uses the local id, isNet 1 the
        // remote id, and any other value 0.
        tikuUserBatchTopicNetList =
                getBatchTopicNetByBatchId(yunduoSubjectDaoSession, tikuUserBatchNet.getIsNet() == 0 ?
                                tikuUserBatchNet.getId().intValue()
                                : tikuUserBatchNet.getIsNet() == 1 ? tikuUserBatchNet.getRemoteId().intValue()
                                : 0,
                        tikuUserBatchNet.getIsNet()
                );
        if (CheckUtil.isNotEmpty(tikuUserBatchTopicNetList)) {
            for (int index = 0; index < tikuUserBatchTopicNetList.size(); index++) {
                topicList.add(tikuUserBatchTopicNetList.get(index).getTopicId());
            }
            // One count covers all ids at once, and a single surviving topic is enough to keep the
            // batch.
            if (CheckUtil.isNotEmpty(topicList)) {
                /**检查本地有无该题**/
                long count = mDaoSession.getTikuTopicDao().queryBuilder()
                        .where(
                                TikuTopicDao.Properties.Remote_id.in(topicList)
                        )
                        .count();
                if (count > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * net 0 converts the bean back to the local entity and updates the local row; net 1 updates
     * the Net row; other values write nothing. update relies on the key carried by the bean.
     */
    public static void updateUserExercise(DaoSession yunduoSubjectDaoSession, TikuUserExerciseNet userExerciseNet, int net) {
        if (net == 0) {
            yunduoSubjectDaoSession.getTikuUserExerciseDao().update(SubjectCommonUtil.tikuUserExerciseNet2TikuUserExercise(userExerciseNet));
        } else if (net == 1) {
            yunduoSubjectDaoSession.getTikuUserExerciseNetDao().update(userExerciseNet);
        }
    }

    /**
     * Counts rows marked correct (CorrectFlag 1) for the exercise and user; the long count is
     * narrowed to int.
     */
    public static int getUserExerciseCorrectNum(DaoSession yunduoSubjectDaoSession, int userExerciseId, int userId, int net) {
        if (net == 0) {
            return (int) yunduoSubjectDaoSession.getTikuUserExerciseAnswerDao()
                    .queryBuilder()
                    .where(
                            TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(userExerciseId),
                            TikuUserExerciseAnswerDao.Properties.UserId.eq(userId),
                            TikuUserExerciseAnswerDao.Properties.CorrectFlag.eq(1)
                    )
                    .count();
        } else {
            return (int) yunduoSubjectDaoSession.getTikuUserExerciseAnswerNetDao()
                    .queryBuilder()
                    .where(
                            TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(userExerciseId),
                            TikuUserExerciseAnswerNetDao.Properties.UserId.eq(userId),
                            TikuUserExerciseAnswerNetDao.Properties.CorrectFlag.eq(1)
                    )
                    .count();
        }
    }

    /**
     * Adds up the stored scores of correct answers only; wrong answers add nothing. For example,
     * three correct rows scoring 2.0, 2.0 and 1.5 give 5.5.
     */
    public static double getUserExerciseCorrectScore(DaoSession yunduoSubjectDaoSession, int userExerciseId, int userId, int net) {
        double result = 0;
        if (net == 0) {
            List<TikuUserExerciseAnswer> list = yunduoSubjectDaoSession.getTikuUserExerciseAnswerDao()
                    .queryBuilder()
                    .where(
                            TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(userExerciseId),
                            TikuUserExerciseAnswerDao.Properties.UserId.eq(userId),
                            TikuUserExerciseAnswerDao.Properties.CorrectFlag.eq(1)
                    )
                    .list();
            if (CheckUtil.isNotEmpty(list)) {
                for (int index = 0; index < list.size(); index++) {
                    result += list.get(index).getScore();
                }
            }
        } else {
            List<TikuUserExerciseAnswerNet> list = yunduoSubjectDaoSession.getTikuUserExerciseAnswerNetDao()
                    .queryBuilder()
                    .where(
                            TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(userExerciseId),
                            TikuUserExerciseAnswerNetDao.Properties.UserId.eq(userId),
                            TikuUserExerciseAnswerNetDao.Properties.CorrectFlag.eq(1)
                    )
                    .list();
            if (CheckUtil.isNotEmpty(list)) {
                for (int index = 0; index < list.size(); index++) {
                    result += list.get(index).getScore();
                }
            }
        }
        return result;
    }

    /**
     * isNet 0 matches the local primary key and isNet 1 the remote id; any other value gives null.
     */
    public static TikuUserExerciseNet getUserExerciseByExerciseID(DaoSession yunduoSubjectDaoSession, int userId, int exerciseId, int isNet) {
        TikuUserExerciseNet result = null;
        if (isNet == 0) {
            List<TikuUserExercise> list = yunduoSubjectDaoSession.getTikuUserExerciseDao().queryBuilder()
                    .where(
                            TikuUserExerciseDao.Properties.UserId.eq(userId),
                            TikuUserExerciseDao.Properties.Id.eq(exerciseId)
                    )
                    .orderDesc(TikuUserExerciseDao.Properties.Id)
                    .limit(1)
                    .list();
            if (CheckUtil.isNotEmpty(list)) {
                result = SubjectCommonUtil.tikuUserExercise2TikuUserExerciseNet(list.get(0));
            }
        } else if (isNet == 1) {
            List<TikuUserExerciseNet> list = yunduoSubjectDaoSession.getTikuUserExerciseNetDao().queryBuilder()
                    .where(
                            TikuUserExerciseNetDao.Properties.UserId.eq(userId),
                            TikuUserExerciseNetDao.Properties.RemoteId.eq(exerciseId)
                    )
                    .orderDesc(TikuUserExerciseNetDao.Properties.Id)
                    .limit(1)
                    .list();
            if (CheckUtil.isNotEmpty(list)) {
                result = list.get(0);
            }
        }
        return result;
    }

    /**
     * Takes the newest unfinished attempt at one paper from each table by row id, local first. If
     * both have an EndTime, the later start goes first; if either EndTime is null, the two stay in
     * that local-then-Net order.
     */
    public static TikuUserExerciseNet getUnFINISHUserExerciseByPaper(DaoSession yunduoSubjectDaoSession, int userId, int paperId) {
        TikuUserExerciseNet reUserExerciseNet = null;
        List<TikuUserExercise> userExerciseNet =
                yunduoSubjectDaoSession.getTikuUserExerciseDao().queryBuilder()
                        .where(
                                TikuUserExerciseDao.Properties.Status.notEq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName()),
                                TikuUserExerciseDao.Properties.UserId.eq(userId),
                                TikuUserExerciseDao.Properties.ExerciseId.eq(paperId),
                                TikuUserExerciseDao.Properties.ExerciseType.eq(ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getName())
                        )
                        .orderDesc(TikuUserExerciseDao.Properties.Id)
                        .limit(1)
                        .list();
        List<TikuUserExerciseNet> userExerciseNetList =
                yunduoSubjectDaoSession.getTikuUserExerciseNetDao().queryBuilder()
                        .where(
                                TikuUserExerciseNetDao.Properties.Status.notEq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName()),
                                TikuUserExerciseNetDao.Properties.UserId.eq(userId),
                                TikuUserExerciseNetDao.Properties.ExerciseId.eq(paperId),
                                TikuUserExerciseNetDao.Properties.ExerciseType.eq(ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getName())
                        )
                        .orderDesc(TikuUserExerciseNetDao.Properties.Id)
                        .limit(1)
                        .list();
        List<TikuUserExerciseNet> tempNetList = new ArrayList<TikuUserExerciseNet>();
        if (CheckUtil.isNotEmpty(userExerciseNet)) {
            TikuUserExerciseNet tempNet = SubjectCommonUtil.tikuUserExercise2TikuUserExerciseNet(userExerciseNet.get(0));
            tempNetList.add(tempNet);
        }
        if (CheckUtil.isNotEmpty(userExerciseNetList)) {
            tempNetList.add(userExerciseNetList.get(0));
        }
        Collections.sort(tempNetList, new Comparator<TikuUserExerciseNet>() {
            @Override
            public int compare(TikuUserExerciseNet o1, TikuUserExerciseNet o2) {
                long time1 = 0;
                long time2 = 0;
                if (o1.getEndTime() == null || o2.getEndTime() == null) {
                    return 0;
                }
                time1 = o1.getStartTime();
                time2 = o2.getStartTime();
                if (time1 > time2) {
                    return -1;
                } else if (time1 < time2) {
                    return 1;
                }
                return 0;
            }
        });
        if (CheckUtil.isNotEmpty(tempNetList)) {
            return tempNetList.get(0);
        }
        return reUserExerciseNet;
    }

    /**
     * Takes the newest finished attempt at one paper from each table and puts the later end time
     * first. A null UseTime on the chosen one is set to 0.
     */
    public static TikuUserExerciseNet getFINISHUserExerciseByPaper(DaoSession yunduoSubjectDaoSession, int userId, int paperId) {
        TikuUserExerciseNet reUserExerciseNet = null;
        List<TikuUserExercise> userExerciseNet =
                yunduoSubjectDaoSession.getTikuUserExerciseDao().queryBuilder()
                        .where(
                                TikuUserExerciseDao.Properties.Status.eq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName()),
                                TikuUserExerciseDao.Properties.UserId.eq(userId),
                                TikuUserExerciseDao.Properties.ExerciseId.eq(paperId),
                                TikuUserExerciseDao.Properties.ExerciseType.eq(ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getName())
                        )
                        .orderDesc(TikuUserExerciseDao.Properties.Id)
                        .limit(1)
                        .list();
        List<TikuUserExerciseNet> userExerciseNetList =
                yunduoSubjectDaoSession.getTikuUserExerciseNetDao().queryBuilder()
                        .where(
                                TikuUserExerciseNetDao.Properties.Status.eq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName()),
                                TikuUserExerciseNetDao.Properties.UserId.eq(userId),
                                TikuUserExerciseNetDao.Properties.ExerciseId.eq(paperId),
                                TikuUserExerciseNetDao.Properties.ExerciseType.eq(ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getName())
                        )
                        .orderDesc(TikuUserExerciseNetDao.Properties.Id)
                        .limit(1)
                        .list();
        List<TikuUserExerciseNet> tempNetList = new ArrayList<TikuUserExerciseNet>();
        if (CheckUtil.isNotEmpty(userExerciseNet)) {
            TikuUserExerciseNet tempNet = SubjectCommonUtil.tikuUserExercise2TikuUserExerciseNet(userExerciseNet.get(0));
            tempNetList.add(tempNet);
        }
        if (CheckUtil.isNotEmpty(userExerciseNetList)) {
            tempNetList.add(userExerciseNetList.get(0));
        }
        Collections.sort(tempNetList, new Comparator<TikuUserExerciseNet>() {
            @Override
            public int compare(TikuUserExerciseNet o1, TikuUserExerciseNet o2) {
                long time1 = 0;
                long time2 = 0;
                if (o1.getEndTime() == null || o2.getEndTime() == null) {
                    return 0;
                }
                // Unboxing failures count as time 0.
                try {
                    time1 = o1.getEndTime();
                } catch (Exception exception) {
                    time1 = 0;
                }
                try {
                    time2 = o2.getEndTime();
                } catch (Exception exception) {
                    time2 = 0;
                }
                if (time1 > time2) {
                    return -1;
                } else if (time1 < time2) {
                    return 1;
                }
                return 0;
            }
        });
        if (CheckUtil.isNotEmpty(tempNetList)) {
            TikuUserExerciseNet tikuUserExerciseNet = tempNetList.get(0);
            if (CheckUtil.isEmpty(tikuUserExerciseNet.getUseTime())) {
                tikuUserExerciseNet.setUseTime(0);
            }
            return tikuUserExerciseNet;
        }
        return reUserExerciseNet;
    }

    /**
     * Keeps one wrong-answer row per user and topic: existing rows are deleted, then the given row
     * is inserted. The two steps do not share a transaction.
     */
    public static void insertTikuUserWrong(DaoSession mDaoSession, TikuUserWrong tikuUserWrong) {
        List<TikuUserWrong> tikuUserWrongList =
                mDaoSession.getTikuUserWrongDao().queryBuilder()
                        .where(
                                TikuUserWrongDao.Properties.UserId.eq(tikuUserWrong.getUserId()),
                                TikuUserWrongDao.Properties.TopicId.eq(tikuUserWrong.getTopicId())
                        )
                        .list();
        mDaoSession.getTikuUserWrongDao().deleteInTx(tikuUserWrongList);
        mDaoSession.getTikuUserWrongDao().insert(tikuUserWrong);
    }

    /**
     * Returns whether the answer is correct. A correct answer soft-deletes the user's first wrong
     * row for the topic (DelFlag 1) and queues it for upload. A wrong answer leaves the table
     * unchanged, and an empty answer returns false without any check.
     */
    public static boolean changeTikuUserWrong(Context context, DaoSession mDaoSession, TikuTopic selectTopic, int tikuTopicId, int is_single_select,
                                              WebCallBackBean webCallBackBean) {
        String user_answer = "";
        try {
            user_answer = webCallBackBean.getData().getAnswer();
        } catch (Exception exception) {

        }
        if (CheckUtil.isEmpty(user_answer)) {
            return false;
        }
        boolean correct_flag = SubjectCommonUtil.getUserAnswerCorrectFlag(selectTopic, user_answer);
        if (correct_flag) {
            List<TikuUserWrong> records =
                    mDaoSession.getTikuUserWrongDao()
                            .queryBuilder()
                            .where(
                                    TikuUserWrongDao.Properties.TopicId.eq(tikuTopicId),
                                    TikuUserWrongDao.Properties.UserId.eq((int) Setting.getInstance(context).getUserId())
                            )
                            .limit(1)
                            .list();
            if (CheckUtil.isNotEmpty(records)) {
                TikuUserWrong tempRecords = records.get(0);
                tempRecords.setSyncFlag(1);
                tempRecords.setDelFlag(1);
                mDaoSession.getTikuUserWrongDao().update(tempRecords);
            }
        }
        return correct_flag;
    }

    public static List<TikuUserWrong> getUnSyncTikuUserWrong(DaoSession mDaoSession, int userId) {
        // Rows with SyncFlag 1 were changed locally and not yet confirmed by syncTopicWrongNet.
        return mDaoSession.getTikuUserWrongDao().queryBuilder()
                .where(
                        TikuUserWrongDao.Properties.UserId.eq(userId),
                        TikuUserWrongDao.Properties.SyncFlag.eq(1)
                )
                .list();
    }

    public static void syncTikuUserWrong(DaoSession mDaoSession, List<TikuUserWrong> tikuUserWrongList) {
        if (CheckUtil.isEmpty(tikuUserWrongList)) {
            return;
        }
        List<TikuUserWrong> syncList = new ArrayList<TikuUserWrong>();
        for (TikuUserWrong tempE : tikuUserWrongList) {
            // A row still pending upload for the same user and topic is not overwritten. Otherwise
            // the incoming row replaces every stored row for that pair. Example: if topic 12 has a
            // SyncFlag 1 row, that row stays and the incoming copy is skipped.
            long num = mDaoSession.getTikuUserWrongDao().queryBuilder()
                    .where(
                            TikuUserWrongDao.Properties.UserId.eq(tempE.getUserId()),
                            TikuUserWrongDao.Properties.SyncFlag.eq(1),
                            TikuUserWrongDao.Properties.TopicId.eq(tempE.getTopicId())
                    )
                    .count();
            if (num <= 0) {
                SqlUtil.insertTikuUserWrong(mDaoSession, tempE);
            }
        }
    }

    public static void syncTopicWrongNet(final DaoSession daoSession, final List<SyncResBean> list) {
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                // Each response pairs the local row id (ClientId) with the server id. The local
                // row gets the RemoteId and SyncFlag 0, so getUnSyncTikuUserWrong no longer
                // returns it. Unknown client ids are skipped, and all updates run in one
                // transaction.
                for (SyncResBean tempE : list) {
                    List<TikuUserWrong> records =
                            daoSession.getTikuUserWrongDao().queryBuilder()
                                    .where(TikuUserWrongDao.Properties.Id.eq(tempE.getClientId()))
                                    .limit(1)
                                    .list();
                    if (CheckUtil.isNotEmpty(records)) {
                        TikuUserWrong tempRecords = records.get(0);
                        tempRecords.setRemoteId(tempE.getId());
                        tempRecords.setSyncFlag(0);
                        daoSession.getTikuUserWrongDao().update(tempRecords);
                    }
                }
            }
        });
    }


    /**
     * Returns the highest remote id the user already holds, or 0 when no row has one yet.
     */
    public static int getTopicWrongMaxid(DaoSession mDaoSession, int userId) {
        List<TikuUserWrong> list = mDaoSession.getTikuUserWrongDao().queryBuilder()
                .where(
                        TikuUserWrongDao.Properties.UserId.eq(userId),
                        TikuUserWrongDao.Properties.RemoteId.isNotNull()
                )
                .orderDesc(TikuUserWrongDao.Properties.RemoteId)
                .limit(1)
                .list();
        if (CheckUtil.isNotEmpty(list)) {
            return list.get(0).getRemoteId();
        }
        return 0;
    }

    public static int topicWrongNum(DaoSession mDaoSession, final DaoSession yunduoSubjectDaoSession, int userId, int mSchoolId) {
        // Returns the size of the list that topicWrongList builds.
        return topicWrongList(mDaoSession, yunduoSubjectDaoSession, userId, mSchoolId).size();
    }

    public static List<Integer> topicWrongList(DaoSession mDaoSession, final DaoSession yunduoSubjectDaoSession, int userId, int mSchoolId) {
        /**错题**/
        List<Integer> tikuTopicIdList = new ArrayList<Integer>();
        // Active wrong rows (DelFlag 0) for the user and subject come from the subject session.
        // Each topic is then looked up in mDaoSession, and wrong rows whose topic is not stored
        // there are skipped.
        List<TikuUserWrong> tikuUserWrongList =
                yunduoSubjectDaoSession.getTikuUserWrongDao().queryBuilder()
                        .where(
                                TikuUserWrongDao.Properties.UserId.eq(userId),
                                TikuUserWrongDao.Properties.SubjectId.eq(mSchoolId),
                                TikuUserWrongDao.Properties.DelFlag.eq(0)
                        )
                        .list();
        for (TikuUserWrong tempE : tikuUserWrongList) {
            List<TikuTopic> list =
                    mDaoSession.getTikuTopicDao().queryBuilder()
                            .where(TikuTopicDao.Properties.Remote_id.eq(tempE.getTopicId()))
                            .limit(1)
                            .list();
            if (CheckUtil.isNotEmpty(list)) {
                TikuTopic tikuTopic = list.get(0);
                // A sub-topic (parent id above 0) is queried again by its own remote id before
                // being added; a top-level topic is added directly. Either way the list holds the
                // topic's own id.
                if (tikuTopic.getParent_id() > 0) {
                    list =
                            mDaoSession.getTikuTopicDao().queryBuilder()
                                    .where(TikuTopicDao.Properties.Remote_id.eq(tikuTopic.getRemote_id()))
                                    .limit(1)
                                    .list();
                    if (CheckUtil.isNotEmpty(list)) {
                        tikuTopicIdList.add(tikuTopic.getRemote_id());
                    }
                } else {
                    tikuTopicIdList.add(tikuTopic.getRemote_id());
                }
            }
        }
        return tikuTopicIdList;
    }

    /**
     * Replaces every Net batch row that has the same remote id with tempNet, so a batch synced
     * again is not duplicated.
     */
    public static void syncUserBatch(DaoSession mDaoSession, TikuUserBatchNet tempNet) {
        if (CheckUtil.isEmpty(tempNet)) {
            return;
        }
        List<TikuUserBatchNet> tikuUserBatchNetList =
                mDaoSession.getTikuUserBatchNetDao().queryBuilder()
                        .where(TikuUserBatchNetDao.Properties.RemoteId.eq(tempNet.getRemoteId()))
                        .list();
        if (CheckUtil.isNotEmpty(tikuUserBatchNetList)) {
            mDaoSession.getTikuUserBatchNetDao().deleteInTx(tikuUserBatchNetList);
        }
        mDaoSession.getTikuUserBatchNetDao().insert(tempNet);
    }

    public static void syncUserBatchWithDelOld(DaoSession yunduoSubjectDaoSession, TikuUserBatchNet newNet, TikuUserBatchNet oldNet) {
        if (CheckUtil.isEmpty(newNet) || CheckUtil.isEmpty(oldNet)) {
            return;
        }
        // The old batch is removed from the table its isNet flag points to, and the new batch
        // always goes into the Net table. An isNet other than 0 or 1 deletes nothing but still
        // inserts.
        if (oldNet.getIsNet() == 0) {
            List<TikuUserBatch> tikuUserBatchList =
                    yunduoSubjectDaoSession.getTikuUserBatchDao().queryBuilder()
                            .where(TikuUserBatchDao.Properties.Id.eq(oldNet.getId()))
                            .list();
            if (CheckUtil.isNotEmpty(tikuUserBatchList)) {
                yunduoSubjectDaoSession.getTikuUserBatchDao().deleteInTx(tikuUserBatchList);
            }
        } else if (oldNet.getIsNet() == 1) {
            List<TikuUserBatchNet> tikuUserBatchNetList =
                    yunduoSubjectDaoSession.getTikuUserBatchNetDao().queryBuilder()
                            .where(TikuUserBatchNetDao.Properties.RemoteId.eq(oldNet.getRemoteId()))
                            .list();
            if (CheckUtil.isNotEmpty(tikuUserBatchNetList)) {
                yunduoSubjectDaoSession.getTikuUserBatchNetDao().deleteInTx(tikuUserBatchNetList);
            }
        }
        yunduoSubjectDaoSession.getTikuUserBatchNetDao().insert(newNet);
    }

    public static void syncUserExerciseWithDelOld(DaoSession yunduoSubjectDaoSession, TikuUserExerciseNet newNet, TikuUserExerciseNet oldNet) {
        if (CheckUtil.isEmpty(newNet) || CheckUtil.isEmpty(oldNet)) {
            return;
        }
        // Exercises follow the same pattern. The old one is found by local id or remote id, its
        // first match is deleted, and the new one is inserted into the Net table.
        if (oldNet.getIsNet() == 0) {
            List<TikuUserExercise> userExerciseList =
                    yunduoSubjectDaoSession.getTikuUserExerciseDao().queryBuilder()
                            .where(TikuUserExerciseDao.Properties.Id.eq(oldNet.getId()))
                            .limit(1)
                            .list();
            if (CheckUtil.isNotEmpty(userExerciseList)) {
                yunduoSubjectDaoSession.getTikuUserExerciseDao().deleteInTx(userExerciseList);
            }
        } else if (oldNet.getIsNet() == 1) {
            List<TikuUserExerciseNet> userExerciseNetList =
                    yunduoSubjectDaoSession.getTikuUserExerciseNetDao().queryBuilder()
                            .where(TikuUserExerciseNetDao.Properties.RemoteId.eq(oldNet.getRemoteId()))
                            .limit(1)
                            .list();
            if (CheckUtil.isNotEmpty(userExerciseNetList)) {
                yunduoSubjectDaoSession.getTikuUserExerciseNetDao().deleteInTx(userExerciseNetList);
            }
        }
        yunduoSubjectDaoSession.getTikuUserExerciseNetDao().insert(newNet);
    }

    public static void syncUserBatchTopicWithDelOld(DaoSession yunduoSubjectDaoSession, List<TikuUserBatchTopicNet> newTopicList, List<TikuUserBatchTopicNet> oldTopicList) {
        if (CheckUtil.isEmpty(newTopicList) || CheckUtil.isEmpty(oldTopicList)) {
            return;
        }
        // The first old entry decides the table and batch id for the whole old list.
        TikuUserBatchTopicNet tempE = oldTopicList.get(0);
        if (tempE.getIsNet() == 0) {
            List<TikuUserBatchTopic> userBatchTopicList =
                    yunduoSubjectDaoSession.getTikuUserBatchTopicDao().queryBuilder()
                            .where(TikuUserBatchTopicDao.Properties.BatchId.eq(tempE.getBatchId()))
                            .list();
            if (CheckUtil.isNotEmpty(userBatchTopicList)) {
                yunduoSubjectDaoSession.getTikuUserBatchTopicDao().deleteInTx(userBatchTopicList);
            }
        } else if (tempE.getIsNet() == 1) {
            List<TikuUserBatchTopicNet> userBatchTopicNetList =
                    yunduoSubjectDaoSession.getTikuUserBatchTopicNetDao().queryBuilder()
                            .where(TikuUserBatchTopicNetDao.Properties.BatchId.eq(tempE.getBatchId()))
                            .list();
            if (CheckUtil.isNotEmpty(userBatchTopicNetList)) {
                yunduoSubjectDaoSession.getTikuUserBatchTopicNetDao().deleteInTx(userBatchTopicNetList);
            }
        }
        // addUserBatchTopic also clears the new list's batch before inserting, so the new batch
        // ends up holding only newTopicList.
        addUserBatchTopic(yunduoSubjectDaoSession, newTopicList);
    }

    public static void addUserBatchTopic(DaoSession yunduoSubjectDaoSession, List<TikuUserBatchTopicNet> tikuUserBatchTopicNetList) {
        if (CheckUtil.isEmpty(tikuUserBatchTopicNetList)) {
            return;
        }
        // The first entry's isNet and batch id decide which rows are cleared, so all entries are
        // expected to share one batch. Whatever was cleared, the whole list is inserted into the
        // Net table.
        TikuUserBatchTopicNet tempE = tikuUserBatchTopicNetList.get(0);
        if (tempE.getIsNet() == 0) {
            List<TikuUserBatchTopic> userBatchTopicList =
                    yunduoSubjectDaoSession.getTikuUserBatchTopicDao().queryBuilder()
                            .where(TikuUserBatchTopicDao.Properties.BatchId.eq(tempE.getBatchId()))
                            .list();
            if (CheckUtil.isNotEmpty(userBatchTopicList)) {
                yunduoSubjectDaoSession.getTikuUserBatchTopicDao().deleteInTx(userBatchTopicList);
            }
        } else if (tempE.getIsNet() == 1) {
            List<TikuUserBatchTopicNet> userBatchTopicNetList =
                    yunduoSubjectDaoSession.getTikuUserBatchTopicNetDao().queryBuilder()
                            .where(TikuUserBatchTopicNetDao.Properties.BatchId.eq(tempE.getBatchId()))
                            .list();
            if (CheckUtil.isNotEmpty(userBatchTopicNetList)) {
                yunduoSubjectDaoSession.getTikuUserBatchTopicNetDao().deleteInTx(userBatchTopicNetList);
            }
        }
        yunduoSubjectDaoSession.getTikuUserBatchTopicNetDao().insertInTx(tikuUserBatchTopicNetList);
    }

    public static long getUserBatchTopicNum(DaoSession mDaoSession, int batch_id, int isNet) {
        /**本地**/
        long num = 0;
        // Tries the local table first and falls back to the Net table, both keyed by batch id.
        // Returns 0 when neither has rows.
        num = mDaoSession.getTikuUserBatchTopicDao().queryBuilder()
                .where(TikuUserBatchTopicDao.Properties.BatchId.eq(batch_id))
                .count();
        if (num > 0) {
            return num;
        }
        num = 0;
        /**网络**/
        num = mDaoSession.getTikuUserBatchTopicNetDao().queryBuilder()
                .where(TikuUserBatchTopicNetDao.Properties.BatchId.eq(batch_id))
                .count();
        if (num > 0) {
            return num;
        }
        return num;
    }

    public static void syncUserExerciseAnswer(DaoSession mDaoSession, List<TikuUserExerciseAnswerNet> tempNet) {
        if (CheckUtil.isEmpty(tempNet)) {
            return;
        }
        // Inserts the answers as given, without removing earlier answers of the same exercise.
        mDaoSession.getTikuUserExerciseAnswerNetDao().insertInTx(tempNet);
    }

    public static void syncUserExerciseAnswerWithDelOld(DaoSession yunduoSubjectDaoSession, List<TikuUserExerciseAnswerNet> newAnswerList, List<TikuUserExerciseAnswerNet> oldAnswerList) {
        if (CheckUtil.isEmpty(newAnswerList) || CheckUtil.isEmpty(oldAnswerList)) {
            return;
        }
        // Clears every answer of the old exercise from the table its flag points to.
        // addUserExerciseAnswer then clears the new list's exercise and inserts the new answers.
        TikuUserExerciseAnswerNet tempE = oldAnswerList.get(0);
        if (tempE.getIsNet() == 0) {
            List<TikuUserExerciseAnswer> answerList =
                    yunduoSubjectDaoSession.getTikuUserExerciseAnswerDao().queryBuilder()
                            .where(TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(tempE.getUserExerciseId()))
                            .list();
            if (CheckUtil.isNotEmpty(answerList)) {
                yunduoSubjectDaoSession.getTikuUserExerciseAnswerDao().deleteInTx(answerList);
            }
        } else if (tempE.getIsNet() == 1) {
            List<TikuUserExerciseAnswerNet> answerNetList =
                    yunduoSubjectDaoSession.getTikuUserExerciseAnswerNetDao().queryBuilder()
                            .where(TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(tempE.getUserExerciseId()))
                            .list();
            if (CheckUtil.isNotEmpty(answerNetList)) {
                yunduoSubjectDaoSession.getTikuUserExerciseAnswerNetDao().deleteInTx(answerNetList);
            }
        }
        addUserExerciseAnswer(yunduoSubjectDaoSession, newAnswerList);
    }


    public static void addUserExerciseAnswer(DaoSession yunduoSubjectDaoSession, List<TikuUserExerciseAnswerNet> tikuUserExerciseAnswerNetList) {
        if (CheckUtil.isEmpty(tikuUserExerciseAnswerNetList)) {
            return;
        }
        // The first entry's flag and exercise id decide what is cleared, and the new answers
        // always go into the Net table.
        TikuUserExerciseAnswerNet tempE = tikuUserExerciseAnswerNetList.get(0);
        if (tempE.getIsNet() == 0) {
            List<TikuUserExerciseAnswer> answerList =
                    yunduoSubjectDaoSession.getTikuUserExerciseAnswerDao().queryBuilder()
                            .where(TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(tempE.getUserExerciseId()))
                            .list();
            if (CheckUtil.isNotEmpty(answerList)) {
                yunduoSubjectDaoSession.getTikuUserExerciseAnswerDao().deleteInTx(answerList);
            }
        } else if (tempE.getIsNet() == 1) {
            List<TikuUserExerciseAnswerNet> answerNetList =
                    yunduoSubjectDaoSession.getTikuUserExerciseAnswerNetDao().queryBuilder()
                            .where(TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(tempE.getUserExerciseId()))
                            .list();
            if (CheckUtil.isNotEmpty(answerNetList)) {
                yunduoSubjectDaoSession.getTikuUserExerciseAnswerNetDao().deleteInTx(answerNetList);
            }
        }
        yunduoSubjectDaoSession.getTikuUserExerciseAnswerNetDao().insertInTx(tikuUserExerciseAnswerNetList);
    }

    public static void addUserExerciseAnswerForCollect(DaoSession yunduoSubjectDaoSession, List<TikuUserExerciseAnswerNet> tikuUserExerciseAnswerNetList) {
        if (CheckUtil.isEmpty(tikuUserExerciseAnswerNetList)) {
            return;
        }

        // Unlike addUserExerciseAnswer, each entry clears only rows for its own exercise and
        // topic, so answers to other topics stay. Each entry is inserted on its own.
        for (int index = 0; index < tikuUserExerciseAnswerNetList.size(); index++) {
            TikuUserExerciseAnswerNet tempE = tikuUserExerciseAnswerNetList.get(index);
            if (tempE.getIsNet() == 0) {
                List<TikuUserExerciseAnswer> answerList =
                        yunduoSubjectDaoSession.getTikuUserExerciseAnswerDao().queryBuilder()
                                .where(
                                        TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(tempE.getUserExerciseId()),
                                        TikuUserExerciseAnswerDao.Properties.TopicId.eq(tempE.getTopicId())
                                )
                                .list();
                if (CheckUtil.isNotEmpty(answerList)) {
                    yunduoSubjectDaoSession.getTikuUserExerciseAnswerDao().deleteInTx(answerList);
                }
            } else if (tempE.getIsNet() == 1) {
                List<TikuUserExerciseAnswerNet> answerNetList =
                        yunduoSubjectDaoSession.getTikuUserExerciseAnswerNetDao().queryBuilder()
                                .where(
                                        TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(tempE.getUserExerciseId()),
                                        TikuUserExerciseAnswerNetDao.Properties.TopicId.eq(tempE.getTopicId())
                                )
                                .list();
                if (CheckUtil.isNotEmpty(answerNetList)) {
                    yunduoSubjectDaoSession.getTikuUserExerciseAnswerNetDao().deleteInTx(answerNetList);
                }
            }
            yunduoSubjectDaoSession.getTikuUserExerciseAnswerNetDao().insertInTx(tempE);
        }
    }

    public static int getUserExerciseMaxid(DaoSession mDaoSession, int userId) {
        // Returns the highest Net exercise remote id for the user, or 0 when none exists.
        List<TikuUserExerciseNet> list = mDaoSession.getTikuUserExerciseNetDao().queryBuilder()
                .where(
                        TikuUserExerciseNetDao.Properties.UserId.eq(userId),
                        TikuUserExerciseNetDao.Properties.RemoteId.isNotNull()
                )
                .orderDesc(TikuUserExerciseNetDao.Properties.RemoteId)
                .limit(1)
                .list();
        if (CheckUtil.isNotEmpty(list)) {
            return list.get(0).getRemoteId();
        }
        return 0;
    }

    public static void syncUserExercise(DaoSession mDaoSession, TikuUserExerciseNet tempNet) {
        if (CheckUtil.isEmpty(tempNet)) {
            return;
        }
        // insertInTx with a single bean inserts one row.
        mDaoSession.getTikuUserExerciseNetDao().insertInTx(tempNet);
    }

    /**
     * Marks the first exercise whose ExerciseId matches as finished, for example the batch id the
     * exercise was created with. It matches on ExerciseId, not the row key; isNet other than 0 or
     * 1 changes nothing.
     */
    public static void updateUserExercise(DaoSession yunduoSubjectDaoSession, int userId, int userExerciseId, int isNet) {
        if (isNet == 0) {
            List<TikuUserExercise> tikuUserExerciseList = yunduoSubjectDaoSession.getTikuUserExerciseDao().queryBuilder()
                    .where(
                            TikuUserExerciseDao.Properties.UserId.eq(userId),
                            TikuUserExerciseDao.Properties.ExerciseId.eq(userExerciseId)
                    )
                    .limit(1)
                    .list();
            if (CheckUtil.isNotEmpty(tikuUserExerciseList)) {
                TikuUserExercise tempE = tikuUserExerciseList.get(0);
                tempE.setStatus(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName());
                yunduoSubjectDaoSession.getTikuUserExerciseDao().update(tempE);
            }
        } else if (isNet == 1) {
            List<TikuUserExerciseNet> tikuUserExerciseNetList = yunduoSubjectDaoSession.getTikuUserExerciseNetDao().queryBuilder()
                    .where(
                            TikuUserExerciseNetDao.Properties.UserId.eq(userId),
                            TikuUserExerciseNetDao.Properties.ExerciseId.eq(userExerciseId)
                    )
                    .limit(1)
                    .list();
            if (CheckUtil.isNotEmpty(tikuUserExerciseNetList)) {
                TikuUserExerciseNet tempE = tikuUserExerciseNetList.get(0);
                tempE.setStatus(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName());
                yunduoSubjectDaoSession.getTikuUserExerciseNetDao().update(tempE);
            }
        }
    }

    /**
     * Builds one finished exercise for upload. It first looks for a Net exercise with SyncFlag 1,
     * and otherwise takes a finished local exercise. The bean carries the exercise, its answers
     * and, for quick or chapter types, its batch and batch topics, each with ClientId copied from
     * RemoteId. Returns null when neither table has a candidate.
     */
    public static TikuUserExeriseBean getUnTikuUserExeriseBean(DaoSession yunduoSubjectDaoSession, int userId) {
        /**取网络数据**/
        TikuUserExeriseBean tikuUserExeriseBean = null;
        List<TikuUserExerciseNet> userExerciseNetList =
                yunduoSubjectDaoSession.getTikuUserExerciseNetDao().queryBuilder()
                        .where(
                                TikuUserExerciseNetDao.Properties.SyncFlag.eq(1),
                                TikuUserExerciseNetDao.Properties.Status.eq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName()),
                                TikuUserExerciseNetDao.Properties.UserId.eq(userId)
                        )
                        .limit(1)
                        .list();
        if (CheckUtil.isNotEmpty(userExerciseNetList)) {
            tikuUserExeriseBean = new TikuUserExeriseBean();
            TikuUserExerciseNet tikuUserExerciseNet = userExerciseNetList.get(0);
            // The Net exercise's remote id becomes its ClientId.
            tikuUserExerciseNet.setClientId(tikuUserExerciseNet.getRemoteId());
            tikuUserExeriseBean.setTikuUserExercise(tikuUserExerciseNet);
            // Net answers are linked to the exercise by the exercise's remote id.
            List<TikuUserExerciseAnswerNet> userExerciseAnswerNetList =
                    yunduoSubjectDaoSession.getTikuUserExerciseAnswerNetDao().queryBuilder()
                            .where(
                                    TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(tikuUserExerciseNet.getRemoteId()),
                                    TikuUserExerciseAnswerNetDao.Properties.UserId.eq(userId)
                            )
                            .list();
            if (CheckUtil.isNotEmpty(userExerciseAnswerNetList)) {
                for (int index = 0; index < userExerciseAnswerNetList.size(); index++) {
                    TikuUserExerciseAnswerNet temp = userExerciseAnswerNetList.get(index);
                    // Every answer takes the exercise's remote id as ClientId; set() writes the
                    // same object back.
                    temp.setClientId(tikuUserExerciseNet.getRemoteId());
                    userExerciseAnswerNetList.set(index, temp);
                }
            }
            tikuUserExeriseBean.setTikuUserExerciseAnswerList(userExerciseAnswerNetList);
            ExerciseTypeEnum typeEnum = ExerciseTypeEnum.getTypeEnumByName(tikuUserExerciseNet.getExerciseType());
            // Quick and chapter exercises carry a batch, found by the exercise's ExerciseId as the
            // batch remote id. Papers send no batch.
            if (typeEnum == ExerciseTypeEnum.EXERCISE_TYPE_15 || typeEnum == ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER) {
                List<TikuUserBatchNet> tikuUserBatchNetList =
                        yunduoSubjectDaoSession.getTikuUserBatchNetDao().queryBuilder()
                                .where(TikuUserBatchNetDao.Properties.RemoteId.eq(tikuUserExerciseNet.getExerciseId()))
                                .limit(1)
                                .list();
                if (CheckUtil.isNotEmpty(tikuUserBatchNetList)) {
                    TikuUserBatchNet tikuUserBatchNet = tikuUserBatchNetList.get(0);
                    tikuUserBatchNet.setClientId(tikuUserBatchNet.getRemoteId());
                    tikuUserExeriseBean.setTikuUserBatch(tikuUserBatchNet);
                    List<TikuUserBatchTopicNet> userBatchTopicNetList =
                            yunduoSubjectDaoSession.getTikuUserBatchTopicNetDao().queryBuilder()
                                    .where(
                                            TikuUserBatchTopicNetDao.Properties.BatchId.eq(tikuUserBatchNet.getRemoteId())
                                    )
                                    .list();
                    if (CheckUtil.isNotEmpty(userBatchTopicNetList)) {
                        for (int index = 0; index < userBatchTopicNetList.size(); index++) {
                            TikuUserBatchTopicNet temp = userBatchTopicNetList.get(index);
                            // Each batch topic takes its own remote id as ClientId.
                            temp.setClientId(temp.getRemoteId());
                            userBatchTopicNetList.set(index, temp);
                        }
                        tikuUserExeriseBean.setTikuUserBatchTopicList(userBatchTopicNetList);
                    }
                }
            }
        }
        // A Net candidate ends the search here; the local tables are read only when no Net one
        // exists.
        if (CheckUtil.isNotEmpty(tikuUserExeriseBean)) {
            return tikuUserExeriseBean;
        }
        /**取本地数据**/
        List<TikuUserExercise> userExerciseList = yunduoSubjectDaoSession.getTikuUserExerciseDao().queryBuilder()
                .where(
                        TikuUserExerciseDao.Properties.Status.eq(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName()),
                        TikuUserExerciseDao.Properties.UserId.eq(userId)
                )
                .limit(1)
                .list();
        // The local fallback has no SyncFlag filter and takes the first finished local exercise.
        // Null remote ids become 0 before being copied into ClientId.
        if (CheckUtil.isNotEmpty(userExerciseList)) {
            tikuUserExeriseBean = new TikuUserExeriseBean();
            TikuUserExerciseNet tikuUserExerciseNet = SubjectCommonUtil.tikuUserExercise2TikuUserExerciseNet(userExerciseList.get(0));
            if (CheckUtil.isEmpty(tikuUserExerciseNet.getRemoteId())) {
                tikuUserExerciseNet.setRemoteId(0);
            }
            tikuUserExerciseNet.setClientId(tikuUserExerciseNet.getRemoteId());
            tikuUserExeriseBean.setTikuUserExercise(tikuUserExerciseNet);
            // Local answers are linked by the exercise's local id, not its remote id.
            List<TikuUserExerciseAnswer> userExerciseAnswerList =
                    yunduoSubjectDaoSession.getTikuUserExerciseAnswerDao().queryBuilder()
                            .where(
                                    TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(tikuUserExerciseNet.getId()),
                                    TikuUserExerciseAnswerDao.Properties.UserId.eq(userId)
                            )
                            .list();
            List<TikuUserExerciseAnswerNet> tikuUserExerciseAnswerNetList = new ArrayList<TikuUserExerciseAnswerNet>();
            if (CheckUtil.isNotEmpty(userExerciseAnswerList)) {
                for (int index = 0; index < userExerciseAnswerList.size(); index++) {
                    TikuUserExerciseAnswerNet temp = SubjectCommonUtil.tikuUserExerciseAnswer2TikuUserExerciseAnswerNet(userExerciseAnswerList.get(index));
                    if (CheckUtil.isEmpty(temp.getRemoteId())) {
                        temp.setRemoteId(0);
                    }
                    temp.setClientId(tikuUserExerciseNet.getRemoteId());
                    tikuUserExerciseAnswerNetList.add(temp);
                }
            }
            tikuUserExeriseBean.setTikuUserExerciseAnswerList(tikuUserExerciseAnswerNetList);
            ExerciseTypeEnum typeEnum = ExerciseTypeEnum.getTypeEnumByName(tikuUserExerciseNet.getExerciseType());
            if (typeEnum == ExerciseTypeEnum.EXERCISE_TYPE_15 || typeEnum == ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER) {
                // The local batch is found by local id, and its topics by the batch's local id.
                List<TikuUserBatch> tikuUserBatchList =
                        yunduoSubjectDaoSession.getTikuUserBatchDao().queryBuilder()
                                .where(TikuUserBatchDao.Properties.Id.eq(tikuUserExerciseNet.getExerciseId()))
                                .limit(1)
                                .list();
                if (CheckUtil.isNotEmpty(tikuUserBatchList)) {
                    TikuUserBatchNet tikuUserBatchNet = null;
                    tikuUserBatchNet = SubjectCommonUtil.tikuUserBatch2TikuUserBatchNet(tikuUserBatchList.get(0));
                    if (CheckUtil.isEmpty(tikuUserBatchNet.getRemoteId())) {
                        tikuUserBatchNet.setRemoteId(0);
                    }
                    tikuUserBatchNet.setClientId(tikuUserBatchNet.getRemoteId());
                    tikuUserExeriseBean.setTikuUserBatch(tikuUserBatchNet);
                    List<TikuUserBatchTopic> userBatchTopicList =
                            yunduoSubjectDaoSession.getTikuUserBatchTopicDao().queryBuilder()
                                    .where(
                                            TikuUserBatchTopicDao.Properties.BatchId.eq(tikuUserBatchNet.getId())
                                    )
                                    .list();
                    List<TikuUserBatchTopicNet> userBatchTopicNetList = new ArrayList<TikuUserBatchTopicNet>();
                    if (CheckUtil.isNotEmpty(userBatchTopicList)) {
                        for (int index = 0; index < userBatchTopicList.size(); index++) {
                            TikuUserBatchTopicNet temp = SubjectCommonUtil.tikuUserBatchTopic2TikuUserBatchTopicNet(userBatchTopicList.get(index));
                            if (CheckUtil.isEmpty(temp.getRemoteId())) {
                                temp.setRemoteId(0);
                            }
                            temp.setClientId(temp.getRemoteId());
                            userBatchTopicNetList.add(temp);
                        }
                        tikuUserExeriseBean.setTikuUserBatchTopicList(userBatchTopicNetList);
                    }
                }
            }
        }
        if (CheckUtil.isNotEmpty(tikuUserExeriseBean)) {
            return tikuUserExeriseBean;
        }
        return tikuUserExeriseBean;
    }

    /**
     * Applies the same server acknowledgement as syncTopicWrongNet, for collected topics, in one
     * transaction.
     */
    public static void syncTopicCollectNet(final DaoSession daoSession, final List<SyncResBean> list) {
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for (SyncResBean tempE : list) {
                    List<TikuUserCollect> records =
                            daoSession.getTikuUserCollectDao().queryBuilder()
                                    .where(TikuUserCollectDao.Properties.Id.eq(tempE.getClientId()))
                                    .limit(1)
                                    .list();
                    if (CheckUtil.isNotEmpty(records)) {
                        TikuUserCollect tempRecords = records.get(0);
                        tempRecords.setRemoteId(tempE.getId());
                        tempRecords.setSyncFlag(0);
                        daoSession.getTikuUserCollectDao().update(tempRecords);
                    }
                }
            }
        });
    }

    public static List<TikuUserCollect> getUnSyncTikuUserCollect(DaoSession mDaoSession, int userId) {
        // Rows with SyncFlag 1 were collected or uncollected locally and not yet confirmed.
        return mDaoSession.getTikuUserCollectDao().queryBuilder()
                .where(
                        TikuUserCollectDao.Properties.UserId.eq(userId),
                        TikuUserCollectDao.Properties.SyncFlag.eq(1)
                )
                .list();
    }

    public static int getTopicCollectMaxid(DaoSession mDaoSession, int userId) {
        // Returns the highest collect remote id the user holds, or 0 when none exists.
        List<TikuUserCollect> list = mDaoSession.getTikuUserCollectDao().queryBuilder()
                .where(
                        TikuUserCollectDao.Properties.UserId.eq(userId),
                        TikuUserCollectDao.Properties.RemoteId.isNotNull()
                )
                .orderDesc(TikuUserCollectDao.Properties.RemoteId)
                .limit(1)
                .list();
        if (CheckUtil.isNotEmpty(list)) {
            return list.get(0).getRemoteId();
        }
        return 0;
    }

    /**
     * Topics with a pending local change for the same user are skipped. Every other incoming row
     * replaces the stored one through collectTopic.
     */
    public static void syncTopicCollect(Context mContext, DaoSession mDaoSession, int user_id, List<TikuUserCollect> tikuUserCollectList) {
        if (CheckUtil.isEmpty(tikuUserCollectList)) {
            return;
        }
        List<TikuUserCollect> syncList = new ArrayList<TikuUserCollect>();
        for (TikuUserCollect tempE : tikuUserCollectList) {
            long num = mDaoSession.getTikuUserCollectDao().queryBuilder()
                    .where(
                            TikuUserCollectDao.Properties.TopicId.eq(tempE.getTopicId()),
                            TikuUserCollectDao.Properties.SyncFlag.eq(1),
                            TikuUserCollectDao.Properties.UserId.eq(tempE.getUserId())
                    )
                    .count();
            if (num <= 0) {
                SqlUtil.collectTopic(mDaoSession, tempE);
            }
        }
    }

    public static int topicCollectNum(DaoSession mDaoSession, final DaoSession yunduoSubjectDaoSession, int userId, int mSchoolId) {
        return topicCollectList(mDaoSession, yunduoSubjectDaoSession, userId, mSchoolId).size();
    }

    /**
     * Works like topicWrongList, but over active collected rows of the user and subject.
     */
    public static List<Integer> topicCollectList(DaoSession mDaoSession, final DaoSession yunduoSubjectDaoSession, int userId, int mSchoolId) {
        /**收藏题**/
        List<Integer> tikuTopicIdList = new ArrayList<Integer>();
        List<TikuUserCollect> tikuUserCollectList =
                yunduoSubjectDaoSession.getTikuUserCollectDao().queryBuilder()
                        .where(
                                TikuUserCollectDao.Properties.DelFlag.eq(0),
                                TikuUserCollectDao.Properties.SubjectId.eq(mSchoolId),
                                TikuUserCollectDao.Properties.UserId.eq(userId)
                        )
                        .list();
        for (TikuUserCollect tempE : tikuUserCollectList) {
            List<TikuTopic> list =
                    mDaoSession.getTikuTopicDao().queryBuilder()
                            .where(TikuTopicDao.Properties.Remote_id.eq(tempE.getTopicId()))
                            .limit(1)
                            .list();
            if (CheckUtil.isNotEmpty(list)) {
                TikuTopic tikuTopic = list.get(0);
                if (tikuTopic.getParent_id() > 0) {
                    list =
                            mDaoSession.getTikuTopicDao().queryBuilder()
                                    .where(TikuTopicDao.Properties.Remote_id.eq(tikuTopic.getRemote_id()))
                                    .limit(1)
                                    .list();
                    if (CheckUtil.isNotEmpty(list)) {
                        tikuTopicIdList.add(tikuTopic.getRemote_id());
                    }
                } else {
                    tikuTopicIdList.add(tikuTopic.getRemote_id());
                }
            }
        }
        return tikuTopicIdList;
    }

    /**
     * True when an active collect row (DelFlag 0) exists. An uncollected topic keeps its row with
     * DelFlag 1 and gives false.
     */
    public static boolean topicIsCollect(DaoSession mDaoSession, int tikuTopicId, int userId) {
        return mDaoSession.getTikuUserCollectDao().queryBuilder()
                .where(
                        TikuUserCollectDao.Properties.TopicId.eq(tikuTopicId),
                        TikuUserCollectDao.Properties.UserId.eq(userId),
                        TikuUserCollectDao.Properties.DelFlag.eq(0)
                )
                .count() > 0;
    }

    /**
     * Uncollecting writes a row with DelFlag 1 instead of deleting it, so the change can be
     * uploaded with SyncFlag 1. RemoteId is cleared, so the row counts as new until acknowledged.
     * The company id is stored as a string.
     */
    public static void collectTopicWithParame(Context mContext, DaoSession mDaoSession, int category_id, int mSchoolId, int topic_id, String topic_type, int user_id, boolean isCollect) {
        TikuUserCollect tikuUserCollect = new TikuUserCollect();
        tikuUserCollect.setUserId(user_id);
        tikuUserCollect.setTopicId(topic_id);
        tikuUserCollect.setTopicType(topic_type);
        tikuUserCollect.setAddTime(DateUtil.getNow().getTime());
        tikuUserCollect.setCategoryId(category_id);
        tikuUserCollect.setSubjectId(mSchoolId);
        tikuUserCollect.setCompanyId("" + Setting.getInstance(mContext).getCompanyId());
        tikuUserCollect.setRemoteId(null);
        tikuUserCollect.setDelFlag(isCollect ? 0 : 1);
        tikuUserCollect.setSyncFlag(1);
        collectTopic(mDaoSession, tikuUserCollect);
    }

    public static void collectTopic(DaoSession mDaoSession, TikuUserCollect tikuUserCollect) {
        if (CheckUtil.isEmpty(tikuUserCollect)) {
            return;
        }
        // Deletes every row for the topic and user, then inserts this one, leaving a single row
        // for the pair.
        List<TikuUserCollect> list =
                mDaoSession
                        .getTikuUserCollectDao()
                        .queryBuilder()
                        .where(
                                TikuUserCollectDao.Properties.TopicId.eq(tikuUserCollect.getTopicId()),
                                TikuUserCollectDao.Properties.UserId.eq(tikuUserCollect.getUserId())
                        )
                        .list();
        mDaoSession.getTikuUserCollectDao().deleteInTx(list);
        mDaoSession.insertOrReplace(tikuUserCollect);
    }

    public static boolean topicIsMarker(DaoSession mDaoSession, int user_exercise_id, int topic_id, int user_id, int isNet) {
        boolean result = false;
        if (isNet == 0) {
            // A topic is marked when a row with KeyMarker 1 exists for this exercise, topic and
            // user. An isNet other than 0 or 1 gives false.
            result = mDaoSession.getTikuUserExerciseAnswerDao()
                    .queryBuilder()
                    .where(
                            TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(user_exercise_id),
                            TikuUserExerciseAnswerDao.Properties.KeyMarker.eq(1),
                            TikuUserExerciseAnswerDao.Properties.TopicId.eq(topic_id),
                            TikuUserExerciseAnswerDao.Properties.UserId.eq(user_id)
                    )
                    .limit(1)
                    .list()
                    .size() > 0;
        } else if (isNet == 1) {
            result = mDaoSession.getTikuUserExerciseAnswerNetDao()
                    .queryBuilder()
                    .where(
                            TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(user_exercise_id),
                            TikuUserExerciseAnswerNetDao.Properties.KeyMarker.eq(1),
                            TikuUserExerciseAnswerNetDao.Properties.TopicId.eq(topic_id),
                            TikuUserExerciseAnswerNetDao.Properties.UserId.eq(user_id)
                    )
                    .limit(1)
                    .list()
                    .size() > 0;
        }
        return result;
    }

    public static void markerTopic(Context mContext, DaoSession mDaoSession, int user_exercise_id, int category_id, int mSchoolId, int topic_id, int user_id, boolean marker, int isNet) {
        if (isNet == 0) {
            // Reuses the answer row of the topic, so the marker and the answer share one row. A
            // new row has no answer, so it stays out of the answered counts.
            TikuUserExerciseAnswer tikuUserExerciseAnswer = null;
            List<TikuUserExerciseAnswer> list = mDaoSession.getTikuUserExerciseAnswerDao()
                    .queryBuilder()
                    .where(
                            TikuUserExerciseAnswerDao.Properties.UserExerciseId.eq(user_exercise_id),
                            TikuUserExerciseAnswerDao.Properties.TopicId.eq(topic_id),
                            TikuUserExerciseAnswerDao.Properties.UserId.eq(user_id)
                    )
                    .limit(1)
                    .list();
            if (CheckUtil.isNotEmpty(list)) {
                tikuUserExerciseAnswer = list.get(0);
            } else {
                tikuUserExerciseAnswer = new TikuUserExerciseAnswer();
                tikuUserExerciseAnswer.setUserExerciseId(user_exercise_id);
                tikuUserExerciseAnswer.setUserId(user_id);
                tikuUserExerciseAnswer.setTopicId(topic_id);
                tikuUserExerciseAnswer.setCategoryId(category_id);
                tikuUserExerciseAnswer.setSubjectId(mSchoolId);
                tikuUserExerciseAnswer.setCompanyId((int) Setting.getInstance(mContext).getCompanyId());
            }
            tikuUserExerciseAnswer.setKeyMarker(marker ? 1 : 0);
            // insertOrReplace updates the existing row by key or inserts the new one. SyncFlag is
            // left unchanged.
            mDaoSession.insertOrReplace(tikuUserExerciseAnswer);
        } else if (isNet == 1) {
            TikuUserExerciseAnswerNet tikuUserExerciseAnswerNet = null;
            List<TikuUserExerciseAnswerNet> list = mDaoSession.getTikuUserExerciseAnswerNetDao()
                    .queryBuilder()
                    .where(
                            TikuUserExerciseAnswerNetDao.Properties.UserExerciseId.eq(user_exercise_id),
                            TikuUserExerciseAnswerNetDao.Properties.TopicId.eq(topic_id),
                            TikuUserExerciseAnswerNetDao.Properties.UserId.eq(user_id)
                    )
                    .limit(1)
                    .list();
            if (CheckUtil.isNotEmpty(list)) {
                tikuUserExerciseAnswerNet = list.get(0);
            } else {
                tikuUserExerciseAnswerNet = new TikuUserExerciseAnswerNet();
                tikuUserExerciseAnswerNet.setUserExerciseId(user_exercise_id);
                tikuUserExerciseAnswerNet.setUserId(user_id);
                tikuUserExerciseAnswerNet.setTopicId(topic_id);
                tikuUserExerciseAnswerNet.setCategoryId(category_id);
                tikuUserExerciseAnswerNet.setSubjectId(mSchoolId);
                tikuUserExerciseAnswerNet.setCompanyId((int) Setting.getInstance(mContext).getCompanyId());
            }
            // The Net branch follows the same reuse-or-create rule against the Net table.
            tikuUserExerciseAnswerNet.setKeyMarker(marker ? 1 : 0);
            mDaoSession.insertOrReplace(tikuUserExerciseAnswerNet);
        }
    }

    /**
     * 参数： List tikuTopicList
     **/
    public static void sortTikuTopic(List<TikuTopic> tikuTopicList) {
        // Top-level topics (parent id 0) come before sub-topics. Within each group, topics are
        // ordered by TopicType value and then by local id. For example, a case's sub-topic sorts
        // after every top-level topic regardless of type. A failing getParent_id counts as 0,
        // which means top-level.
        Collections.sort(tikuTopicList, new Comparator<TikuTopic>() {
            @Override
            public int compare(TikuTopic lhs, TikuTopic rhs) {
                int parent_id1 = 0;
                int parent_id2 = 0;
                try {
                    parent_id1 = lhs.getParent_id();
                } catch (Exception exception) {
                    parent_id1 = 0;
                }
                try {
                    parent_id2 = rhs.getParent_id();
                } catch (Exception exception) {
                    parent_id2 = 0;
                }
                if (parent_id1 > 0 && parent_id2 > 0) {
                    return typeCompare(lhs, rhs);
                } else if (parent_id1 > 0 && parent_id2 == 0) {
                    return 1;
                } else if (parent_id1 == 0 && parent_id2 > 0) {
                    return -1;
                }
                return typeCompare(lhs, rhs);

            }

            private int typeCompare(TikuTopic lhs, TikuTopic rhs) {
                TopicType lhsType = TopicType.getTypeByName(lhs.getTopic_type());
                TopicType rhsType = TopicType.getTypeByName(rhs.getTopic_type());
                if (lhsType.value() > rhsType.value()) {
                    return 1;
                } else if (lhsType.value() < rhsType.value()) {
                    return -1;
                }
                // Ties on type fall back to the difference of local ids cast to int, giving
                // ascending id order.
                return (int) (lhs.getId() - rhs.getId());
            }
        });
    }

    /**
     * 功能：获取公司标识，学校没有时取公司简称
     **/
    public static String getCompanyIdentification(DaoSession mDaoSession, int id) {
        // Tries the school row with this id first. If it is missing or its identification is
        // empty, the short name of the first company row is used instead. Any exception gives an
        // empty string.
        String result = "";
        try {
            List<School> tikuSubjects =
                    mDaoSession.getSchoolDao()
                            .queryBuilder()
                            .where(SchoolDao.Properties.Id.eq(id))
                            .limit(1)
                            .list();
            if (CheckUtil.isNotEmpty(tikuSubjects)) {
                result = tikuSubjects.get(0).getCompanyIdentification();
            }
            if (CheckUtil.isEmpty(result)) {
                List<Company> companies =
                        mDaoSession.getCompanyDao()
                                .loadAll();
                if (CheckUtil.isNotEmpty(companies)) {
                    result = companies.get(0).getCompanyNameShort();
                }
            }
        } catch (Exception exception) {
            result = "";
        }
        return result;
    }

    /**
     * 功能：插入subject-list到数据库
     */
    public static void insertSubjectData(final DaoSession daoSession, final long tikuId, final ArrayList<Subject> subjectList) {
        // Replaces the subjects of one tiku id inside a transaction: the existing ones are deleted
        // and the list inserted, so a failure leaves the old rows. A null session or an empty list
        // leaves them untouched.
        if (CheckUtil.isEmpty(daoSession) || CheckUtil.isEmpty(subjectList)) {
            return;
        }
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                List<Subject> subjects = querySubjectData(daoSession, tikuId);
                if (CheckUtil.isNotEmpty(subjects)) {
                    daoSession.getSubjectDao().deleteInTx(subjects);
                }
                daoSession.getSubjectDao().insertInTx(subjectList);
            }
        });
    }

    /**
     * 功能：查询Subject数据
     */
    public static List<Subject> querySubjectData(DaoSession daoSession, long tikuId) {
        // A null session or no rows gives an empty list, never null.
        ArrayList<Subject> subjects = new ArrayList<>();
        if (CheckUtil.isEmpty(daoSession))
            return subjects;
        List<Subject> list = daoSession.getSubjectDao().queryBuilder()
                .where(SubjectDao.Properties.TikuId.eq(tikuId))
                .list();
        if (CheckUtil.isEmpty(list))
            return new ArrayList<>();
        return list;
    }
}
