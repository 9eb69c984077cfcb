/*
 * Drives the course detail screen of MeetCourseDetailActivity: it loads a course, sends follow-up
 * requests, builds the pager tabs and gates every video, live and file action. getOnlineData
 * fetches the course and, depending on isMeet and the buy flag, starts queryMeetConfig,
 * queryLiveAndFace, findStuHasMeetHour or queryVideo. Each of these clears its done flag before
 * sending and sets it on success. initActivity runs after every response and fills the fragments
 * only once every flag for that course kind is true; initTab must run first because it creates the
 * fragments that initActivity writes to. Clicks pass buy, free, login and protocol checks, then a
 * server permission check, before playback starts, while playVideo(long) and submitStudy share the
 * history ids used to report study progress.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.easefun.polyvsdk.activity.PolyvPlayerActivity;
import com.easefun.polyvsdk.enums.BlvsPlayMode;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.CourseLiveManager;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.database.bean.TeacherHourBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.VideoListResult;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CheckLivePermissionBean;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.LiveFace;
import com.dravadex.yunduoketang.net.response.bean.MeetSetBean;
import com.dravadex.yunduoketang.net.response.bean.ProtocalBean;
import com.dravadex.yunduoketang.net.response.bean.VideoCourseBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoLecture;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.FileDisplayActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.activity.PayActivity;
import com.dravadex.yunduoketang.view.activity.ProtocolActivity;
import com.dravadex.yunduoketang.view.activity.cc.SpeedIjkMediaPlayActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.bean.CourseLiveFaceHintBean;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.dialog.ProgressDialog;
import com.dravadex.yunduoketang.view.fragment.MeetDetailFragment;
import com.dravadex.yunduoketang.view.fragment.MeetDirectoryFragment;
import com.dravadex.yunduoketang.view.fragment.MeetLiveFragment;
import com.dravadex.yunduoketang.view.fragment.MeetTeachersFragment;
import com.dravadex.yunduoketang.view.popup.CourseVideoDownLoadPopup;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;
import com.dravadex.yunduoketang.view.typeEnum.LiveCompanyTypeEnum;
import com.dravadex.yunduoketang.view.typeEnum.VideoStorageTypeEnum;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MeetDetailPresenter extends BasePresenter {


    /**
     * Exposes the directory tab fragment; it stays null until initTab builds a non-meet course
     * that has face, live or video content.
     */
    public MeetDirectoryFragment getMDirectoryFragment() {
        return mDirectoryFragment;
    }

    /**
     * The tab fragments are created and reassigned by initTab on every course load; any of them
     * stays null when its tab is not part of the current layout.
     */
    private MeetDirectoryFragment mDirectoryFragment;
    private MeetLiveFragment mLiveFragment;
    private MeetDetailFragment mDetailFragment;
    private MeetTeachersFragment mTearchersFragment;
    /**
     * Course returned by course/queryCourseDetail; it is assigned even when the response flag is
     * non-zero, and in that case the activity is finished.
     */
    private CourseBean mCourseDetail;

    public CourseBean getMCourseDetail() {
        return mCourseDetail;
    }

    MeetCourseDetailActivity activity;
    Resources res;
    ConfirmDialog mConfirmDialog;
    /**
     * One progress dialog shared by all requests through loading, so overlapping requests show and
     * hide the same window.
     */
    public ProgressDialog mDialog;

    public MeetSetBean getSetBean() {
        return setBean;
    }

    /**
     * Builds the dialogs on the activity and configures both video SDKs at once, so downloads and
     * playback can use them before any data arrives.
     */
    public MeetDetailPresenter(NetManager netManager, DaoSession mDaoSession, MeetCourseDetailActivity activity) {
        super(netManager, mDaoSession, activity);

        this.activity = activity;
        res = this.activity.getResources();

        mConfirmDialog = new ConfirmDialog(this.activity);
        mDialog = new ProgressDialog(this.activity);

        initDownloadConfig();
    }

    /**
     * Meet configuration from course/queryMeetConfig; it stays null until that request returns.
     */
    MeetSetBean setBean = null;

    //    普通直播
    List<LiveFace> live = new ArrayList<>();
    //    面授直播
    List<LiveFace> face = new ArrayList<>();
    /**
     * Video modules from course/queryCourseVideoListNew; cacheDownload builds its download list
     * from this, so the list stays empty for courses without video.
     */
    List<VideoCourseBean> video = new ArrayList<>();
    String liveFaceMsg = "";
    /**
     * The done flags start true, so initActivity only waits on requests that were actually sent:
     * each request sets its flag false before sending and true on success. Example: a non-meet
     * course with videoFlag 0 and no live or face content never clears queryVideoed or
     * queryLiveAndFaced, so initActivity completes right after the detail response.
     */
    boolean queryMeetConfiged =  true;
    boolean courseDetailed = true;
    boolean queryLiveAndFaced = true;
    boolean queryVideoed = true;
    boolean findStuHasMeetHoured = true;
    /**
     * Holds an R.string id naming the selected top tab, set by the activity; it is 0 until set.
     */
    int currentTabTag = 0;

    public void setCurrentTabTag(int currentTabTag) {
        this.currentTabTag = currentTabTag;
    }

    /**
     * Exposes the whole video list response, including its flag and msg, from the last video
     * request.
     */
    public VideoListResult<VideoCourseBean> getVideoListResult() {
        return videoListResult;
    }

    VideoListResult<VideoCourseBean> videoListResult;

    /**
     * History ids from course/playVideo; -1 means none yet, and submitsStudyProgress skips the
     * upload while both are -1.
     */
    public int mHistoryId = -1;
    public int mHistoryAllId = -1;
    /**
     * Set to true or false by playVideo(long), following the response flag.
     */
    boolean isFirstStudyValide = false;
    boolean isStduyOverValide = false;

    /**
     * Shows the dialog only when it is hidden and the activity is not finishing, so a late
     * callback does not open a window on a closing activity; hiding does nothing when the dialog
     * is already hidden.
     */
    public void loading(boolean isloading) {
        if (isloading) {
            if (!mDialog.isShowing()) {
                if (!activity.isFinishing()) {
                    mDialog.show();
                }
            }
        } else {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }

    /**
     * Reads the BLVS and CC credentials from Setting and hands them to CommonUtil; the BLVS setup
     * uses the application context.
     */
    private void initDownloadConfig() {
        //      数据初始化
        CommonUtil.initBlVSConfig(YunApplation.context,
                Setting.getInstance(activity).getBlvsSecretKey(),
                Setting.getInstance(activity).getBlvsPramsKey(),
                Setting.getInstance(activity).getBlvsSdkScretStr());
        CommonUtil.initCCConfig((YunApplation) activity.getApplication(),
                Setting.getInstance(activity).getCCUserId(),
                Setting.getInstance(activity).getCCApiKey());
    }

    /**
     * Refuses when the activity's course copy is no longer valid, then maps the loaded video
     * modules to DownLoadVideo entries; an empty mapping shows a toast instead of the popup.
     */
    public void cacheDownload() {
        if (!activity.getmCourseDetail().isDataValid()) {
            ToastUtil.showToast(activity, R.string.course_is_outdate);
            return;
        }

        List<DownLoadVideo> downloadList = CommonUtil.getDownLoadVideoByVCB(activity.getmCourseDetail(), video, activity);
            if (CheckUtil.isEmpty(downloadList)) {
                ToastUtil.showToast(activity, R.string.no_course_voide_to_download);
                return;
            }
        getDownLoadPopup(downloadList).showPopupWindow();
    }

    /**
     * Download popup last shown; getDownLoadPopup replaces it on each call.
     */
    CourseVideoDownLoadPopup downLoadPopup;

    /**
     * Dismisses any earlier popup, ignoring errors from that step, and always returns a new popup
     * for the given list, so an old popup never shows a stale list.
     */
    private CourseVideoDownLoadPopup getDownLoadPopup(List<DownLoadVideo> downLoadList) {
        try {
            if (CheckUtil.isNotEmpty(downLoadPopup)) {
                downLoadPopup.dismiss();
                downLoadPopup = null;
            }
        } catch (Exception e) {

        }
        downLoadPopup = new CourseVideoDownLoadPopup(activity.getMDaoSession(), activity, downLoadList);


        return downLoadPopup;
    }

    /**
     * Detail and record list are leaf tabs and are returned as they are. The directory tab has
     * inner tabs, so the fragment's own tag (such as live, tutorial or video) is returned instead.
     * Any other id, including 0 before a tab is set, passes through unchanged.
     */
    public int getCurrentTabTag() {
        if (currentTabTag == R.string.meet_tab_detail || currentTabTag == R.string.meet_tab_recordlist) {
            return currentTabTag;
        }
        if (currentTabTag == R.string.meet_tab_directoy) {
            return mDirectoryFragment.getCurrentTabTag();
        }
        return currentTabTag;
    }

    /**
     * Resolves the hint for the tag from getCurrentTabTag. Live and tutorial ask the directory
     * fragment for that tab, detail and video produce a bean with the hint turned off, and the
     * record list asks the live fragment. Any other tag returns a fresh default bean.
     */
    public CourseLiveFaceHintBean getCourseLiveFaceHintBean() {
            int tabTag =getCurrentTabTag();
        CourseLiveFaceHintBean faceHintBean = new CourseLiveFaceHintBean();
        switch (tabTag){
            case R.string.live:
            case R.string.tutorial:
            faceHintBean = mDirectoryFragment.getCurrentLiveFaceByTabTag(tabTag);
                break;
            case R.string.meet_tab_detail:
            case R.string.video:
                faceHintBean.setShowHint(false);
                break;
            case R.string.meet_tab_recordlist:
             faceHintBean = mLiveFragment.getCurrentLiveFace();
                break;
            default:
                break;
        }
        return faceHintBean;
    }

    /**
     * Only the video inner tab of the directory can show the download view, and for that tab the
     * fragment decides.
     */
    public boolean isShowDownLoadView() {
        if(getCurrentTabTag() != R.string.video){
            return  false;
        }else {
            return  mDirectoryFragment.isShowDownLoadView();
        }
    }

    /**
     * Fetches a server path for a file id and opens it by type; the dialog is shown for the
     * request and closed in both callbacks.
     */
    public void getCourseVideoPath(long fileId, final int fileType) {

        loading(true);

        JsonObject jsonObject = BasicBean.newInstance(activity);

        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("fileId", fileId);
        // userId is only sent when a user is logged in; -1 means nobody is.
        if (Setting.getInstance(activity).getUserId() != -1) {
            jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        }
        mNetManager.getApiData("course/getCourseVideoPath", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        loading(false);


                        YunduoApiResult<JsonObject> yunduoApiResult = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<JsonObject>>() {
                        });
                        if (yunduoApiResult.getFlag() == 0) {
                            JsonObject jsonObject = yunduoApiResult.getData();
                            // A success response without filePath opens nothing and shows no
                            // message.
                            if (jsonObject.has("filePath")) {
                                String filepath = jsonObject.get("filePath").getAsString();
                                toFileDisplay(fileType, filepath);
                            }

                        } else {
                            notice(yunduoApiResult.getMsg());
                        }

                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        loading(false);
                        notice();
                    }

                });


    }

    /**
     * Audio is handed to the activity's own player and returns early; every other type opens
     * FileDisplayActivity with the type and path as extras.
     */
    public void toFileDisplay(int fileType, String filepath) {
        // audio material, played inside the activity
        if (fileType == FileDisplayActivity.TYPE_AUDIO) {
            activity.toPlayMp3(filepath);
            return;
        }
        Intent intent = new Intent(activity, FileDisplayActivity.class);
        intent.putExtra(FileDisplayActivity.KEY_TYPE, fileType);
        intent.putExtra(FileDisplayActivity.KEY_URL, filepath);
        activity.startActivity(intent);
    }

    //    课程信息的请求也在其中
    public void getOnlineData() {
        // Clearing courseDetailed first keeps initActivity from filling the fragments with stale
        // data while the new detail is in flight.
        loading(true);
        courseDetailed = false;

        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token",
                Setting.getInstance(activity).getToken());
        jsonObject.addProperty("classTypeId",
                activity.getClassTypeId());
        if (Setting.getInstance(activity).getUserId() != -1) {
            jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        }

        mNetManager.getApiData("course/queryCourseDetail", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {

                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {


                        YunduoApiResult<CourseBean> yunduoApiResult = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<CourseBean>>() {
                        });

                        courseDetailed = true;
                        mCourseDetail = yunduoApiResult.getData();
                        // Follow-up requests are sent before initTab and initActivity run here,
                        // and each has already cleared its flag, so the initActivity call below
                        // only completes when nothing else is pending.
                        if (yunduoApiResult.getFlag() == 0) {
                            // Meet courses always load the meet config, but the live list and meet
                            // hours are only loaded once the course is bought, so unbought meet
                            // courses wait on the config alone. Other courses load the live, face
                            // and video lists, and each request skips itself when its matching
                            // flag is off.
                            if (mCourseDetail.isMeet()) {
                                queryMeetConfig();
                                if (CheckUtil.isNotEmpty(mCourseDetail) && mCourseDetail.getBuyFlag().intValue() == 1) {
                                    queryLiveAndFace();
                                    findStuHasMeetHour();
                                }
                            } else {
                                queryLiveAndFace();
                                queryVideo();

                            }
                            // initTab must come before initActivity because it creates
                            // mDetailFragment and the other fragments that initActivity writes
                            // into.
                            initTab();
                            initActivity();
                        } else {
                            loading(false);
                            notice(yunduoApiResult.getMsg());
                            activity.finish();
                        }

                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        loading(false);
                        notice();
                        activity.finish();

                    }

                });

    }

    /**
     * Sent whether or not the user is logged in, and read through getApiDataFirstNet.
     */
    private void queryMeetConfig() {
        queryMeetConfiged = false;
        JsonObject params = BasicBean.newInstance(activity);
        params.addProperty("token", Setting.getInstance(activity).getToken());
//        无论是否登录，都请求
        mNetManager.getApiDataFirstNet("course/queryMeetConfig", params)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        queryMeetConfiged = true;
                        YunduoApiResult<MeetSetBean> yunduoApiResult = JsonUtil.json2Bean(stringResponse.body(),
                                new TypeToken<YunduoApiResult<MeetSetBean>>() {
                                });

                        setBean = yunduoApiResult.getData();
                        if (yunduoApiResult.getFlag() == 0) {
                            // Replaces every stored meet function set row with the single set from
                            // the response; runInTx makes the delete and the insert commit
                            // together.
                            if (CheckUtil.isNotEmpty(setBean) && CheckUtil.isNotEmpty(setBean.getCompany_function_set())) {
                                final DaoSession mDaoSession = activity.getMDaoSession();
                                mDaoSession.runInTx(new Runnable() {
                                    @Override
                                    public void run() {
                                        mDaoSession.getMeetFunctionSetBeanDao().deleteAll();
                                        mDaoSession.getMeetFunctionSetBeanDao().insert(setBean.getCompany_function_set());
                                    }
                                });
                            }

                            // Any failure closes the screen, as it does for the other follow-up
                            // requests.
                            initActivity();

                        } else {
                            loading(false);
                            notice(yunduoApiResult.getMsg());
                            activity.finish();
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        loading(false);
                        notice();
                        activity.finish();

                    }

                });

    }

    /**
     * Only courses whose videoFlag is 1 request the video list; otherwise queryVideoed stays true
     * and initActivity does not wait for it.
     */
    private void queryVideo() {
        if (mCourseDetail.getVideoFlag().intValue() != 1) {
            return;
        }

        if (mCourseDetail.getVideoFlag().intValue() == 1) {
            queryVideoed = false;

            JsonObject jsonObject = BasicBean.newInstance(activity);
            jsonObject.addProperty("token",
                    Setting.getInstance(activity).getToken());
            jsonObject.addProperty("classTypeId",
                    activity.getClassTypeId());
            if (Setting.getInstance(activity).getUserId() != -1) {
                jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
            }
            mNetManager.getApiData("course/queryCourseVideoListNew", jsonObject, CacheMode.NO_CACHE)
                    .subscribe(new BaseSubscriber<Response<String>>() {

                        @Override
                        protected void onHandleSuccess(Response<String> stringResponse) {
                            queryVideoed = true;
                            videoListResult = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<VideoListResult<VideoCourseBean>>() {
                            });

                            if (videoListResult.getFlag() == 0) {
                                // Replaces the whole list, so a reload after buyZero does not keep
                                // old modules.
                                video = videoListResult.getData();
                                initActivity();
                            } else {
                                loading(false);
                                notice(videoListResult.getMsg());
                                activity.finish();
                            }


                        }

                        @Override
                        protected void onHandleError(Throwable e) {
                            loading(false);
                            notice();
                            activity.finish();

                        }

                    });
        }
    }

    /**
     * Skips the request when neither the face flag nor the live flag is 1, which leaves
     * queryLiveAndFaced true.
     */
    private void queryLiveAndFace() {
        if (!mCourseDetail.getFaceFlag().equals(1) && !mCourseDetail.getLiveFlag().equals(1)) {
            return;
        }
        queryLiveAndFaced = false;

        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token",
                Setting.getInstance(activity).getToken());
        jsonObject.addProperty("classTypeId",
                activity.getClassTypeId());
        if (Setting.getInstance(activity).getUserId() != -1) {
            jsonObject.addProperty("userId",
                    Setting.getInstance(activity).getUserId());
        }
        activity.getMNetManager().getApiData("course/queryCourseLiveAndFaceList", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        queryLiveAndFaced = true;

                        YunduoApiListResult<LiveFace> yunduoApiListResult = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiListResult<LiveFace>>() {
                        });

                        if (yunduoApiListResult.getFlag() == 0) {
                            // The response msg is kept and passed to the fragments along with the
                            // lists.
                            liveFaceMsg = yunduoApiListResult.getMsg();
                            List<LiveFace> data = yunduoApiListResult.getData();
                            // New lists are made for each response, so repeated loads do not pile
                            // up entries. Items whose teachType is TEACH_METHOD_FACE go to face
                            // and every other item goes to live; empty data leaves both lists
                            // empty.
                            live = new ArrayList<>();
                            face = new ArrayList<>();
                            if (CheckUtil.isNotEmpty(data)) {
                                for (int i = 0; i < data.size(); i++) {
                                    if (data.get(i).getTeachType().equals("TEACH_METHOD_FACE")) {
                                        face.add(data.get(i));
                                    } else {
                                        live.add(data.get(i));
                                    }
                                }
                            }
                            initActivity();
                        } else {
                            loading(false);
                            notice(yunduoApiListResult.getMsg());
                            activity.finish();
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        loading(false);
                        notice();
                        activity.finish();

                    }

                });
    }

    /**
     * Asks which meet hours the student already has for the course's meet module; getOnlineData
     * only calls this for bought meet courses.
     */
    private void findStuHasMeetHour() {
        findStuHasMeetHoured = false;

        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("classTypeId", activity.getClassTypeId());
        jsonObject.addProperty("classModuleNoId", mCourseDetail.getMeet_moduleNoId());
        jsonObject.addProperty("stuId", Setting.getInstance(activity).getStuId());


        activity.getMNetManager().getApiDataFirstNet("course/findStuHasMeetHour", jsonObject)
                .subscribe(new BaseSubscriber<Response<String>>() {

                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        findStuHasMeetHoured = true;


                        YunduoApiResult<JsonObject> jsonResult = JsonUtil.json2Bean(
                                stringResponse.body(),
                                new TypeToken<YunduoApiResult<JsonObject>>() {
                                });

                        if (jsonResult.getFlag() == 0) {
                            JsonObject jsonObject = jsonResult.getData();
                            // Each returned hour is marked with isHasMeetHour 1 before SqlUtil
                            // stores it; an empty array stores nothing but still lets initActivity
                            // continue.
                            JsonArray jsonArray = jsonObject.getAsJsonArray("hasMeetHour");
                            if (CheckUtil.isNotEmpty(jsonArray)) {
                                List<TeacherHourBean> classHourBeans = JsonUtil.json2List(jsonArray.toString(),
                                        new TypeToken<List<TeacherHourBean>>() {
                                        });
                                if (CheckUtil.isNotEmpty(classHourBeans)) {
                                    for (TeacherHourBean bean : classHourBeans) {
                                        bean.setIsHasMeetHour(1);
                                    }
                                    SqlUtil.saveHasMeetHour(activity.getMDaoSession(), classHourBeans);
                                }
                            }
                            initActivity();
                        } else {
                            loading(false);
                            notice(jsonResult.getMsg());
                            activity.finish();
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        loading(false);
                        notice();
                        activity.finish();

                    }

                });

    }

    /**
     * Places a zero-price order for the commodity. Success marks the course bought and reloads
     * everything through getOnlineData, which rebuilds the tabs in the bought layout. This request
     * uses YunduoProgressSubscriber rather than loading.
     */
    public void buyZero(int comId) {

        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token",
                Setting.getInstance(activity).getToken());
        jsonObject.addProperty("comId", comId);
        jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        mNetManager.getApiData("payOrder/makeOrderZero", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        JsonObject resultObject = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<JsonObject>() {
                        });
                        if (resultObject.get("flag").getAsInt() == 0) {
                            notice("加入成功");
                            mCourseDetail.setBuyFlag(1);
                            getOnlineData();
                        } else {
                            notice(resultObject.get("msg").getAsString());
                        }
                    }
                });
    }

    /**
     * Called after every response; it returns until mCourseDetail exists and every done flag for
     * the course kind is true, then closes the dialog and pushes the data to the fragments and the
     * activity.
     */
    private void initActivity() {
        if (CheckUtil.isEmpty(mCourseDetail)) {
            return;
        }
        if (mCourseDetail.isMeet()) {
            // Meet courses wait on the config, the detail, the live list and the meet hours. The
            // live fragment only exists for bought meet courses, hence the null check.
            if (!queryMeetConfiged||!courseDetailed || !queryLiveAndFaced || !findStuHasMeetHoured) {
                return;
            }
            loading(false);

            if (CheckUtil.isNotEmpty(mLiveFragment)) {
                mLiveFragment.setData(live, liveFaceMsg);
            }
            mDetailFragment.setData(mCourseDetail);
            activity.setCourseDetail(mCourseDetail);

        } else {
            // Other courses wait on the detail, the live and face list and the video list; the
            // directory fragment is absent when the course has no face, live or video content.
            if (!courseDetailed || !queryLiveAndFaced || !queryVideoed) {
                return;
            }

            loading(false);

            if (CheckUtil.isNotEmpty(mDirectoryFragment)) {
//                    刷新数据
                mDirectoryFragment.setData(mCourseDetail, live, face, video,
                        liveFaceMsg);
            }

            mDetailFragment.setData(mCourseDetail);
            activity.setCourseDetail(mCourseDetail);
            if (CheckUtil.isNotEmpty(mDirectoryFragment)) {
                // Runs after setData, so the directory refreshes video status against the lists it
                // was just given.
                mDirectoryFragment.refreshVideoStatus(null);
            }
        }

    }

    /**
     * Builds three parallel lists of fragment, title and R.string tag, kept in the same order, and
     * hands them to the activity as a pager adapter; the tags are the values getCurrentTabTag
     * compares against. Meet courses show the record list then the detail tab when bought, or the
     * detail tab then the teachers tab when not. Other courses show the directory when any of
     * face, live or video is 1, with the detail tab after it when bought or at index 0 when not;
     * an unbought video course, for example, gives detail then directory.
     */
    public void initTab() {
        ArrayList fragments = new ArrayList<Fragment>();
        ArrayList titles = new ArrayList<String>();
        List<Object> integerList = new ArrayList<>();
//            数据没有完成直线 禁止之后的所有操作
        if (CheckUtil.isEmpty(mCourseDetail)) {
            return;
        }
        if (mCourseDetail.isMeet()) {
            if (mCourseDetail.getBuyFlag().intValue() == 1) {
                fragments.add(mLiveFragment = MeetLiveFragment.newInstance(activity, 1002));
                titles.add(res.getString(R.string.meet_tab_recordlist));
                integerList.add(R.string.meet_tab_recordlist);

                fragments.add(mDetailFragment = MeetDetailFragment.newInstance(activity));
                titles.add(res.getString(R.string.meet_tab_detail));
                integerList.add(R.string.meet_tab_detail);


            } else {
                fragments.add(mDetailFragment = MeetDetailFragment.newInstance(activity));
                titles.add(res.getString(R.string.meet_tab_detail));
                integerList.add(R.string.meet_tab_detail);
                fragments.add(mTearchersFragment = MeetTeachersFragment.newInstance(activity));
                titles.add(res.getString(R.string.meet_tab_tearchers));
                integerList.add(R.string.meet_tab_tearchers);

            }

        } else {
//            If courseDetail.faceFlag==1 || courseDetail.liveFlag==1 || courseDetail.videoFlag==1
            if (mCourseDetail.getFaceFlag().equals(1) || mCourseDetail.getLiveFlag().equals(1) || mCourseDetail.getVideoFlag().equals(1)) {
                fragments.add(mDirectoryFragment = MeetDirectoryFragment.newInstance(activity));
                titles.add(res.getString(R.string.meet_tab_directoy));
                integerList.add(R.string.meet_tab_directoy);
            }

            if (mCourseDetail.getBuyFlag().intValue() == 1) {
                fragments.add(mDetailFragment = MeetDetailFragment.newInstance(activity));
                titles.add(res.getString(R.string.meet_tab_detail));
                integerList.add(R.string.meet_tab_detail);
            } else {
                // Inserting at index 0 in all three lists keeps them aligned while putting the
                // detail tab first for unbought courses.
                fragments.add(0, mDetailFragment = MeetDetailFragment.newInstance(activity));
                titles.add(0, res.getString(R.string.meet_tab_detail));
                integerList.add(0, R.string.meet_tab_detail);
            }
        }

        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(activity.getSupportFragmentManager(), fragments, titles, integerList);

        activity.initData(basePagerAdapter);

    }
    /**
     * A bought course plays any lecture. A lecture with freeFlag 1 or 2 plays for anyone when
     * user_see_auth is ALL_USERS or an unlisted value, and only for logged-in users when it is
     * LAND_USERS. Any other lecture sends guests to login and tells logged-in users to buy. Users
     * who pass still need getProtocolIsAgree before videoCanPlay runs.
     */
    public void onVideoClick(final VideoCourseBean bean, final YunduoLecture lecture, boolean isCheck) {
        if (mCourseDetail.getBuyFlag() == 1) {
        } else if (lecture.getFreeFlag() == 1 || lecture.getFreeFlag() == 2) {
            switch (mCourseDetail.getUser_see_auth()) {
                case "LAND_USERS":
                    if (Setting.getInstance(activity).getUserId() == -1) {
                        GoToLoginPage();
                        return;
                    }
                    break;

                case "ALL_USERS":
                default:
                    break;
            }
        } else {
            if (Setting.getInstance(activity).getUserId() == -1) {
                GoToLoginPage();
            } else {
                notice("请购买后观看");
            }
            return;
        }
        if (!getProtocolIsAgree()) {
            return;
        }
        videoCanPlay(bean, lecture);
    }
    /**
     * Opens the login screen without waiting for a result.
     */
    private void GoToLoginPage() {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    /**
     * A completed local download plays at once without asking the server; otherwise
     * course/checkVideoPermission decides.
     */
    private void videoCanPlay(final VideoCourseBean courseBean, final YunduoLecture courseVideoBean) {
        if (toPlayCacheVD(courseBean, courseVideoBean)) {
            return;
        }

        loading(true);

        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token",
                Setting.getInstance(activity).getToken());
        jsonObject.addProperty("classTypeId",
                activity.getClassTypeId());
        jsonObject.addProperty("moduleId", courseBean.getModuleId());
        jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        jsonObject.addProperty("lectureId", courseVideoBean.getId());

        mNetManager.getApiData("course/checkVideoPermission", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        loading(false);
                        JsonObject resultObject = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<JsonObject>() {
                        });
                        // There are two levels of flag: the outer one is the request result and
                        // the inner data.flag is the permission; a refused permission shows
                        // data.reason.
                        if (resultObject.get("flag").getAsInt() == 0) {
                            if (resultObject.get("data").getAsJsonObject().get("flag").getAsInt() == 0) {
//                                                可以播放
                                activity.reSetDetailShowView();
                                playVideo(courseBean, courseVideoBean);
                            } else {
                                notice(resultObject.get("data").getAsJsonObject().get("reason").getAsString());
                            }
                        } else {
                            notice(resultObject.get("msg").getAsString());
                        }

                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        loading(false);
                        notice("网络错误");
                    }

                });
    }

    /**
     * Plays at once when checkNet allows it; when checkNet shows the confirmation dialog instead,
     * the listener makes the same play call if the user confirms.
     */
    public void playVideo(final VideoCourseBean courseBean, final YunduoLecture courseVideoBean) {
        if(checkNet(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.play(courseBean, courseVideoBean);
            }
        })){
            activity.play(courseBean, courseVideoBean);
        }

    }


    /**
     * Picks the video id by storage type: webVideoId for BLVS and videoCcId for CC. Other types
     * leave the id empty, so no local lookup happens and the result is false. The lookup also
     * passes the lecture id and the current user id.
     */
    private boolean toPlayCacheVD(VideoCourseBean parentVCB, YunduoLecture videoCB) {
        String vid = "";
        switch (VideoStorageTypeEnum.getTypeEnumByName(videoCB.getStorageType())) {
            case VIDEO_STORAGE_TYPE_BLVS:
                vid = videoCB.getWebVideoId();
                break;
            case VIDEO_STORAGE_TYPE_CC:
                vid = videoCB.getVideoCcId();
                break;
            default:
                break;
        }
        if (CheckUtil.isNotEmpty(vid)) {
            DownLoadVideo info = SqlUtil.getDownLoadVideoByVid(activity, activity.getMDaoSession(), videoCB.getId(), vid, Setting.getInstance(activity).getUserId());
            return toVDPage(info);
        } else {
            return false;
        }

    }

    /**
     * Returns true only when it started a player: the record exists, its state is COMPLETED, the
     * course data is still valid and the storage type is BLVS or CC. A false result sends the
     * caller on to the online permission check.
     */
    private boolean toVDPage(DownLoadVideo video) {
//        视频选择

        if (CheckUtil.isEmpty(video)) {
            return false;
        }
        if (DownloadState.getTypeEnumByName(video.getState()) != DownloadState.COMPLETED) {
            return false;
        }

        if (!mCourseDetail.isDataValid()) {
            return false;
        }

        switch (VideoStorageTypeEnum.getTypeEnumByName(video.getStorageType()))

        {
            case VIDEO_STORAGE_TYPE_BLVS:
                // BLVS downloads play in PolyvPlayerActivity in landscape, with the stored vid,
                // bitrate and name.
                Intent intent = PolyvPlayerActivity.newIntent(activity, BlvsPlayMode.landScape, video.getVid(), video.getBitrate(), true, true, video.getVideoName());
                activity.startActivity(intent);
                return true;
            case VIDEO_STORAGE_TYPE_CC:

                // CC downloads play in SpeedIjkMediaPlayActivity, flagged as local play and titled
                // with the stored name.
                Intent intentCc = new Intent(activity, SpeedIjkMediaPlayActivity.class);
                intentCc.putExtra("videoId", video.getVid());
                intentCc.putExtra("isLocalPlay", true);
                intentCc.putExtra("title", video.getVideoName());
                intentCc.putExtra("isLocalPlay", true);
                activity.startActivity(intentCc);
                return true;
            default:
                return false;
        }

    }

    /**
     * Applies the same gates as onVideoClick, except that only freeFlag 1 counts as free; it
     * returns at once if the course has not loaded.
     */
    public void onLiveClick(final LiveFace liveFace) {
        if (mCourseDetail == null) {
            return;
        }

        if (mCourseDetail.getBuyFlag() == 1) {
        } else if (liveFace.getFreeFlag() == 1) {
            switch (mCourseDetail.getUser_see_auth()) {
                case "LAND_USERS":
                    if (Setting.getInstance(activity).getUserId() == -1) {
                        GoToLoginPage();
                        return;
                    }
                    break;

                case "ALL_USERS":
                default:
                    break;
            }
        } else {
            if (Setting.getInstance(activity).getUserId() == -1) {
                GoToLoginPage();
            } else {
                notice("请购买后观看");
            }
            return;
        }

        if (!getProtocolIsAgree()) {
            return;
        }

        toLiveOrReplay(liveFace);


    }

    //    前置判断 直播 回看
    public void toLiveOrReplay(final LiveFace face) {
        // Status 3 means the class has not begun and stops here; status 2 takes the replay path,
        // and every other status joins as live.
        if (face.getStatus() == 3) {
            notice(activity.getString(R.string.class_no_begin));
            return;
        }

        boolean isReplay = false;
        if (face.getStatus() == 2) {

            // For BJY, BLVS and ZS a replay needs hasReplay 1, otherwise a notice is shown and the
            // method returns. HT and TKY always count as replay. Any other or unknown type leaves
            // isReplay false and continues as live.
            LiveCompanyTypeEnum typeEnum = LiveCompanyTypeEnum.getTypeEnumByName(face.getLiveCompanyType());
            if (typeEnum != null) {
                switch (typeEnum) {
                    case Live_Company_TYPE_BJY:
                    case LIVE_COMPANY_TYPE_BLVS:
                    case LIVE_COMPANY_TYPE_ZS:
                        if (face.isHasReplay() != 1) {
                            notice(activity.getString(R.string.no_playback));
                            return;
                        }
                        isReplay = true;
                        break;
                    case LIVE_COMPANY_TYPE_HT:
                    case LIVE_COMPANY_TYPE_TKY:
                        isReplay = true;
                        break;
                    default:

                        break;
                }
            }


        }
        if (face == null) {
            return;
        }
        liveCanPlay(face, isReplay);


    }

    /**
     * Returns false only when the course requires a protocol (protocolConfig not 0), it is not yet
     * agreed, a protocol config is present, its status is not 0 and its useTime is 1. In that case
     * it shows a hint and opens ProtocolActivity with the protocol id, the class type id and the
     * product type course. Every other combination returns true and lets the caller continue.
     */
    public boolean getProtocolIsAgree() {
        boolean isAgree = true;
        if (mCourseDetail.getProtocolConfig() == 0 || mCourseDetail.getProtocolIsAgree() == 1) {

        } else {
            if (CheckUtil.isNotEmpty(mCourseDetail.getCourseProtocolConfig())) {
                ProtocalBean protocalBean = mCourseDetail.getCourseProtocolConfig();
                if (protocalBean.getStatus() == 0) {
                } else {
                    if (protocalBean.getUseTime() == 1) {
                        isAgree = false;
                    }
                }
            }
        }
        if (isAgree == false) {
            ToastUtil.showToast(activity, R.string.course_protocol_hint);
            CourseBean courseBean = mCourseDetail;
            Intent intent = new Intent(activity, ProtocolActivity.class);
            intent.putExtra("key_protocolId", courseBean.getProtocolId());
            intent.putExtra("key_productid", activity.getClassTypeId());
            intent.putExtra("key_producttype", "course");
            activity.startActivity(intent);
        }
        return isAgree;
    }

    /**
     * Shows the message as a short toast on the activity.
     */
    protected void noticeError(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Calls course/checkLivePermission, sending the room number as url for zs, cc, ht and bjy;
     * other company types send no url. Both the outer flag and the inner permission flag must be 0
     * before gotoLive starts the session; otherwise the reason or the message is shown.
     */
    private void liveCanPlay(final LiveFace liveFace, final boolean isReplay) {
        loading(true);
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("classTypeId",
                activity.getClassTypeId());
        if (liveFace.getLiveCompanyType().equals("zs")) {
            jsonObject.addProperty("url", liveFace.getLiveroomNo());
        } else if (liveFace.getLiveCompanyType().equals("cc")) {
            jsonObject.addProperty("url", liveFace.getLiveroomNo());
        } else if (liveFace.getLiveCompanyType().equals("ht")) {
            jsonObject.addProperty("url", liveFace.getLiveroomNo());
        } else if (liveFace.getLiveCompanyType().equals("bjy")) {
            jsonObject.addProperty("url", liveFace.getLiveroomNo());
        }
        jsonObject.addProperty("lessonId", liveFace.getLessonId());
        jsonObject.addProperty("status", liveFace.getStatus());
        jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        mNetManager.getApiData("course/checkLivePermission", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        YunduoApiResult<CheckLivePermissionBean> yunduoApiResult = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<CheckLivePermissionBean>>() {
                        });
                        loading(false);


                        if (yunduoApiResult.getFlag() == 0) {
                            CheckLivePermissionBean cb = yunduoApiResult.getData();
                            if (cb.getFlag() == 0) {
                                gotoLive(liveFace, isReplay, cb);
                            } else {
                                notice(cb.getReason());
                            }
                        } else {
                            notice(yunduoApiResult.getMsg());
                        }

                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        loading(false);

                        notice("网络错误");

                    }

                });
    }

    /**
     * Uses the context and mDaoSession fields from BasePresenter. The manager is built before
     * checkNet, so the confirm listener can start the same live session later.
     */
    public void gotoLive(final LiveFace liveFace, final boolean isReplay, final CheckLivePermissionBean cb) {

        final CourseLiveManager courseLiveManager = CourseLiveManager.newInstance(context, mDaoSession);
        if (checkNet(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                courseLiveManager.live(liveFace, isReplay, cb);
            }
        })) {

            courseLiveManager.live(liveFace, isReplay, cb);
        }
    }

    /**
     * Returns true when the caller may play now. An isWifi result of -1 shows a no-network notice
     * and returns false. If the non-WIFI play setting is on, or isWifi returns anything but 1, it
     * returns true. Otherwise it shows the confirm dialog with the given listener and returns
     * false, which leaves playback to the listener.
     */
    public boolean checkNet(View.OnClickListener onClickListener) {
        if (DeviceInfoManager.getInstance(activity).isWifi() == -1) {
            notice("无网络");
            return false;
        } else {
            if (Setting.getInstance(activity).isUnWifiPlay() || DeviceInfoManager.getInstance(activity).isWifi() != 1) {
                return true;
            } else {
                mConfirmDialog.setText("确认在非WIFI网络下播放吗");
                mConfirmDialog.setOnclick(onClickListener);
                mConfirmDialog.show();
                return false;
            }
        }
    }

    /**
     * Free courses (realPrice 0) are joined through buyZero. Others open PayActivity with comId as
     * a string, adding the protocol extras only when protocolId is above 0 and a protocol config
     * exists.
     */
    public void buy() {
        if (CheckUtil.isEmpty(mCourseDetail)) {
            return;
        }
        if (mCourseDetail.getRealPrice() == 0) {
            buyZero(mCourseDetail.getComId());
        } else {
            Intent intent = new Intent(activity, PayActivity.class);
            intent.putExtra("comId", "" + mCourseDetail.getComId());
            ProtocalBean protocalBean = mCourseDetail.getCourseProtocolConfig();
            if (mCourseDetail.getProtocolId() > 0 && CheckUtil.isNotEmpty(protocalBean)) {
                intent.putExtra("key_protocolId", mCourseDetail.getProtocolId());
                intent.putExtra("key_productid", activity.getClassTypeId());
                intent.putExtra("key_producttype", "course");
                intent.putExtra("key_protocol_title", protocalBean.getTitle());
            }

            activity.startActivity(intent);
        }
    }

    /**
     * Registers a play of the lecture and stores the history ids that submitStudy sends; the ids
     * change only when the flag is 0, while the two validity flags follow the flag either way.
     */
    public void playVideo(long lectureId) {
        JsonObject jsonObject = BasicBean.newInstance(activity);

        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("commodityId", mCourseDetail.getComId());
        jsonObject.addProperty("classTypeId", activity.getClassTypeId());
        jsonObject.addProperty("lectureId", lectureId);
        jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        mNetManager.getApiData("course/playVideo", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        JsonObject resultObject = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<JsonObject>() {
                        });
                        if (resultObject.get("flag").getAsInt() == 0) {
                            mHistoryId = resultObject.getAsJsonObject("data").get("historyId").getAsInt();
                            mHistoryAllId = resultObject.getAsJsonObject("data").get("historyAllId").getAsInt();
                            isFirstStudyValide = true;
                            isStduyOverValide = true;
                        } else {
                            isFirstStudyValide = false;
                            isStduyOverValide = false;
                        }
                    }
                });
    }

    /**
     * Delegates to the directory fragment, which must already exist.
     */
    public void refreshVideoStatus(YunduoLecture mVideoBean) {
        mDirectoryFragment.refreshVideoStatus(mVideoBean);
    }

    /**
     * Updates the lecture's study length, percent and status on the bean, reports them with the
     * stored history ids, and returns the same bean it was given.
     */
    public YunduoLecture submitStudy(long millis, YunduoLecture bQStudyVideoBean) {
        // A negative position counts as 0.
        long newMillis = millis > 0 ? millis : 0;

        int studyStatus = bQStudyVideoBean.getStudyStatus();

        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("historyId", mHistoryId);
        jsonObject.addProperty("historyAllId", mHistoryAllId);


        // Whole seconds, truncated: 125500 ms gives 125.
        long lenth = newMillis / 1000;
        jsonObject.addProperty("studyLength", lenth);
        bQStudyVideoBean.setStudyLength((int) lenth);
        String punchStrTime = bQStudyVideoBean.getVideoTime();

        long totalMillis = 0;
        // The percent is only computed when the parsed total is above 0; otherwise nowPercent
        // stays 0.
        totalMillis = DateUtil.getMilliSecondFromHms(punchStrTime);
        double nowPercent = 0;
        if (totalMillis > 0) {
            // Example: 90000 ms watched of a video whose time parses to 300000 ms gives 30.0,
            // formatted as 30.00; any position past the end is capped at 100.
            double percent = newMillis * 100.0 / (double) totalMillis;
            percent = percent > 100 ? 100 : percent;
            // Locale.ROOT keeps a dot as the separator, so Double.parseDouble can read the stored
            // text back on the next call.
            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));//格式化小数，不足的补0
            String currentPercent = df.format(percent);
            try {
                // An unparsable stored percent leaves nowPercent at 0, so the new percent replaces
                // it.
                nowPercent = Double.parseDouble(bQStudyVideoBean.getVideoLeanPercent());
            } catch (NumberFormatException e) {

            }
            // The stored percent only ever rises; replaying an earlier part does not lower it.
            if (percent > nowPercent) {
                bQStudyVideoBean.setVideoLeanPercent(currentPercent + "");
            }
        }
        // study status: 1 not started, 2 in progress, 3 finished
        switch (studyStatus) {
            // The finished check compares nowPercent, the value stored before this call, with the
            // course's finish percent. With 80 as the threshold, a call that first raises the
            // percent from 70 to 85 still sends 2, and the next call sends 3. For statuses 1 and 2
            // the bean becomes 2 either way; status 3 stays 3; any other status adds no
            // studyStatus or studyValid.
            case 1:
            case 2:
                if (nowPercent > mCourseDetail.getStudyFinishPercentDouble()) {
                    jsonObject.addProperty("studyStatus", 3);
                } else {
                    jsonObject.addProperty("studyStatus", 2);
                }
                jsonObject.addProperty("studyValid", 1);
                bQStudyVideoBean.setStudyStatus(2);
                break;
            case 3:
                jsonObject.addProperty("studyStatus", 3);
                jsonObject.addProperty("studyValid", 1);
                bQStudyVideoBean.setStudyStatus(3);
                break;
        }

        submitsStudyProgress(jsonObject);

        return bQStudyVideoBean;
    }

    /**
     * Skipped only while both history ids are -1, as when playVideo(long) has not yet succeeded;
     * the response is ignored either way.
     */
    private void submitsStudyProgress(JsonObject jsonObject) {
        if (mHistoryId == -1 && mHistoryAllId == -1) {
            return;
        }
        mNetManager.getApiData("course/submitStudyProgress", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {

                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                    }

                    @Override
                    protected void onHandleError(Throwable e) {

                    }

                });
    }
}
