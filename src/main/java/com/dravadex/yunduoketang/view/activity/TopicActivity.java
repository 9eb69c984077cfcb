/*
 * Runs a paged question session. It reads the mode, exercise and batch ids from the launching
 * Intent, may first copy the last server answer records into the local database, and then builds
 * one TopicFragment per question into a ViewPager. Mode 0 runs a chronometer against a
 * TikuUserExerciseNet record. Submitting scores that record, stores wrong answers as TikuUserWrong
 * rows and opens ExamResultActivity; the other modes browse batch, wrong or collected questions.
 * Each page change first asks the page being left for its answer, and a user without a valid login
 * who is over the answer limit gets a countdown dialog that leads to login. Two
 * WeakReferenceHandler instances drive the submit prompt, the auto-submit countdown, the login
 * countdown and the return to the previous page.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.TikuPaper;
import com.dravadex.yunduoketang.database.bean.TikuTopic;
import com.dravadex.yunduoketang.database.bean.TikuTopicConfig;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchTopicNet;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswerNet;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.database.bean.TikuUserWrong;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.TikuTopicDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.util.WeakReferenceHandler;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.bean.AnswerCardBean;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;
import com.dravadex.yunduoketang.view.dialog.TopicDialog;
import com.dravadex.yunduoketang.view.event.AutoSubmitTopicEvent;
import com.dravadex.yunduoketang.view.fragment.TopicFragment;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseStatusEnum;
import com.dravadex.yunduoketang.view.typeEnum.TopicType;
import com.dravadex.yunduoketang.view.widget.MyChronometer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TopicActivity extends SubjectBaseActivity {
    /**
     * Intent extra keys. initData reads them, and handExam writes them again for
     * ExamResultActivity; KEY_BATCHID_ISNET carries the isNet flag.
     */
    public static final String KEY_MODE = "MODE";
    public static final String KEY_CHAPTERMODE = "CHAPTERMODE";
    public static final String KEY_BATCHID = "BATCHID";
    public static final String KEY_EXERCISEID = "KEY_EXERCISEID";
    public static final String KEY_BATCHID_ISNET = "BATCHID_ORG";
    public static final String KEY_SUBJECT_ID = "key_subjectId";
    public static final String KEY_TIKU_ID = "key_tikuId";
    public static final String KEY_TITLE_NAME = "key_title_name";

    /**
     * MSG_SUBMIT is handled by both handlers with different meanings: mAutoHandler opens the
     * submit confirmation, and handler treats it as one tick of the login countdown.
     * MSG_CHANGE_PAGE_VALIDE sends the pager back to mProgressCountCopy.
     */
    private static final int MSG_SUBMIT = 0X64;
    private static final int MSG_CHANGE_PAGE_VALIDE = 0X3EA;

    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.toolbar_right)
    Button mMenu;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.topic_seek_bar)
    SeekBar mSeekBar;
    @BindView(R.id.topic_progress_text)
    TextView mProgressText;

    @BindView(R.id.topic_view_pager)
    com.dravadex.yunduoketang.view.widget.ViewPager mTopicViewPager;

    /**
     * Session selectors from the Intent. mMode picks the topic source, the bottom-bar buttons and
     * whether the timer runs. mChapterMode 2 switches to paper topics with a countdown. isNet 1
     * keys records as network ones and allows fetching them from the server in modes 0 and 1.
     */
    private int mMode = 0;
    private int mChapterMode = 0;
    private int batchid = 0;
    private int exerciseid = 0;
    private int isNet = 0;


    @Inject
    DaoSession mDaoSession;

    @Inject
    NetManager mNetManager;

    private BasePagerAdapter mTopicAdapter;
    /**
     * tikuTopicList holds the resolved topics in sorted order, the same order as the pager's
     * fragments, so a pager position indexes it. topicIDList holds the raw ids; its size is the
     * total in the submit dialog and can exceed tikuTopicList when an id has no local topic row.
     */
    List<TikuTopic> tikuTopicList = new ArrayList<>();
    List<Integer> topicIDList = new ArrayList<>();

    /**
     * Session for the user's own records; topic content is read through getYunduoSubjectDaoSession
     * instead.
     */
    @Override
    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public int getBatchid() {
        return batchid;
    }

    /**
     * mProgressCount tracks the selected pager position. mProgressCountCopy holds the page to
     * return to when the login limit blocks a page change, and -1 means no return is pending.
     * mTotalCount equals the fragment count.
     */
    private int mProgressCount = 0;
    private int mProgressCountCopy = -1;
    private int mTotalCount = 0;

    /**
     * Answer allowance for a user without a valid login; initData replaces it with the first
     * TikuTopicConfig row when one loads.
     */
    int nologinTopicNum = 10;

    String title = "";
    private TopicDialog mTopicDialog;
    /**
     * Text size for question pages; the TopicDialog callback updates it and pushes the new size
     * into every fragment.
     */
    int webTextSize = 16;

    public int getWebTextSize() {
        return webTextSize;
    }

    public void setWebTextSize(int webTextSize) {
        this.webTextSize = webTextSize;
    }

    @OnClick(R.id.toolbar_left)
    void backClick() {
        onBackPressed();
    }

    @BindView(R.id.last_topic)
    TextView last_topic;
    @BindView(R.id.next_topic)
    TextView next_topic;
    @BindView(R.id.topic_answer_card)
    TextView topic_answer_card;
    @BindView(R.id.hand_exam)
    TextView hand_exam;

    @BindView(R.id.exam_timer)
    MyChronometer mExamTimer;
    @BindView(R.id.li_time)
    View li_time;

    public int getmMode() {
        return mMode;
    }

    public int getmChapterMode() {
        return mChapterMode;
    }

    /**
     * Sets up the bottom bar per mode. Modes 0 and 1 show the answer-card entry, and modes 2 and 3
     * show the topic-type entry. The timer area is visible only in mode 0. The submit button shows
     * in modes 0 and 2, each with its own label. Any other mode value leaves the layout defaults.
     */
    private void initTab() {
        Drawable drawable;
        switch (mMode) {
            case 0:
                drawable = getResources().getDrawable(R.mipmap.tika);
                topic_answer_card.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                topic_answer_card.setText(R.string.topic_code);
                li_time.setVisibility(View.VISIBLE);
                hand_exam.setVisibility(View.VISIBLE);
                hand_exam.setText(R.string.submit_paper);
                break;
            case 1:
                drawable = getResources().getDrawable(R.mipmap.tika);
                topic_answer_card.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                topic_answer_card.setText(R.string.topic_code);
                li_time.setVisibility(View.GONE);
                hand_exam.setVisibility(View.GONE);
                break;
            case 2:
                drawable = getResources().getDrawable(R.mipmap.topic_tixing);
                topic_answer_card.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                topic_answer_card.setText(R.string.topic_type);

                li_time.setVisibility(View.GONE);
                hand_exam.setVisibility(View.VISIBLE);
                hand_exam.setText(R.string.vote_commit);
                break;
            case 3:
                drawable = getResources().getDrawable(R.mipmap.topic_tixing);
                topic_answer_card.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                topic_answer_card.setText(R.string.topic_type);

                li_time.setVisibility(View.GONE);
                hand_exam.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Pausing applies only to a running mode 0 timer. The returned seconds are added to the stored
     * use time and saved before the pause dialog opens, and dismissing that dialog restarts the
     * chronometer. Example: stored 120 and stopTimer returning 45 saves 165.
     */
    @OnClick(R.id.li_time)
    void timeClick() {
        if (mMode == 0 && mExamTimer.isTimerRuning()) {
            int spentSeconds = mExamTimer.stopTimer();
            int useTime = CheckUtil.isNotEmpty(tikuUserExerciseNet.getUseTime()) ? tikuUserExerciseNet.getUseTime() : 0;
            tikuUserExerciseNet.setUseTime(spentSeconds + useTime);
            tikuUserExerciseNet.setUserId((int) Setting.getInstance(mCtx).getUserId());
            SqlUtil.updateUserExercise(getDaoSession(), tikuUserExerciseNet, isNet);
            createPauseExamDialog();
        }
    }

    @OnClick(R.id.last_topic)
    void lastTopic() {
        // Keeps the pager within 0..mTotalCount-1; at position 0 a notice is shown instead of
        // moving.
        if (mProgressCount == 0) {
            noticeError("前面木有题了!");

        } else {
            scrollViewpager(mProgressCount - 1);
        }
    }

    @OnClick(R.id.next_topic)
    void nextTopic() {
        // With 5 topics, pressing next on position 4 gives 4+1 == 5, so the notice is shown and
        // the page stays put.
        if (mProgressCount + 1 == mTotalCount) {
            noticeError("后面木有题了!");
        } else {
            scrollViewpager(mProgressCount + 1);
        }
    }

    /**
     * Opens the topic menu with the state of the visible question. In mode 0 that is whether it is
     * marked in this exercise; in modes 1 to 3 it is whether the user has collected it. The
     * adapter item at mProgressCount is the visible fragment.
     */
    @OnClick(R.id.toolbar_right)
    void option() {
        TopicFragment fragment = (TopicFragment) mTopicAdapter.getItem(mProgressCount);
        boolean isFinish = false;
        if (mMode == 0) {
            isFinish = SqlUtil.topicIsMarker(getDaoSession(), exerciseid, fragment.getTopic_id(), (int) Setting.getInstance(this).getUserId(), isNet);
        } else if (mMode == 3 || mMode == 2 || mMode == 1) {
            isFinish = SqlUtil.topicIsCollect(getDaoSession(), fragment.getTopic_id(), (int) Setting.getInstance(this).getUserId());
        }

        mTopicDialog.showWidthStatus(isFinish);
    }

    @OnClick(R.id.topic_answer_card)
    void showAnswerCard() {
        // AnswerCardActivity gets the grouped card data as JSON under request code 100; its result
        // codes are handled in onActivityResult.
        TreeMap<String, AnswerCardBean> treeMap = getTopicTreeMap();

        Intent intent = new Intent(TopicActivity.this, AnswerCardActivity.class);
        intent.putExtra("key_data", JsonUtil.map2Json(treeMap));
        intent.putExtra("KEY_mode", mMode);
        startActivityForResult(intent, 100);
    }

    /**
     * Groups every loaded topic by type into one AnswerCardBean per type, keyed by the type value
     * as a string, so the TreeMap orders groups by string comparison. A child topic (parent_id
     * above 0) goes into the case group whatever its own type. Example: topics [single, single,
     * child] give two beans, the single-choice one with positions [0,1] and the case one with [2].
     */
    private TreeMap<String, AnswerCardBean> getTopicTreeMap() {
        TreeMap<String, AnswerCardBean> map = new TreeMap<>();
        if (CheckUtil.isNotEmpty(tikuTopicList)) {
            for (int i = 0; i < tikuTopicList.size(); i++) {
                TikuTopic topic = tikuTopicList.get(i);
                TopicType type = TopicType.getTypeByName(topic.getTopic_type());

                if (topic.getParent_id() > 0) {
                    type = TopicType.TOPIC_TYPE_CASE;
                }

                AnswerCardBean cardBean = map.get(type.value() + "");
                if (CheckUtil.isEmpty(cardBean)) {

                    cardBean = new AnswerCardBean();
                    // currentPosition is the progress when the bean is first created. A bean is
                    // flagged selected only if one of its positions equals mProgressCount.
                    cardBean.setCurrentPosition(mProgressCount);
                    cardBean.setTopicType(type);
                }

                //添加答题记录
                List<TikuUserExerciseAnswerNet> correctList = cardBean.getCorrectList();
                if (CheckUtil.isEmpty(correctList)) {
                    correctList = new ArrayList<>();
                }
                // Whatever the lookup returns, including an empty result, is appended, so
                // correctList, positionList and markerList stay index-aligned within a bean. This
                // costs two database reads per topic each time the map is built.
                TikuUserExerciseAnswerNet answerNet = SqlUtil.getUserExerciseAnswer(getDaoSession(), exerciseid, topic.getRemote_id().intValue(), (int) Setting.getInstance(this).getUserId(), isNet);
                correctList.add(answerNet);
                cardBean.setCorrectList(correctList);

                //获取索引
                List<Integer> positionList = cardBean.getPositionList();
                if (CheckUtil.isEmpty(positionList)) {
                    positionList = new ArrayList<>();
                }
                positionList.add(i);
                cardBean.setPositionList(positionList);
                if (i == mProgressCount) {
                    cardBean.setSelected(true);
                }

                //标记
                List<Boolean> markerList = cardBean.getMarkerList();
                if (CheckUtil.isEmpty(markerList)) {
                    markerList = new ArrayList<>();
                }
                markerList.add(SqlUtil.topicIsMarker(getDaoSession(), exerciseid, topic.getRemote_id().intValue(), (int) Setting.getInstance(this).getUserId(), isNet));
                cardBean.setMarkerList(markerList);

                map.put(type.value() + "", cardBean);
            }
        }
        return map;
    }

    /**
     * Answer-card results. Code 101 carries a position to jump to (0 if absent), and
     * setCurrentItem then passes through onPageSelected. Code 102 asks to submit and is handled as
     * if the submit button were pressed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == 101) {
            int mToTopicPosition = data.getIntExtra("KEY_RESULT_TO_TOPIC", 0);
            mTopicViewPager.setCurrentItem(mToTopicPosition);
        } else if (requestCode == 100 && resultCode == 102) {//答题卡交卷
            exam();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * In mode 0 the current fragment's answer is collected first. Unless the login limit blocked
     * that, the confirmation dialog is built from a MSG_SUBMIT message 400 ms later rather than
     * inline. In mode 2 the button only forces answer collection, and other modes do nothing.
     */
    @OnClick(R.id.hand_exam)
    public void exam() {
        if (mMode == 0) {
            if (!toGetTopicAnswer(false)) {
                mAutoHandler.sendEmptyMessageDelayed(MSG_SUBMIT, 400);
            }
        } else if (mMode == 2) {
            toGetTopicAnswer(true);
        }
    }

    //交卷到记录
    void handExam() {
        int spentSeconds = mExamTimer.stopTimer();
        int useTime = CheckUtil.isNotEmpty(tikuUserExerciseNet.getUseTime()) ? tikuUserExerciseNet.getUseTime() : 0;
        tikuUserExerciseNet.setUseTime(useTime + spentSeconds);
        tikuUserExerciseNet.setEndTime(DateUtil.getTimeMillis());
        tikuUserExerciseNet.setStatus(ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName());
        tikuUserExerciseNet.setSyncFlag(1);
        tikuUserExerciseNet.setUserId((int) Setting.getInstance(mCtx).getUserId());
        double correctScore = SqlUtil.getUserExerciseCorrectScore(getDaoSession(), exerciseid, (int) Setting.getInstance(mCtx).getUserId(), isNet);
        // The score is rounded half up to one decimal, so 87.25 becomes 87.3. new
        // BigDecimal(double) takes the exact binary value of the double, not its printed form.
        double df2 = new BigDecimal(correctScore).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        tikuUserExerciseNet.setCorrectTopic(SqlUtil.getUserExerciseCorrectNum(getDaoSession(), exerciseid, (int) Setting.getInstance(mCtx).getUserId(), isNet));
        long num = SqlUtil.getUserExerciseAnswerNum(getDaoSession(), exerciseid, (int) Setting.getInstance(this).getUserId(), isNet, 0);
        tikuUserExerciseNet.setErrorTopic((int) (num - tikuUserExerciseNet.getCorrectTopic()));

        tikuUserExerciseNet.setExerciseScore(df2);

        SqlUtil.updateUserExercise(getDaoSession(), tikuUserExerciseNet, isNet);
        // 添加错题
        if (CheckUtil.isNotEmpty(tikuTopicList)) {
            for (int i = 0; i < tikuTopicList.size(); i++) {
                TikuTopic topic = tikuTopicList.get(i);


                TikuUserExerciseAnswerNet answerNet = SqlUtil.getUserExerciseAnswer(getDaoSession(), exerciseid, topic.getRemote_id(), (int) Setting.getInstance(this).getUserId(), isNet);

                // Only answers whose correct flag is set and is not 1 become wrong-topic rows;
                // missing answers, unset flags and correct answers are skipped.
                if (CheckUtil.isEmpty(answerNet) || CheckUtil.isEmpty(answerNet.getCorrectFlag()) || answerNet.getCorrectFlag() == 1)
                    continue;

                String userAnswer = "";
                if (CheckUtil.isNotEmpty(answerNet)) {
                    userAnswer = answerNet.getUserAnswer();
                }

                // The topic is re-read by remote id from the subject database. If it has a parent,
                // the parent's remote id is stored as parentId, otherwise 0.
                TikuTopic caseTopic = SqlUtil.getTikuTopic(getYunduoSubjectDaoSession(), topic.getRemote_id());
                if (CheckUtil.isEmpty(caseTopic)) {
                    continue;
                }
                //获取包裹或散乱的大题id
                int parentId = 0;
                if (caseTopic.getParent_id() > 0) {
                    TikuTopic caseParentTopic = SqlUtil.getTikuTopic(getYunduoSubjectDaoSession(), caseTopic.getParent_id().intValue());
                    if (CheckUtil.isNotEmpty(caseParentTopic)) {
                        parentId = caseParentTopic.getRemote_id();
                    }
                }

                // Each wrong row takes the user, category, subject and company from the exercise
                // record, with client id 0, delete flag 0 and sync flag 1. Each insert runs in its
                // own transaction.
                final TikuUserWrong tw = new TikuUserWrong();
                tw.setUserId((int) Setting.getInstance(mCtx).getUserId());
                tw.setTopicId(caseTopic.getRemote_id());
                tw.setParentId(parentId);
                tw.setTopicType(caseTopic.getTopic_type());
                tw.setAddTime(DateUtil.getTimeMillis());
                tw.setUserAnswer(userAnswer);
                tw.setDelFlag(0);
                tw.setCategoryId(tikuUserExerciseNet.getCategoryId());
                tw.setSubjectId(tikuUserExerciseNet.getSubjectId());
                tw.setCompanyId(tikuUserExerciseNet.getCompanyId());
                tw.setClientId(0);
                tw.setSyncFlag(1);

                mDaoSession.runInTx(new Runnable() {
                    @Override
                    public void run() {
                        SqlUtil.insertTikuUserWrong(getDaoSession(), tw);
                    }
                });


            }
        }

        // The result screen gets the card map rebuilt after the wrong-topic pass, every key needed
        // to reopen this session, and the rounded score. finish() then ends this screen, which
        // leads to onDestroy.
        Intent intent = new Intent(mCtx, ExamResultActivity.class);
        intent.putExtra("key_data", JsonUtil.map2Json(getTopicTreeMap()));
        intent.putExtra(KEY_BATCHID_ISNET, isNet);
        intent.putExtra(KEY_MODE, mMode);
        intent.putExtra(KEY_TITLE_NAME, title);
        intent.putExtra(KEY_EXERCISEID, exerciseid);
        intent.putExtra(KEY_BATCHID, batchid);
        intent.putExtra(KEY_CHAPTERMODE, mChapterMode);
        intent.putExtra(KEY_SUBJECT_ID, getSubjectId());
        intent.putExtra(KEY_TIKU_ID, getTikuId());

        intent.putExtra("KEY_SCORE", df2);
        startActivity(intent);
        finish();


    }

    /**
     * On teardown the current answer is collected with isfinish true, so the login-limit check is
     * skipped; force is false, so this happens only in mode 0. Both handlers are cleared so no
     * queued prompt, countdown or page return fires afterwards. For an unfinished mode 0 exercise
     * the elapsed seconds are added and saved. After handExam the status is FINISH, so that time
     * is not added a second time.
     */
    @Override
    protected void onDestroy() {
        if (CheckUtil.isNotEmpty(tikuTopicList)) {
            toGetTopicAnswer(false, true);
        }
        mAutoHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        //停止计时器
        int spentSeconds = mExamTimer.stopTimer();
        if (mMode == 0 && CheckUtil.isNotEmpty(tikuUserExerciseNet) && !ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName().equals(tikuUserExerciseNet.getStatus())) {
            int useTime = CheckUtil.isNotEmpty(tikuUserExerciseNet.getUseTime()) ? tikuUserExerciseNet.getUseTime() : 0;
            tikuUserExerciseNet.setUseTime(spentSeconds + useTime);
            tikuUserExerciseNet.setUserId((int) Setting.getInstance(mCtx).getUserId());
            SqlUtil.updateUserExercise(getDaoSession(), tikuUserExerciseNet, isNet);
        }
        super.onDestroy();
    }

    /**
     * Compares the topicIDList size with the stored answer count for this exercise. At or above
     * the total, the all-done wording is used; otherwise the message gives both counts, such as 12
     * of 20. Confirming calls handExam, and the left button only closes the dialog.
     */
    private void createnIquireExamDialog() {

        int totaltCount = topicIDList.size();
        long answerCount = SqlUtil.getUserExerciseAnswerNum(getDaoSession(), exerciseid, (int) Setting.getInstance(this).getUserId(), isNet, 0);

        String content = "";
        if (totaltCount <= answerCount) {
            content = "您已做完所有题目是否确认交卷";
        } else {
            content = "您只完成了" + totaltCount + "道试题中的" + answerCount + "道，\n确定交卷吗？";
        }

        ExamDialog inquireDialog = new ExamDialog(this).setGreenTitle("交卷").setContent(content)
                .setLeft("再检查一下").setRight("交卷").setRightClick(new ExamDialog.RightClick() {
                    @Override
                    public void clickRight(ExamDialog dialog) {
                        dialog.dismiss();
                        handExam();
                    }
                });
        inquireDialog.show();
    }


    /**
     * Auto-submit dialog, opened when the mode 0 countdown finishes. It is built once and reused,
     * it cannot be cancelled, and its single button submits at once. AUTO_SUBMIT_TIME is the
     * starting number of seconds.
     */
    ExamDialog mAutoSubmitDialog;
    private static final int AUTO_SUBMIT_TIME = 5;

    private void createnSubmitExamDialog() {

        if (CheckUtil.isEmpty(mAutoSubmitDialog)) {
            mAutoSubmitDialog = new ExamDialog(this).setGreenTitle("交卷").setSingleButton().setButtonClick(new ExamDialog.ButtonClick() {
                @Override
                public void confirm(ExamDialog dialog) {
                    autoSumbmit();
                }
            });
            mAutoSubmitDialog.setCancelable(false);
            mAutoSubmitDialog.clearBgClick();
        }


        // Any pending tick is removed before the count resets to AUTO_SUBMIT_TIME and a new tick
        // is posted, so reopening the dialog never runs two countdowns at once.
        mAutoHandler.removeMessages(MSG_UPDATE_TIME);

        currentSubmitTime = AUTO_SUBMIT_TIME;
        refreshSubmitExamDialog();


        mAutoSubmitDialog.show();
        mAutoHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, MSG_UPDATE_TIME_SPACE);


    }

    private void refreshSubmitExamDialog() {
        String content = currentSubmitTime + "秒后将自动交卷";
        mAutoSubmitDialog.setContent(content);
    }

    /**
     * Reached from the dialog button or from the final tick. It stops the ticks, posts
     * AutoSubmitTopicEvent on the default EventBus for any subscriber, closes the dialog and
     * submits.
     */
    private void autoSumbmit() {
        mAutoHandler.removeMessages(MSG_UPDATE_TIME);


        EventBus.getDefault().post(new AutoSubmitTopicEvent());
        mAutoSubmitDialog.dismiss();
        handExam();

    }


    /**
     * Seconds left in the auto-submit dialog. The countdown ticks once every MSG_UPDATE_TIME_SPACE
     * milliseconds.
     */
    int currentSubmitTime = AUTO_SUBMIT_TIME;
    private static final int MSG_UPDATE_TIME = 0X2710;
    private static final int MSG_UPDATE_TIME_SPACE = 1000;
    /**
     * Handles the delayed submit prompt and the auto-submit ticks. It works on the enclosing
     * activity's fields directly rather than through the object argument.
     */
    WeakReferenceHandler mAutoHandler = new WeakReferenceHandler<TopicActivity>(this) {
        @Override
        protected void handleMessage(Message msg, TopicActivity object) {
            switch (msg.what) {
                case MSG_SUBMIT:
                    createnIquireExamDialog();
                    break;
                case MSG_UPDATE_TIME:
                    // Trace from 5: the dialog shows 5, then the ticks show 4, 3, 2, 1 and 0. The
                    // sixth tick reaches -1 and submits, about six seconds after the dialog
                    // opened.
                    currentSubmitTime--;
                    if (currentSubmitTime < 0) {
                        mAutoHandler.removeMessages(MSG_UPDATE_TIME);//销毁计时器
                        //自动交卷
                        autoSumbmit();

                    } else {
                        refreshSubmitExamDialog();
                        mAutoHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, MSG_UPDATE_TIME_SPACE);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Any dismissal restarts the chronometer through start(), pairing with the stop in timeClick.
     */
    private void createPauseExamDialog() {
        ExamDialog examDialog = new ExamDialog(this).setGreenTitle("暂停")
                .setContent("呃，尿点时间到了")
                .setSingleButtonTilte("继续做题");

        examDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mExamTimer.start();
            }
        });

        examDialog.show();


    }

    /**
     * Shown after a correct answer. The left button dismisses and advances through nextTopic,
     * which still shows the last-page notice at the end; the right button only dismisses.
     */
    private void createWongExamDialog() {
        ExamDialog errorDialog = new ExamDialog(this).setContent("回答正确，是否跳转到下一题")
                .setLeft("是").setLeftClick(new ExamDialog.LeftClick() {
                    @Override
                    public void clickLeft(ExamDialog dialog) {
                        dialog.dismiss();
                        nextTopic();
                    }
                }).setRight("否").setRightClick(new ExamDialog.RightClick() {
                    @Override
                    public void clickRight(ExamDialog dialog) {
                        dialog.dismiss();
                    }
                });
        errorDialog.show();
    }

    /**
     * Called by fragments with the outcome of a checked answer: correct opens the advance prompt,
     * wrong shows a short toast.
     */
    public void handleWongWithUserAnser(boolean isRight) {

        if (isRight) {
            createWongExamDialog();
        } else {
            ToastUtil.showStringToast(this, "回答错误");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);

        // Views must be bound before initToolBar and initData, because initData may reach initView
        // right away or later from a network callback.
        ButterKnife.bind(this);

        initToolBar();

        initData();

    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    /**
     * setCompoundDrawables needs explicit bounds, so each drawable is first given its minimum
     * size. The title padding is 3 dp in pixels, for example 9 px at density 3.
     */
    private void initToolBar() {
        Drawable leftDrawable = getResources().getDrawable(R.mipmap.fanhui);
        Drawable rightDrawable = getResources().getDrawable(R.mipmap.round_dot);
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());

        mBack.setCompoundDrawables(leftDrawable, null, null, null);
        mMenu.setCompoundDrawables(null, null, rightDrawable, null);

        mTitle.setCompoundDrawablePadding((int) (3 * getResources().getDisplayMetrics().density));
    }

    private void initData() {
        List<TikuTopicConfig> configList = null;
        // An empty or failing config table leaves nologinTopicNum at its default; the exception
        // from get(0) on an empty list is caught here.
        try {
            configList = mDaoSession.getTikuTopicConfigDao().loadAll();
            TikuTopicConfig topicConfig = configList.get(0);
            nologinTopicNum = topicConfig.getNologinTopicNum();
        } catch (Exception e) {

        }

        Bundle extras = getIntent().getExtras();

        // mSubjectId and mTikuId are inherited fields. Mode, chapter mode and isNet default to 0
        // when absent.
        title = BundleUtil.getStringFormBundle(extras, KEY_TITLE_NAME);
        mMode = BundleUtil.getIntFormBundle(extras, KEY_MODE, 0);
        mChapterMode = BundleUtil.getIntFormBundle(extras, KEY_CHAPTERMODE, 0);
        batchid = BundleUtil.getIntFormBundle(extras, KEY_BATCHID);
        exerciseid = BundleUtil.getIntFormBundle(extras, KEY_EXERCISEID);
        isNet = BundleUtil.getIntFormBundle(extras, KEY_BATCHID_ISNET, 0);

        mSubjectId = BundleUtil.getIntFormBundle(extras, KEY_SUBJECT_ID);
        mTikuId = BundleUtil.getIntFormBundle(extras, KEY_TIKU_ID);

        getNetData();

    }

    /**
     * Chooses how the data is prepared before pages are built. The collected mode refreshes last
     * answers, network-backed modes 0 and 1 pull the last exercise, and everything else builds
     * pages at once. Every shown branch of each path ends by calling initView.
     */
    private void getNetData() {

        if (mMode == 3) {
            queryLastAnswer();//收藏
        } else {
            if (isNet == 1 && (mMode == 0 || mMode == 1)) {
                synNetUserRecord(exerciseid);
            } else {
                initView();
            }
        }
    }


    //获取最后一次答题结果
    private void queryLastAnswer() {
        List<Integer> topicIDList = SqlUtil.topicCollectList(getYunduoSubjectDaoSession(), getDaoSession(), (int) Setting.getInstance(mCtx).getUserId(), mSubjectId);

        JsonArray ids = new JsonArray();
        for (int id : topicIDList) {
            TikuUserExerciseAnswerNet answerNet = SqlUtil.getUserExerciseAnswerByCollect(getDaoSession(), exerciseid, id, (int) Setting.getInstance(this).getUserId());
            if (CheckUtil.isEmpty(answerNet)) {
                ids.add(id);
            }
        }

        if (ids.size() <= 0) {
            initView();
            return;
        }


        JsonObject object = BasicBean.newInstance(this);
        object.addProperty("token", Setting.getInstance(this).getToken());
        object.addProperty("userId", Setting.getInstance(this).getUserId());
        object.add("topicIdList", ids);

        mNetManager.getApiData("tiku/queryLastAnswer", object)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {

                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        YunduoApiResult<JsonArray> result = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiResult<JsonArray>>() {
                        });
                        // A non-zero flag is treated as failure, and pages are built from local
                        // data only.
                        if (result.getFlag() != 0) {
                            initView();
                            return;
                        }


                        List<TikuUserExerciseAnswerNet> answerList = JsonUtil.json2List(result.getData().toString(), new TypeToken<List<TikuUserExerciseAnswerNet>>() {
                        });


                        if (CheckUtil.isNotEmpty(answerList)) {
                            for (int i = 0; i < answerList.size(); i++) {
                                TikuUserExerciseAnswerNet tikuUserExerciseAnswerNet = answerList.get(i);
                                // Each server record becomes a local row: the server id moves to
                                // remoteId, the local id is cleared so the database assigns one,
                                // isNet is set to 1 and syncFlag to 0.
                                tikuUserExerciseAnswerNet.setRemoteId(tikuUserExerciseAnswerNet.getId().intValue());
                                tikuUserExerciseAnswerNet.setId(null);
                                tikuUserExerciseAnswerNet.setIsNet(1);
                                tikuUserExerciseAnswerNet.setSyncFlag(0);
                                answerList.set(i, tikuUserExerciseAnswerNet);
                            }
                            SqlUtil.addUserExerciseAnswerForCollect(getDaoSession(), answerList);
                        }
                        initView();
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        super.onHandleError(e);
                        initView();
                    }
                });


    }

    /**
     * If any local batch-topic rows exist for this exercise, local data is used and no request is
     * made. Otherwise the latest exercise is fetched with pageSize 1, and element 0 of the data
     * array holds the exercise, its batch topics and its answers.
     */
    private void synNetUserRecord(int exerciseid) {
        //查询是否有本地答题结果
        long used = SqlUtil.getUserBatchTopicNum(getDaoSession(), exerciseid, 0);
        if (used > 0) {
            initView();
            return;
        }


        JsonObject object = BasicBean.newInstance(this);
        object.addProperty("token", Setting.getInstance(this).getToken());
        object.addProperty("userId", Setting.getInstance(this).getUserId());
        object.addProperty("pageSize", 1);
        object.addProperty("thumb", 1);//图片小图
        object.addProperty("id", exerciseid);
        mNetManager.getApiData("tiku/queryLastExercise", object, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        YunduoApiResult<JsonArray> result = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiResult<JsonArray>>() {
                        });
                        if (result.getFlag() != 0) {
                            initView();
                            return;
                        }

                        JsonArray array = result.getData();
                        if (CheckUtil.isNotEmpty(array) && array.size() > 0) {
                            JsonObject obj = array.get(0).getAsJsonObject();
                            // In mode 0, a server exercise that is already FINISH leads to
                            // updateUserExercise with the user and batch ids, a toast and
                            // finish(). Execution still continues below, saving records and
                            // calling initView on the finishing screen.
                            if (mMode == 0) {
                                TikuUserExerciseNet userExerciseNet = JsonUtil.json2Bean(obj.getAsJsonObject("tikuUserExercise").toString(), TikuUserExerciseNet.class);
                                if (CheckUtil.isNotEmpty(userExerciseNet)) {

                                    userExerciseNet.setRemoteId(userExerciseNet.getId().intValue());
                                    userExerciseNet.setId(null);
                                    userExerciseNet.setIsNet(1);
                                    userExerciseNet.setSyncFlag(0);

                                    if (ExerciseStatusEnum.EXERCISE_STATUS_FINISH.getName().equals(userExerciseNet.getStatus())) {
                                        SqlUtil.updateUserExercise(mDaoSession, (int) Setting.getInstance(mCtx).getUserId(), batchid, isNet);
                                        ToastUtil.showStringToast(mCtx, "该试题已经交卷");
                                        finish();
                                    }


                                }
                            }
                            // Both lists get the same remap as in queryLastAnswer. They are saved
                            // in one transaction, so batch topics and answers are stored together.
                            final List<TikuUserBatchTopicNet> tbnetList = JsonUtil.json2List(obj.getAsJsonArray("tikuUserBatchTopicList").toString(), new TypeToken<List<TikuUserBatchTopicNet>>() {
                            });
                            if (CheckUtil.isNotEmpty(tbnetList)) {
                                for (int i = 0; i < tbnetList.size(); i++) {
                                    TikuUserBatchTopicNet batchTopicNet = tbnetList.get(i);
                                    batchTopicNet.setRemoteId(batchTopicNet.getId().intValue());
                                    batchTopicNet.setId(null);
                                    batchTopicNet.setIsNet(1);
                                    batchTopicNet.setSyncFlag(0);
                                    tbnetList.set(i, batchTopicNet);
                                }
                            }
                            final List<TikuUserExerciseAnswerNet> teList = JsonUtil.json2List(obj.getAsJsonArray("tikuUserExerciseAnswerList").toString(), new TypeToken<List<TikuUserExerciseAnswerNet>>() {
                            });
                            if (CheckUtil.isNotEmpty(teList)) {
                                for (int i = 0; i < teList.size(); i++) {
                                    TikuUserExerciseAnswerNet exerciseAnswerNet = teList.get(i);
                                    exerciseAnswerNet.setRemoteId(exerciseAnswerNet.getId().intValue());
                                    exerciseAnswerNet.setId(null);
                                    exerciseAnswerNet.setIsNet(1);
                                    exerciseAnswerNet.setSyncFlag(0);
                                    teList.set(i, exerciseAnswerNet);
                                }
                            }
                            mDaoSession.runInTx(new Runnable() {
                                @Override
                                public void run() {
                                    SqlUtil.addUserBatchTopic(getDaoSession(), tbnetList);
                                    SqlUtil.addUserExerciseAnswer(getDaoSession(), teList);
                                }
                            });

                        }

                        initView();
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        super.onHandleError(e);
                        initView();
                    }
                });

    }

    @BindView(R.id.my_favorite_empty)
    ImageView emptyView;

    @BindView(R.id.li_content)
    View li_content;

    /**
     * The empty state hides the content and the toolbar menu, so the menu cannot be tapped while
     * there is no page to act on.
     */
    private void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        li_content.setVisibility(View.GONE);
        mMenu.setVisibility(View.GONE);

    }

    private void hideEmpty() {
        emptyView.setVisibility(View.GONE);
        li_content.setVisibility(View.VISIBLE);
        mMenu.setVisibility(View.VISIBLE);
    }


    /**
     * Runs once the data is prepared. initTimer may already show the empty state when the exercise
     * record is missing; the fragment check below then restores the content if any pages exist.
     */
    private void initView() {

        mUpdateDialog = new ConfirmDialog(this);
        mUpdateDialog.setOnlyOnclick(updateListener);
        mTitle.setText(title);

        initTab();
        initTimer();

        ArrayList<Fragment> fragmentList = fillData();
        if (CheckUtil.isEmpty(fragmentList)) {
            showEmpty();
        } else {
            hideEmpty();
        }

        mTopicViewPager.addOnPageChangeListener(mViewPagerScroolled);
        // Keeps one page on each side of the visible one alive, so neighbouring fragments keep
        // their state.
        mTopicViewPager.setOffscreenPageLimit(1);//缓存页面

        mTopicAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragmentList);
        mTopicViewPager.setAdapter(mTopicAdapter);
        // mTotalCount sets the seek bar range: 10 pages give a max of 9, matching zero-based
        // progress, and no pages give -1.
        mTotalCount = fragmentList.size();
        mProgressCount = 0;
        mSeekBar.setMax(mTotalCount - 1);

        initProgress(mProgressCount);

        // changeTextSize stores the size and pushes it into every adapter item. changeCollectState
        // toggles the exercise marker on the visible topic in mode 0, and toggles its collection
        // in modes 1 to 3; case 1 falls through to the collect branch.
        mTopicDialog = new TopicDialog(this, mMode, new TopicDialog.TopicDialogListener() {
            @Override
            public void changeTextSize(int sp) {
                webTextSize = sp;
                for (int i = 0; i < mTopicAdapter.getCount(); i++) {
                    TopicFragment fragment = (TopicFragment) mTopicAdapter.getItem(i);
                    if (CheckUtil.isNotEmpty(fragment)) {
                        fragment.changeTextSize(sp);
                    }
                }

            }

            @Override
            public void changeCollectState(int mode, boolean isCollect) {

                switch (mode) {
                    case 0://book
                        TopicFragment fragment = (TopicFragment) mTopicAdapter.getItem(mProgressCount);
                        SqlUtil.markerTopic(mCtx, getDaoSession(), exerciseid, mTikuId, mSubjectId, fragment.getTopic_id(), (int) Setting.getInstance(mCtx).getUserId(), isCollect, isNet);
                        break;
                    case 1:

                    case 2://错题
                    case 3://收藏

                        TopicFragment fragment1 = (TopicFragment) mTopicAdapter.getItem(mProgressCount);
                        SqlUtil.collectTopicWithParame(mCtx, getDaoSession(), mTikuId, mSubjectId, fragment1.getTopic_id(), fragment1.getTopicType(), (int) Setting.getInstance(mCtx).getUserId(), isCollect);
                        break;
                }
            }
        });

        // The seek bar only displays progress; navigation goes through the pager swipes and the
        // previous and next buttons.
        mSeekBar.setEnabled(false);
    }


    /**
     * Only mode 0 uses the timer. A missing exercise record shows the empty state and a toast, and
     * tikuUserExerciseNet stays null. Chapter modes 0, 1 and 4 count up from the saved seconds.
     * Chapter mode 2 counts down from the paper's exam_time in minutes minus the saved seconds: 90
     * minutes with 600 saved gives 4800. If the paper is missing, no timer starts.
     */
    private void initTimer() {

        if (mMode == 0) {
            mExamTimer.setOnTimeReduceFinishListener(new MyChronometer.TimeReduceFinishListener() {
                @Override
                public void onTimeReduceFinish() {
                    createnSubmitExamDialog();
                }
            });

            //获取之前的做题时间
            tikuUserExerciseNet = SqlUtil.getUserExerciseByExerciseID(getDaoSession(), (int) Setting.getInstance(mCtx).getUserId(), exerciseid, isNet);
            if (CheckUtil.isEmpty(tikuUserExerciseNet)) {
                showEmpty();
                ToastUtil.showStringToast(this,"数据有误");
                return;
            }

            int spentSeconds = CheckUtil.isNotEmpty(tikuUserExerciseNet.getUseTime()) ? tikuUserExerciseNet.getUseTime() : 0;
            if (mMode == 0) {
                if (mChapterMode == 0 || mChapterMode == 4 || mChapterMode == 1) {
                    mExamTimer.setTimerReduce(false);
                    mExamTimer.startTimer(spentSeconds);
                } else if (mChapterMode == 2) {
                    TikuPaper paper = SqlUtil.getTikuPaperById(getYunduoSubjectDaoSession(), batchid);
                    mExamTimer.setTimerReduce(true);
                    if (CheckUtil.isNotEmpty(paper)) {
                        mExamTimer.startTimer(paper.getExam_time() * 60 - spentSeconds);
                    }
                }
            }

        }
    }

    private ConfirmDialog mUpdateDialog;
    /**
     * Second handler. Here MSG_SUBMIT is one tick of the login countdown, and
     * MSG_CHANGE_PAGE_VALIDE returns the pager to the saved page once.
     */
    WeakReferenceHandler<TopicActivity> handler = new WeakReferenceHandler<TopicActivity>(this) {
        @Override
        protected void handleMessage(Message msg, TopicActivity activity) {
            switch (msg.what) {
                case MSG_SUBMIT:
                    // toGetTopicAnswer sets the count to 4 and sends the first tick at once. The
                    // ticks show 3, 2 and 1, and the tick that reaches 0 opens login about three
                    // seconds after the dialog appears.
                    remainTime--;
                    if (remainTime >= 1) {
                        mUpdateDialog.setText("提示", "注册/登录后可继续做题，" + remainTime + "秒后跳转");
                        handler.sendEmptyMessageDelayed(MSG_SUBMIT, 1000);
                    } else {
                        toLoginPage();
                    }
                    break;
                case MSG_CHANGE_PAGE_VALIDE:
                    // The -1 guard makes a repeated or stale message do nothing. The saved page is
                    // cleared only after the scroll, which itself triggers onPageSelected.
                    if (mProgressCountCopy >= 0) {
                        scrollViewpager(mProgressCountCopy);
                        mProgressCountCopy = -1;
                    }

                    break;
            }
        }
    };
    private int remainTime = 0;

    //去登陆页面
    private void toLoginPage() {
        handler.removeMessages(MSG_SUBMIT);
        mUpdateDialog.dismiss();

        Intent intent = new Intent(mCtx, LoginActivity.class);
        intent.putExtra(ControlActivity.KEY_LOGIN_TYPE, ControlActivity.LOGIN_TYPE_NOLOGIN_OUTNUMBER);
        startActivity(intent);

    }

    private View.OnClickListener updateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toLoginPage();

        }
    };


    private void scrollViewpager(int position) {
        mTopicViewPager.setCurrentItem(position);
    }

    /**
     * Used by page changes and the submit button. It returns true only when the login limit
     * blocked the action, and false otherwise, including when no answer was collected.
     */
    public boolean toGetTopicAnswer(boolean force) {
        return toGetTopicAnswer(force, false);
    }

    public boolean toGetTopicAnswer(boolean force, boolean isfinish) {
        // Answers are collected only in mode 0 unless force is set. For an invalid user the stored
        // answer total is checked against nologinTopicNum: with a limit of 10 and 10 stored
        // answers, the countdown starts and true is returned without collecting. isfinish skips
        // this check so teardown still collects the answer.
        if (force || mMode == 0) {
            //判断是否已经登录
            if (Setting.getInstance(mCtx).isUnValidUser() && !isfinish) {
                //普通操作的

                int total = (int) SqlUtil.getNoLoginUserExerciseAnswerNum(mDaoSession, (int) Setting.getInstance(mCtx).getUserId());
                if (total >= nologinTopicNum) {

                    // A dialog that is already showing means a countdown is running, so it is not
                    // restarted.
                    if (!mUpdateDialog.isShowing()) {
                        remainTime = 4;
                        mUpdateDialog.show();
                        handler.sendEmptyMessage(MSG_SUBMIT);
                    }
                    return true;
                }
            }


            // On a page change this is still the page being left, because onPageSelected updates
            // mProgressCount only after this call.
            TopicFragment fragment = (TopicFragment) mTopicAdapter.getItem(mProgressCount);
            fragment.getAnswer();
        }
        return false;
    }

    /**
     * The parameter shadows the field: the label uses the field plus one for one-based display,
     * and the seek bar uses the argument. Every call passes the field, so both agree.
     */
    private void initProgress(int mProgressCount) {

        mProgressText.setText(Html.fromHtml(String.format(getString(R.string.topic_progress), this.mProgressCount + 1, mTotalCount)));
        mSeekBar.setProgress(mProgressCount);
    }

    private ViewPager.OnPageChangeListener mViewPagerScroolled = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // The answer of the page being left is collected first. If the login limit blocks it, the
        // old position is saved and the pager is sent back 500 ms later. Progress still moves to
        // the new position in the meantime and is corrected by the return scroll.
        @Override
        public void onPageSelected(int position) {
            if (toGetTopicAnswer(false)) {
                mProgressCountCopy = mProgressCount;
                handler.sendEmptyMessageDelayed(MSG_CHANGE_PAGE_VALIDE, 500);
            }
            mProgressCount = position;
            initProgress(mProgressCount);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Exercise record for mode 0, loaded in initTimer. Pause, submit and teardown use it to build
     * up the use time, and it stays null in other modes.
     */
    TikuUserExerciseNet tikuUserExerciseNet;


    /**
     * Resolves question ids by mode. Modes 0 and 1 use the exercise's batch topics (chapter modes
     * 0, 1 and 4) or the paper's topics (chapter mode 2), mode 2 uses the wrong list and mode 3
     * the collected list. Ids without a topic row are dropped, and the list is sorted before one
     * fragment per topic is made, so positions follow the sorted order.
     */
    @NonNull
    private ArrayList<Fragment> fillData() {
        if (mMode == 0 || mMode == 1) {
            if (mChapterMode == 0 || mChapterMode == 4 || mChapterMode == 1) {
                List<TikuUserBatchTopicNet> userBatchTopicNets = SqlUtil.getBatchTopicNetByBatchId(mDaoSession, batchid, isNet);
                if (CheckUtil.isNotEmpty(userBatchTopicNets)) {
                    for (int i = 0; i < userBatchTopicNets.size(); i++) {
                        // This branch appends to the field list, while the other branches replace
                        // it.
                        topicIDList.add(userBatchTopicNets.get(i).getTopicId());
                    }
                }
            } else if (mChapterMode == 2) {//考试
                topicIDList = SqlUtil.getBatchTopicNetByPaperId(getYunduoSubjectDaoSession(), batchid);
            }
        } else if (mMode == 3) {//收藏
            topicIDList = SqlUtil.topicCollectList(getYunduoSubjectDaoSession(), getDaoSession(), (int) Setting.getInstance(mCtx).getUserId(), mSubjectId);
        } else if (mMode == 2) {//错题
            topicIDList = SqlUtil.topicWrongList(getYunduoSubjectDaoSession(), getDaoSession(), (int) Setting.getInstance(mCtx).getUserId(), mSubjectId);
        }

        tikuTopicList.clear();


        for (int i = 0; i < topicIDList.size(); i++) {
            List<TikuTopic> topicList = getYunduoSubjectDaoSession().getTikuTopicDao().queryBuilder()
                    .where(TikuTopicDao.Properties.Remote_id.eq(topicIDList.get(i)))
                    .limit(1).list();
            if (CheckUtil.isNotEmpty(topicList)) {
                tikuTopicList.add(topicList.get(0));
            }
        }
        //排序
        SqlUtil.sortTikuTopic(tikuTopicList);
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // mResult gets one slot per resolved topic, matching the fragment positions.
        mResult = new String[tikuTopicList.size()];
        for (TikuTopic topic : tikuTopicList) {
            fragmentList.add(TopicFragment.newInstance(this, topic.getRemote_id(), mMode, mChapterMode, isNet, exerciseid));
        }
        return fragmentList;
    }


    private String[] mResult;

    /**
     * Stores a result string for a page position, which must be in 0..topic count - 1 as sized in
     * fillData.
     */
    public void writeResult(int position, String result) {
        mResult[position] = result;
    }

}
