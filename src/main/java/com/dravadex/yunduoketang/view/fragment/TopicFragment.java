/*
 * Shows one question-bank topic inside a bridged WebView. On creation the fragment reads the
 * topic, its options, an optional parent topic and the user's stored answer from the local
 * database. It packs them into one TEMPLATE JSON message and pushes it to a bundled HTML page
 * through the "androidSendMessage" bridge handler. Later calls send EVENT messages over the same
 * channel, either to resize text or to ask the page for the current answer. The page's GETANSWER
 * reply goes to handleUserAnser, which saves it or updates the wrong-answer record depending on
 * mMode.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuTopic;
import com.dravadex.yunduoketang.database.bean.TikuTopicOption;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswerNet;
import com.dravadex.yunduoketang.database.bean.TikuUserWrong;
import com.dravadex.yunduoketang.database.dao.TikuTopicOptionDao;
import com.dravadex.yunduoketang.database.dao.TikuUserWrongDao;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.bean.WebCallBackBean;
import com.dravadex.yunduoketang.view.typeEnum.TopicType;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TopicFragment extends BaseFragment {
    @BindView(R.id.webview)
    BridgeWebView webview;
    private TopicActivity mTopicActivity;

    /**
     * Parent topic whose name is sent as shared material; set only when the current topic has a
     * parent_id above 0 and that parent row is found.
     */
    TikuTopic ptc;
    /**
     * Current topic; stays null if initTopicInfo finds no row for topic_id, and then nothing is
     * sent to the page.
     */
    TikuTopic tc;
    List<TikuTopicOption> optionList;

    /**
     * Only the value 4 is checked; it adds hasAnswerBtn to the template message.
     */
    int mChapterMode;
    /**
     * mMode picks the page's showType and what happens with answers: 0 is dotopic (answers saved),
     * 1 analysis, 2 error (wrong record updated), 3 collect; any other value falls back to
     * dotopic.
     */
    int topic_id,mMode;
    /**
     * Passed unchanged to SqlUtil's answer lookup and answer save.
     */
    int isNet;
    int exerciseid;//试卷id

    public int getTopic_id() {
        return topic_id;
    }

    /**
     * Returns an empty string until initTopicInfo has loaded a topic.
     */
    public String getTopicType() {
        if (CheckUtil.isNotEmpty(tc))
            return tc.getTopic_type();
        else
            return "";
    }

    /**
     * Values are set on the fields for immediate use and also copied into the arguments Bundle,
     * because Android can recreate a fragment through its no-argument constructor; the activity
     * reference cannot go into the Bundle, so initView recovers it from getActivity.
     */
    public static TopicFragment newInstance(TopicActivity topicActivity, int topic_id, int mMode, int chapterMode, int isNet, int exerciseid) {
        TopicFragment fragment = new TopicFragment();
        fragment.mTopicActivity = topicActivity;
        fragment.topic_id = topic_id;
        fragment.mMode = mMode;
        fragment.mChapterMode = chapterMode;
        fragment.isNet = isNet;
        fragment.exerciseid = exerciseid;
        Bundle args = new Bundle();
        args.putInt("topic_id", topic_id);
        args.putInt("mMode", mMode);
        args.putInt("chapterMode", chapterMode);
        args.putInt("isNet", isNet);
        args.putInt("exerciseid", exerciseid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Re-reads the Bundle so that a recreated fragment gets the same topic and modes as the
        // one built by newInstance.
        Bundle args = getArguments();
        if (args != null) {
            topic_id = args.getInt("topic_id");
            mMode = args.getInt("mMode");
            mChapterMode = args.getInt("chapterMode");
            isNet = args.getInt("isNet");
            exerciseid = args.getInt("exerciseid");
        }
        if (mTopicActivity == null)
            mTopicActivity = (TopicActivity) getActivity();
        setContentView(R.layout.fragment_topic);
        ButterKnife.bind(this, mContentView);
        //webview配置
        WebSettings ws = webview.getSettings();
        // With caching off, the bundled page is loaded fresh rather than from the WebView cache.
        ws.setAppCacheEnabled(false);
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.setDefaultHandler(new DefaultHandler());
        webview.setWebChromeClient(new WebChromeClient());
        webview.loadUrl("file:///android_asset/h5/html/tiku/tiku_question.html");
        webview.setVerticalScrollBarEnabled(true);
        // Messages the page sends on its own always get a reply of flag 0 and a success text;
        // their data is not inspected.
        webview.registerHandler("androidReceiveMessage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                JsonObject ret = new JsonObject();
                ret.addProperty("flag", 0);
                ret.addProperty("msg", "成功");
                callBackFunction.onCallBack(ret.getAsJsonObject().toString());
            }
        });
        initTopicInfo();
    }

    @Override
    protected void setListener() {

    }


    private void initTopicInfo() {
        // Looks up the local topic by topic_id; when none is found the method returns before any
        // message is built.
        TikuTopic tikuTopic = SqlUtil.getTikuTopic(mTopicActivity.getYunduoSubjectDaoSession(), topic_id);
        if (CheckUtil.isEmpty(tikuTopic))
            return;
        tc = tikuTopic;
        // Options are matched on the topic's remote id, not on topic_id.
        optionList = mTopicActivity.getYunduoSubjectDaoSession().getTikuTopicOptionDao().queryBuilder().where(TikuTopicOptionDao.Properties.Topic_id.eq(tc.getRemote_id())).list();
        //题型
        TopicType topicType = TopicType.getTypeByName(tc.getTopic_type());
        JsonObject root = new JsonObject();
        root.addProperty("type", "TEMPLATE");
        root.addProperty("textsize", mTopicActivity.getWebTextSize());
        root.addProperty("callback", "");
        root.addProperty("value", topicType.name());
        if (mChapterMode == 4)
            root.addProperty("hasAnswerBtn", true);
        JsonObject data = new JsonObject();
        //题目
        JsonObject topic = new JsonObject();
        topic.addProperty("topicId", tc.getRemote_id());
        topic.addProperty("topicName", tc.getTopic_name());
        topic.addProperty("questions", topicType.value());
        // A parent_id above 0 marks a sub-question: the parent's name goes out as mateCon with an
        // empty mateTitle. If the parent row is missing, the topic is sent without material.
        if (tc.getParent_id() > 0) {//大题, 则显示材料
            TikuTopic ptc = SqlUtil.getTikuTopic(mTopicActivity.getYunduoSubjectDaoSession(), tc.getParent_id());
            if (CheckUtil.isNotEmpty(ptc)) {
                this.ptc = ptc;
                TopicType pTopicType = TopicType.getTypeByName(this.ptc.getTopic_type());
                topic.addProperty("mateTitle", "");
                topic.addProperty("mateCon", this.ptc.getTopic_name());
            }
        }
        data.add("topics", topic);//一个题目, 一组
        //选项
        JsonArray option = new JsonArray();
        for (TikuTopicOption topicOption : optionList) {
            JsonObject op = new JsonObject();
            op.addProperty("optionCon", topicOption.getOption_name());
            op.addProperty("optionNo", topicOption.getOption_no());
            option.add(op);//一个选项, 一组
        }
        data.add("option", option);//多个选项
        //解析
        JsonArray analyse = new JsonArray();
        JsonObject analyseObj = new JsonObject();
        String word = tc.getAnalyse_word();
        // An empty analysis is replaced by a placeholder text, so analyseWord is never empty.
        if (CheckUtil.isEmpty(word))
            word = "暂无解析";
        // Line feeds and then carriage returns are stripped, so a text like "A\r\nB" reaches the
        // page as "AB".
        Pattern p = Pattern.compile("\\n");
        Matcher m = p.matcher(word);
        word = m.replaceAll("");
        Pattern p1 = Pattern.compile("\\r");
        Matcher m1 = p1.matcher(word);
        word = m1.replaceAll("");
        analyseObj.addProperty("analyseWord", word);//去掉\n, 否则解析错误
        analyse.add(analyseObj);
        data.add("analyse", analyse);//一个解析,一组解析
        //传环境
        String mode = "dotopic";
        if (mMode == 0)
            mode = "dotopic";
        else if (mMode == 2)
            mode = "error";
        else if (mMode == 3)
            mode = "collect";
        else if (mMode == 1)
            mode = "analysis";
        data.addProperty("showType", mode);
        JsonObject answer = new JsonObject();
        JsonObject userAnswer = new JsonObject();
        String uAnswer = "未答题";
        // In wrong-answer mode the answer comes from the newest (highest Id) undeleted wrong
        // record for this topic's remote id and the current user. correctFlag is fixed at 0, and
        // with no record the default unanswered text is kept.
        if (mMode == 2) {//错题
            List<TikuUserWrong> list = mTopicActivity.getDaoSession().getTikuUserWrongDao().queryBuilder().where(TikuUserWrongDao.Properties.TopicId.eq(tc.getRemote_id()), TikuUserWrongDao.Properties.DelFlag.eq(0), TikuUserWrongDao.Properties.UserId.eq((int) Setting.getInstance(mTopicActivity).getUserId())).orderDesc(TikuUserWrongDao.Properties.Id).limit(1).list();
            uAnswer = CheckUtil.isNotEmpty(list) ? list.get(0).getUserAnswer() : uAnswer;
            userAnswer.addProperty("answer", uAnswer);
            userAnswer.addProperty("correctFlag", 0);
        } else {
            TikuUserExerciseAnswerNet uea = null;
            if (mMode == 3) {//收藏
                uea = SqlUtil.getUserExerciseAnswerByCollect(mTopicActivity.getDaoSession(), exerciseid, topic_id, (int) Setting.getInstance(mTopicActivity).getUserId());
            } else
                uea = SqlUtil.getUserExerciseAnswer(mTopicActivity.getDaoSession(), exerciseid, topic_id, (int) Setting.getInstance(mTopicActivity).getUserId(), isNet);
            // Other modes read the saved exercise answer, using the collect lookup for mode 3.
            // correctFlag is attached only when a non-empty answer exists and mMode is not 0, so
            // right or wrong is never shown while answering.
            if (CheckUtil.isNotEmpty(uea) && CheckUtil.isNotEmpty(uea.getUserAnswer())) {
                uAnswer = uea.getUserAnswer();
                if (mMode != 0)
                    userAnswer.addProperty("correctFlag", uea.getCorrectFlag());//正误, 考试中不显示
            }
            userAnswer.addProperty("answer", uAnswer);
        }
        answer.add("userAnswer", userAnswer);
        JsonObject topicAnswer = new JsonObject();
        // The correct answer is sent in every mode alongside the user's answer.
        topicAnswer.addProperty("answer", tc.getAnswer());
        answer.add("topicAnswer", topicAnswer);
        data.add("answer", answer);
        root.add("data", data);
        String josnTopic = root.toString();
        Logger.t("---->js").d(josnTopic);
        sendMsgToWeb(josnTopic);
    }

    private void sendMsgToWeb(String josnTopicStr) {
        // Nothing is sent while the webview field is null, before binding or after unbind.
        if (CheckUtil.isEmpty(webview))
            return;
        webview.callHandler("androidSendMessage", josnTopicStr, new CallBackFunction() {
            @Override
            public void onCallBack(String s) {
                //解析答案结果
                WebCallBackBean bean = WebCallBackBean.getBeanFromJsonStr(s);
                // Replies that do not parse into a bean are ignored; of the rest, only a GETANSWER
                // type, in any letter case, is acted on.
                if (CheckUtil.isEmpty(bean))
                    return;
                if ("GETANSWER".equalsIgnoreCase(bean.getType()))
                    handleUserAnser(bean);
            }
        });
    }

    public void getAnswer() {
        // Only the dotopic and error modes request the answer, matching the two modes
        // handleUserAnser acts on; the page's reply arrives through the sendMsgToWeb callback.
        if (mMode == 0 || mMode == 2) {//答题模式才传值 || 错题要改变
            String josnTopic = "{\"type\":\"EVENT\",\"callback\":\"GETANSWER\"}";
            sendMsgToWeb(josnTopic);
        }
    }

    /**
     * Mode 0 saves the answer against this topic and exercise. Mode 2 updates the wrong-answer
     * record and passes the boolean result to the activity. Other modes do nothing.
     */
    public void handleUserAnser(WebCallBackBean bean) {
        if (mMode == 0) {//保存
            SqlUtil.saveUserAnswer(mTopicActivity, tc, topic_id, exerciseid, bean, isNet);
        } else if (mMode == 2) {//处理错题
            boolean b = SqlUtil.changeTikuUserWrong(mTopicActivity, mTopicActivity.getDaoSession(), tc, topic_id, exerciseid, bean);
            mTopicActivity.handleWongWithUserAnser(b);
        }
    }

    public void changeTextSize(int textSize) {
        // The size is spliced in as a bare JSON number; for example, 18 gives
        // {"type":"EVENT","callback":"TEXTSIZE","value":18,"data":{}}.
        String josnTopic = "{\"type\":\"EVENT\",\"callback\":\"TEXTSIZE\",\"value\":" + textSize + ",\"data\":{}}";
        sendMsgToWeb(josnTopic);
    }

    /**
     * Both visibility callbacks resend the activity's current text size, so the page follows that
     * size each time this fragment becomes visible.
     */
    @Override
    public void onFirstUserVisible(boolean isFirstVisible) {
        changeTextSize(mTopicActivity.getWebTextSize());
    }

    @Override
    public void onUserVisible() {
        changeTextSize(mTopicActivity.getWebTextSize());
    }

    @Override
    public void onUserInvisible() {
    }

}
