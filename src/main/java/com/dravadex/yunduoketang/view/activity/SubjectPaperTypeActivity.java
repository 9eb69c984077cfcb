/*
 * Shows one subject's question bank in three tabs and keeps the subject's local bank file current
 * before loading it. onCreate reads the ids from the intent, builds the pager and has the
 * presenter load the subject list. onResume calls refreshData, which on its first pass compares
 * the server's bank timestamp with the subject's TikuDBVersion row. A match goes straight to
 * fillData. A new timestamp opens an update dialog that downloads and unpacks the zip, records its
 * path, and returns through a main-looper Handler to fillData. fillData's loading dialog closes
 * only after both its data flags are set.
 */
package com.dravadex.yunduoketang.view.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.database.bean.Subject;
import com.dravadex.yunduoketang.database.bean.TikuDBVersion;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.TikuDBVersionDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CheckTikuVersionBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.util.Zip;
import com.dravadex.yunduoketang.util.download.AsyncTask;
import com.dravadex.yunduoketang.util.download.DownloadManager;
import com.dravadex.yunduoketang.view.activity.module.SubjectPagerModule;
import com.dravadex.yunduoketang.view.activity.presenter.SubjectPagerPresenter;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.bean.DisciplineBean;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;
import com.dravadex.yunduoketang.view.dialog.SubjectListDialog;
import com.dravadex.yunduoketang.view.dialog.SubjectOptionDialog;
import com.dravadex.yunduoketang.view.event.LoginOutEvent;
import com.dravadex.yunduoketang.view.event.RegisterLoginEvent;
import com.dravadex.yunduoketang.view.fragment.SubjectChapterFragment;
import com.dravadex.yunduoketang.view.fragment.SubjectQuickFragment;
import com.dravadex.yunduoketang.view.fragment.SubjectSimulationFragment;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseTypeEnum;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;
import com.dravadex.yunduoketang.view.widget.ViewPager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 只用来显示题库的页面
 */

public class SubjectPaperTypeActivity extends SubjectBaseActivity {
    /**
     * Tab titles in pager order; the order must match the fragments added in initViewPager
     * (chapter, quick, simulation), or titles and pages would be swapped.
     */
    public static String[] mTabs =  {ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER.getDesc(),
            ExerciseTypeEnum.EXERCISE_TYPE_15.getDesc(),
            ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getDesc()};

    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.toolbar_right)
    Button mMenu;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.li_content)
    View li_content;

    @Inject
    DaoSession mDaoSession;

    @Inject
    NetManager mNetManager;

    /**
     * Update and progress dialog for bank downloads, created in initView; the refresh helpers
     * below do nothing while it is null or hidden.
     */
    private ExamDialog mExamDialog;
    /**
     * Built lazily by getSubjectListDialog and reused, so setSubjectData and clickTitle act on the
     * same instance.
     */
    SubjectListDialog subjectListDialog;

    /**
     * Arrow icons for the title: mUp while the subject list dialog is open, mDown otherwise;
     * bounds are set in initView.
     */
    private Drawable mUp;
    private Drawable mDown;
    private UnZipTask mTask;
    private DownloadManager mDownloadManager;
    /**
     * From the intent; when true, initView opens the subject list right away.
     */
    private boolean isOpenSubject = false;
    private ArrayList<Subject> mData = new ArrayList<>();
    /**
     * Starts true so the first onResume forces a version check; refreshData(true) clears it, so
     * later resumes only reload local data.
     */
    boolean isFirstInit = true;
    /**
     * Filled by initDiscipline in fillData's background step and read by initSimulateLast
     * afterwards, so it is always built before it is used there.
     */
    DisciplineBean disciplineBean;

    private ArrayList<Fragment> mFragments;
    private SubjectOptionDialog mSubjectOptionDialog;

    @BindView(R.id.slidingtablayout)
    SlidingTabLayout slidingtablayout;
    @BindView(R.id.paper_type_vp)
    ViewPager mPaperViewPager;


    /**
     * Opens the options dialog, whose statistics are pushed in by initSimulateLast on each
     * fillData.
     */
    @OnClick(R.id.toolbar_right)
    void option() {
            mSubjectOptionDialog = getSubjectOptionDialog();
            mSubjectOptionDialog.show();
    }

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    @Override
    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public SubjectOptionDialog getSubjectOptionDialog() {
        if (mSubjectOptionDialog == null) {
            mSubjectOptionDialog = new SubjectOptionDialog(this);
        }
        return mSubjectOptionDialog;
    }

    /**
     * The dismiss listener swaps the title arrow back to mDown, undoing the mUp set in clickTitle,
     * however the dialog is closed.
     */
    private SubjectListDialog getSubjectListDialog() {
        if(CheckUtil.isEmpty(subjectListDialog)) {
            subjectListDialog = new SubjectListDialog(this, -1);
            subjectListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mTitle.setCompoundDrawables(null, null, mDown, null);
                }
            });
        }
        return subjectListDialog;
    }

    @OnClick(R.id.title)
    void clickTitle() {
        // Opens the list scrolled or marked at the current subject, and flips the arrow up until
        // dismissal.
        subjectListDialog = getSubjectListDialog();
        subjectListDialog.showWithSubjectId(mSubjectId);
        mTitle.setCompoundDrawables(null, null, mUp, null);
    }

    @BindView(R.id.li_unfinish)
    LinearLayout li_unfinish;
    @BindView(R.id.simulate_last_type)
    TextView simulate_last_type;
    @BindView(R.id.simulate_last_name)
    TextView simulate_last_name;
    @BindView(R.id.simulate_last_time)
    TextView simulate_last_time;

    /**
     * Each of these two setters records one half of the loading state and then tries to close the
     * dialog; it only closes once both are true.
     */
    public void setIsGetDialogDataFinished(boolean isGetDialogDataFinished) {
        this.isGetDialogDataFinished = isGetDialogDataFinished;
        hideGetDataDialog();
    }

    public void setInitFragmentDataFinished(boolean initFragmentDataFinished) {
        isInitFragmentDataFinished = initFragmentDataFinished;
        hideGetDataDialog();
    }
    /**
     * Both reset to false at the start of each fillData; the first is set after the statistics
     * finish, the second through setInitFragmentDataFinished.
     */
    boolean isGetDialogDataFinished = false;
    boolean isInitFragmentDataFinished = false;

    public void hideGetDataDialog() {
        // With only one flag set, the loading dialog stays open; e.g. statistics done but
        // fragments still loading leaves it showing.
        if(isGetDialogDataFinished && isInitFragmentDataFinished) {
            Dialog iProgressDialog = getIProgressDialog();
            if (iProgressDialog.isShowing()) {
                iProgressDialog.dismiss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_paper_type);
        // Missing extras fall back to -1 for both ids.
        mTikuId = getIntent().getIntExtra("tikuId", -1);
        mSubjectId = getIntent().getIntExtra("subjectId", -1);
        mSubjectName = getIntent().getStringExtra("subjectName");

        isOpenSubject = getIntent().getBooleanExtra("isOpenSubject", false);

        // Registered here and unregistered in onDestroy; the login and logout handlers run on the
        // main thread because they touch views.
        EventBus.getDefault().register(this);

        ButterKnife.bind(this);
        // initViewPager runs first, so the presenter already holds the three fragments when
        // initView calls initSubjectData.
        initViewPager();
        initView();
    }

    private String mSubjectName;

    public String getmSubjectName() {
        return mSubjectName;
    }

    public void setmSubjectName(String mSubjectName) {
        this.mSubjectName = mSubjectName;
    }

    /**
     * Sets up toolbar icons, title and arrow, then starts the subject list load; it needs bound
     * views and the injected presenter.
     */
    private void initView() {
        Drawable upDrawable = getResources().getDrawable(R.mipmap.fanhui);
        // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
        Drawable drawable = getResources().getDrawable(R.mipmap.other);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mDown = getResources().getDrawable(R.mipmap.sanjiao_dow);
        mDown.setBounds(0, 0, mDown.getMinimumWidth(), mDown.getMinimumHeight());
        mUp = getResources().getDrawable(R.mipmap.sanjiao_up);
        mUp.setBounds(0, 0, mUp.getMinimumWidth(), mUp.getMinimumHeight());

        mBack.setCompoundDrawables(upDrawable, null, null, null);
        mMenu.setCompoundDrawables(null, null, drawable, null);
        mTitle.setCompoundDrawables(null, null, mDown, null);
        // Padding of 3 dp converted to pixels by screen density; at density 2.0 this is 6 px.
        mTitle.setCompoundDrawablePadding((int) (3 * (getResources().getDisplayMetrics().density)));
        mTitle.setText(mSubjectName);

        mSubjectPagerPresenter.initSubjectData(mTikuId);
        mExamDialog = new ExamDialog(this);

        if(isOpenSubject) {
            clickTitle();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so a second or unregistered call does not reach unregister.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Both account events reshow the content and reload with the force flag; they skip the server
     * version check and go straight to fillData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRegisterLoginEvent(RegisterLoginEvent event) {
        shwoDBView();
        fillData(true);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginOutEvent(LoginOutEvent event) {
        shwoDBView();
        fillData(true);
    }

    /**
     * The right menu is visible only when show is true and the user is not flagged by
     * isUnValidUser; every other case hides it but keeps its space (INVISIBLE).
     */
    protected void showRightButtonWithState(boolean show) {
        if(show) {
            if(Setting.getInstance(this).isUnValidUser()) {
                mMenu.setVisibility(View.INVISIBLE);
            } else {
                mMenu.setVisibility(View.VISIBLE);
            }
        } else {
            mMenu.setVisibility(View.INVISIBLE);
        }
    }

    @Inject
    public SubjectPagerPresenter mSubjectPagerPresenter;

    public NetManager getNetManager() {
        return mNetManager;
    }

    @Override
    protected void onResume() {
        // On the first resume isFirstInit is true and triggers the server check; afterwards
        // resumes pass false and only reload local data.
        refreshData(isFirstInit);

        super.onResume();
    }

    /**
     * Called when the user picks another subject: the subject DB is reset first, then the id and
     * title switch, then a forced refresh runs the version check for the new subject.
     */
    public void refreshView(Subject subject) {
        // 切换科目之前重置
        reSetDB();
        setSubjectId(subject.getSubjectId());
        setmSubjectName(subject.getSubjectName());
        mTitle.setText(mSubjectName);

        refreshData(true);
    }

    /**
     * Clears both loading flags and shows the loading dialog before starting two parallel jobs:
     * presenter fragment data and local statistics. The dialog closes only when both have reported
     * back.
     */
    private void fillData(boolean isForceRefresh) {
        isGetDialogDataFinished = false;
        isInitFragmentDataFinished = false;

        Dialog iProgressDialog = getIProgressDialog();
        if(!iProgressDialog.isShowing()) {
            iProgressDialog.show();
        }

        mSubjectPagerPresenter.initData(mSubjectId, isForceRefresh);

        // initDiscipline must finish before initSimulateLast reads disciplineBean; this task's
        // doInBackground then onPostExecute order guarantees that, and only then is the statistics
        // half marked done.
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                initDiscipline();
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                initSimulateLast();
                setIsGetDialogDataFinished(true);
            }
        }.execute();
    }

    /**
     * Feeds the subject list dialog, creating it if needed, so the list is ready when the title is
     * tapped.
     */
    public void setSubjectData(List<Subject> data) {
        subjectListDialog = getSubjectListDialog();
        subjectListDialog.setData(data);
    }


    /**
     * 加载数据
     */
    public void refreshData(boolean isForceRefresh) {

        // Only the first row for the subject is used; with no row, tvCopy is null and counts as
        // "no local bank".
        List<TikuDBVersion> tikuDBVersions = mDaoSession.getTikuDBVersionDao().queryBuilder().where(TikuDBVersionDao.Properties.SubjectId.eq(mSubjectId)).list();
        final TikuDBVersion tvCopy = CheckUtil.isNotEmpty(tikuDBVersions) ? tikuDBVersions.get(0) : null;

        // Forced: check the server version first. Not forced: load straight from whatever is
        // stored.
        if(isForceRefresh) {
            isFirstInit = false;
            Dialog iProgressDialog = getIProgressDialog();
            if(!iProgressDialog.isShowing()) {
                iProgressDialog.show();
            }
            // Request body is the common BasicBean JSON plus token, userId and subjectId;
            // REQUEST_FAILED_READ_CACHE makes OkGo use the cached reply when the network request
            // fails.
            JsonObject jo = BasicBean.newInstance(mCtx);
            jo.addProperty("token", Setting.getInstance(mCtx).getToken());
            jo.addProperty("userId", Setting.getInstance(mCtx).getUserId());
            jo.addProperty("subjectId", mSubjectId);
            mNetManager.getApiData("tiku/checkTikuVersion", jo, CacheMode.REQUEST_FAILED_READ_CACHE).subscribe(new YunduoProgressSubscriber<Response<String>>(this, false) {
                @Override
                protected void onHandleSuccess(Response<String> stringResponse) {
                    // Any exception inside the try, such as a missing data object, is taken to
                    // mean the bank is unusable and hides the content.
                    YunduoApiResult<CheckTikuVersionBean> data = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<CheckTikuVersionBean>>() {
                    });
                    try {
                        CheckTikuVersionBean cvb = data.getData();
                        long timestamp = cvb.getTimestamp();
                        long localTimeStamp = 0;
                        File localFile = null;

                        // With no local row, localTimeStamp stays 0 and localFile null, so only a
                        // server timestamp of 0 can count as up to date.
                        if(CheckUtil.isNotEmpty(tvCopy)) {
                            localTimeStamp = tvCopy.getCreateTime();
                            localFile = new File(tvCopy.getPath());
                        }
                        shwoDBView();

                        // Up to date when the timestamps match and the local file, if one was
                        // built, still exists. Example: local 1500 and server 1500 with the file
                        // present fills data; server 1600, or a deleted file, offers the update.
                        if(localTimeStamp == timestamp && (!CheckUtil.isNotEmpty(localFile) || localFile.exists())) {
                            //没有更新 直接填充数据
                            mDaoSession.getTikuDBVersionDao().update(tvCopy);
                            fillData(isForceRefresh);
                        } else {
                            //有更新 下载数据
                            showUpdateDialog(cvb);
                        }
                    } catch (Exception e) {
                        //说明题库有问题 不显示
                        hideDBView();
                    }
                }

                @Override
                protected void onHandleError(Throwable t) {
                    // On network failure, a stored bank is still loaded; without one, the subject
                    // is shown as invalid.
                    if(CheckUtil.isEmpty(tvCopy)) {
                        hideDBView();
                    } else {
                        fillData(isForceRefresh);
                    }
                }

            });
        } else {
            fillData(isForceRefresh);
        }
    }

    @BindView(R.id.my_favorite_empty)
    EmptyHintView emptyView;

    /**
     * Shows the bank content and the menu button (subject to the user check) and hides the empty
     * hint; called before each fill or update decision.
     */
    private void shwoDBView() {
        showRightButtonWithState(true);
        emptyView.setVisibility(View.GONE);
        li_content.setVisibility(View.VISIBLE);
    }
    private void hideDBView() {
        // No fillData follows to close the loading dialog, so it is closed here.
        Dialog iProgressDialog = getIProgressDialog();
        if (iProgressDialog.isShowing()) {
            iProgressDialog.dismiss();
        }
        li_unfinish.setVisibility(View.GONE);
        showRightButtonWithState(false);
        showEmptyHintView();
        li_content.setVisibility(View.GONE);
    }


    /**
     * Shows an invalid-subject hint built as a span in the empty view.
     */
    private void showEmptyHintView() {
        SimplifySpanBuild contentBuild = new SimplifySpanBuild();
        contentBuild.append(new SpecialTextUnit("无效的科目."));

        emptyView.setHintContent(contentBuild.build());
        emptyView.setVisibility(View.VISIBLE);
    }

    private void initViewPager() {
        mFragments = new ArrayList<>();
        SubjectChapterFragment chapterFragment = SubjectChapterFragment.getInstance(this);
        SubjectQuickFragment quickFragment = SubjectQuickFragment.getInstance(this);
        SubjectSimulationFragment simulationFragment = SubjectSimulationFragment.getInstance(this);

        mFragments.add(chapterFragment);
        mFragments.add(quickFragment);
        mFragments.add(simulationFragment);
        // The limit equals the tab count, so all three fragments stay in the pager while their
        // tabs are off screen.
        mPaperViewPager.setOffscreenPageLimit(3);
        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), mFragments);
        mPaperViewPager.setAdapter(basePagerAdapter);

        slidingtablayout.setViewPager(mPaperViewPager, mTabs);
        slidingtablayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                //选择的时候
            }

            @Override
            public void onTabReselect(int position) {
                //重新选择的时候
            }
        });
        // The presenter receives the same fragment instances the pager shows, so data it pushes
        // appears in the visible tabs.
        mSubjectPagerPresenter.setFragment(chapterFragment, quickFragment, simulationFragment);
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().plus(new SubjectPagerModule(this)).inject(this);
    }

    public SubjectPagerPresenter getPresenter() {
        return mSubjectPagerPresenter;
    }

    Intent nextIntent;
    /**
     * Counts studied, wrong and collected topics for the current user and subject through both DAO
     * sessions and keeps them in disciplineBean. The user id is cast from long to int for SqlUtil.
     */
    private void initDiscipline() {
        disciplineBean = new DisciplineBean();
        int userExerciseNum = SqlUtil.userExerciseNum(getYunduoSubjectDaoSession(), getDaoSession(), (int) Setting.getInstance(mCtx).getUserId(), mSubjectId);
        disciplineBean.setStudyNum(userExerciseNum);
        int WrongNum = SqlUtil.topicWrongNum(getYunduoSubjectDaoSession(), getDaoSession(), (int) Setting.getInstance(mCtx).getUserId(), mSubjectId);
        disciplineBean.setWrongNum(WrongNum);
        int cllectNum =  SqlUtil.topicCollectNum( getYunduoSubjectDaoSession(), getDaoSession(), (int) Setting.getInstance(mCtx).getUserId(), mSubjectId);
        disciplineBean.setCllectNum(cllectNum);
    }

    private void initSimulateLast() {
        // The options dialog gets the statistics here so the menu shows the counts from the latest
        // fill.
        getSubjectOptionDialog().setNewData(disciplineBean);

        TikuUserExerciseNet entity = SqlUtil.getLastUserExercise( getDaoSession(), getYunduoSubjectDaoSession(), (int) Setting.getInstance(mCtx).getUserId(), mSubjectId);
        // With a recorded last exercise, the "unfinished" card is shown with a continue intent;
        // with none it is hidden.
        if(CheckUtil.isNotEmpty(entity)) {
            li_unfinish.setVisibility(View.VISIBLE);

            String format = DateUtil.getString(new Date(entity.getStartTime()));
            ExerciseTypeEnum exerciseType = ExerciseTypeEnum.getTypeEnumByName(entity.getExerciseType());
            String exerciseName = entity.getExerciseName();

            nextIntent = new Intent(this, TopicActivity.class);
            // CHAPTERMODE comes from the exercise type. EXERCISE_TYPE_15 gives 1. A chapter
            // exercise gives 4 when its topicMode is 1, else 0. Any other type gives 2. Example: a
            // chapter entry with topicMode 1 gives 4; with topicMode null it gives 0.
            int temp = exerciseType == ExerciseTypeEnum.EXERCISE_TYPE_15?
                            1:
                            exerciseType == ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER?
                                    CheckUtil.isNotEmpty(entity.getTopicMode())&&entity.getTopicMode() == 1?
                                            4:0:
                                    2;

            int remoteId;
            // A local exercise (isNet 0) is reopened by its local row id, a network one by its
            // remote id. BATCHID is the exercise id in both cases, and BATCHID_ORG carries isNet
            // so TopicActivity can tell them apart.
            if(entity.getIsNet() == 0) {
                remoteId = entity.getExerciseId();
                nextIntent.putExtra("KEY_EXERCISEID", entity.getId().intValue());
            } else {
                remoteId = entity.getExerciseId();
                nextIntent.putExtra("KEY_EXERCISEID", entity.getRemoteId());
            }
            nextIntent.putExtra("MODE", 0);
            nextIntent.putExtra("CHAPTERMODE", temp);
            nextIntent.putExtra("BATCHID", remoteId);
            nextIntent.putExtra("BATCHID_ORG", entity.getIsNet());
            nextIntent.putExtra("key_title_name", exerciseName);
            nextIntent.putExtra("key_subjectId", getSubjectId());
            nextIntent.putExtra("key_tikuId", getTikuId());

            TextViewUtils.setText(simulate_last_time, format);
            TextViewUtils.setText(simulate_last_type, exerciseType.getDesc());
            // Quick-15 exercises show no name, only type and time.
            if(exerciseType == ExerciseTypeEnum.EXERCISE_TYPE_15) {
                TextViewUtils.setText(simulate_last_name, "");
            } else {
                TextViewUtils.setText(simulate_last_name, exerciseName);
            }
            // The listener reads the nextIntent field when clicked, so it starts the intent from
            // the latest initSimulateLast run.
            findViewById(R.id.bt_continue).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SubjectPaperTypeActivity.this.startActivity(nextIntent);
                }
            });
        } else {
            li_unfinish.setVisibility(View.GONE);
        }

    }

    /**
     * If the user cancels, the subject is hidden. If they choose update, the buttons are hidden
     * and the download starts, with the same dialog reused for progress.
     */
    public void showUpdateDialog(final CheckTikuVersionBean cvb) {
        if(mExamDialog == null) {
            return;
        }
        mExamDialog.setGreenTitle("发现新版本!")
                .setContent("题库有新版本,是否更新")
                .setLeft("取消")
                .setLeftClick(new ExamDialog.LeftClick() {
                    @Override
                    public void clickLeft(ExamDialog dialog) {
                        // Cancelling the update marks the subject as unavailable; hideDBView also
                        // closes the loading dialog, because no fillData will run to close it.
                        dialog.dismiss();
                        hideDBView();
                    }
                })
                .setRight("更新")
                .setRightClick(new ExamDialog.RightClick() {
                    @Override
                    public void clickRight(ExamDialog dialog) {
                        dialog.showButton(false);
                        refreshDialog(0, "下载中!", "题库正在下载中...");
                        downLoadData(cvb);
                    }
                });
        // Not cancelable, and background clicks cleared, so the user must choose update or cancel.
        mExamDialog.setCancelable(false);
        mExamDialog.clearBgClick();

        if (!mExamDialog.isShowing()) {
            mExamDialog.show();
        }
    }

    /**
     * Updates title, text and progress only while the dialog is showing; progress reported after
     * dismissal is dropped.
     */
    public void refreshDialog(int progress, String title, String content) {
        if(mExamDialog == null || !mExamDialog.isShowing()) {
            return;
        }
        mExamDialog.setGreenTitle(title)
                .setContent(content)
                .setProgress(progress);
    }

    /**
     * Handler on the main looper so UnZipTask can update the dialog from its worker step. Message
     * code 100 means unpacking finished; any other code is shown as a parse percentage, so 100
     * itself never appears as progress.
     */
    private Handler mProgressHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 100) {
                progressOver();
            } else {
                refreshDialog(msg.what, "解析中!", "题库正在解析中...");
            }
        }
    };

    /**
     * Closes the update dialog and forces a reload that reads the newly recorded bank. If the
     * dialog was already gone, nothing is reloaded.
     */
    public void progressOver() {
        if(mExamDialog == null || !mExamDialog.isShowing()) {
            return;
        }
        mExamDialog.dismiss();
        fillData(true);
    }

    /**
     * Used after a failed download to bring back update and cancel, so tapping update again
     * retries with the same version data.
     */
    public void dialogShowButton(boolean show) {
        if(mExamDialog == null || !mExamDialog.isShowing()) {
            return;
        }
        mExamDialog.showButton(show);
    }

    public void downLoadData(final CheckTikuVersionBean cvb) {
        NetManager.downLoadFile(cvb.getUrl(), new FileCallback(DeviceInfoManager.getInstance(mCtx).getFilePath(), null) {  //文件下载时，需要指定下载的文件目录和文件名
            @Override
            public void onError(Response<File> response) {
                refreshDialog(0, "下载失败!", "题库下载失败,是否重试");
                dialogShowButton(true);
            }

            @Override
            public void onSuccess(Response<File> response) {
                File file = response.body();
                // Download finished: progress jumps to 50 for unpacking, and the file's path is
                // stored on cvb so UnZipTask can find it.
                refreshDialog(50, "解压中!", "题库正在解压中...");
                mTask = new UnZipTask();
                cvb.setLocalPath(file.getAbsolutePath());
                mTask.execute(cvb);
            }

            @Override
            public void downloadProgress(Progress progress) {
                // fraction runs 0 to 1; e.g. 0.537 becomes 53 after scaling and truncation to int.
                int percent = (int)(progress.fraction * 100);
                refreshDialog(percent, "下载中!", "题库正在下载中...");
                Logger.t(TAG).d(progress.currentSize + "---->" + progress.totalSize + ";" + progress.filePath);
            }
        });
    }

    private String unZip(CheckTikuVersionBean cvb) {
        try {
            File file = new File(cvb.getLocalPath());
            // The stored path assumes the zip holds a database named from the subject id, e.g.
            // subjectId 12 gives ".../subject12.db" next to the zip.
            String absolutePath = file.getParentFile().getAbsolutePath() + "/" +"subject" + mSubjectId + ".db";
            //解压题库文件，耗时操作
            Zip.upZipFile(file, file.getParentFile().getAbsolutePath() + "/");

            List<TikuDBVersion> data = mDaoSession.getTikuDBVersionDao().queryBuilder().where(TikuDBVersionDao.Properties.SubjectId.eq(mSubjectId)).list();
            // An existing row is updated with the new path and timestamp; otherwise a new row for
            // the subject is inserted. Either way the next version check sees the server timestamp
            // and finds the bank current.
            if(CheckUtil.isNotEmpty(data)) {
                TikuDBVersion tikuDBVersion = data.get(0);
                tikuDBVersion.setPath(absolutePath);
                tikuDBVersion.setCreateTime(cvb.getTimestamp());
                mDaoSession.getTikuDBVersionDao().update(tikuDBVersion);
            } else {
                TikuDBVersion tikuDBVersion = new TikuDBVersion();
                tikuDBVersion.setPath(absolutePath);
                tikuDBVersion.setSubjectId(mSubjectId);
                tikuDBVersion.setCreateTime(cvb.getTimestamp());
                mDaoSession.getTikuDBVersionDao().insertOrReplace(tikuDBVersion);
            }

            // Returns the unpack directory with a trailing slash, or an empty string when
            // unzipping throws IOException, in which case the version row is left untouched.
            return file.getParentFile().getAbsolutePath() + "/";
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Runs unZip in the background, then posts code 100 to mProgressHandler, which closes the
     * dialog and reloads on the main thread.
     */
    private class UnZipTask extends AsyncTask<CheckTikuVersionBean, Integer, Integer> {

        @Override
        protected Integer doInBackground(CheckTikuVersionBean... params) {
            unZip(params[0]);
            // Sent after unZip returns, whether or not it succeeded.
            mProgressHandler.sendMessage(mProgressHandler.obtainMessage(100));
            return 0;
        }
    }
}
