/*
 * Drives the bottom action bar of a course detail screen: a collect toggle, a Q&A entry, and a
 * main button that shows either a status or action label or a price-and-buy panel. The host must
 * call setActivity, and setmNetManager before any collect tap, and then fillData. fillData reads
 * the course from the activity, updates the collect row and hands off to fillViewData, which picks
 * the button state from meet versus non-meet, purchase flag, expiry, quota, VIP rule and price.
 * Taps route through viewClick to login checks, the presenter's buy, QaListActivity or toCommit.
 * favorite calls the server, flips the local flag and re-runs fillData.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.MeetSetBean;
import com.dravadex.yunduoketang.net.response.bean.VideoCourseBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoLecture;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.activity.MeetMainActivity;
import com.dravadex.yunduoketang.view.activity.QaListActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.activity.presenter.MeetDetailPresenter;
import com.dravadex.yunduoketang.view.bean.CourseLiveFaceHintBean;

/**
 * description: 底部操作控件
 */
public class MeetCourseDetailBottomView extends LinearLayout {
  @BindView(R.id.img_collect_icon) ImageView img_collect_icon;
  @BindView(R.id.tv_collect_state) TextView tv_collect_state;
  @BindView(R.id.tv_buy_price) TextView tv_buy_price;
  @BindView(R.id.li_qa) LinearLayout li_qa;
  @BindView(R.id.tv_appointment) TextView tv_appointment;
  @BindView(R.id.tv_buy_hint) TextView tv_buy_hint;
  @BindView(R.id.li_buy) View li_buy;
  @BindView(R.id.line0) View line0;
  @BindView(R.id.tv_qa_state) TextView tv_qa_state;

  /**
   * Stored by fillData and reused by the meet-specific checks and by the redraw after a collect
   * change.
   */
  MeetSetBean meetSetBean;
  /**
   * Cached from the activity by fillData; it stays null until fillData gets past its guard, yet
   * fillViewData, viewClick and toCommit read it directly.
   */
  CourseBean mCourseDetail;

  /**
   * Live or face-to-face hint; null means there is no session to show, which selects the "none"
   * labels in fillViewData.
   */
  CourseLiveFaceHintBean ch;
  MeetCourseDetailActivity activity;
  /**
   * Used only by favorite for the collect and uncollect requests.
   */
  NetManager mNetManager;

  public void setmNetManager(NetManager mNetManager) {
    this.mNetManager = mNetManager;
  }

  public void setActivity(MeetCourseDetailActivity activity) {
    this.activity = activity;
  }

  public MeetCourseDetailBottomView(Context context) {
    this(context, null);
  }

  public MeetCourseDetailBottomView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MeetCourseDetailBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    View view = View.inflate(context, R.layout.view_meetcoursedetail_bottom, this);
    ButterKnife.bind(this, view);
  }

  /**
   * bean and ch are stored before the guard, so a later call to favorite can still redraw with
   * them even if this call returns early and leaves the views untouched.
   */
  public void fillData(MeetSetBean bean, CourseLiveFaceHintBean ch) {
    this.meetSetBean = bean;
    this.ch = ch;
    if (CheckUtil.isEmpty(activity)
        || CheckUtil.isEmpty(activity.getmCourseDetail())) {
      return;
    }
    mCourseDetail = activity.getmCourseDetail();
    //收藏操作
    if (mCourseDetail.getCollectFlag() != null
        && mCourseDetail.getCollectFlag() == 1) {
      // 已收藏
      img_collect_icon.setImageResource(R.mipmap.collect_icon);
      tv_collect_state.setText(R.string.now_uncollect);
    } else {
      // Taken for a null flag, 0 or any value other than 1, so an unknown state shows as not
      // collected.
      img_collect_icon.setImageResource(R.mipmap.uncollect_icon);
      tv_collect_state.setText(R.string.now_collect);
    }
    //提问
    tv_qa_state.setText(R.string.mv_qa);

    // Runs only after mCourseDetail is set, which fillViewData needs.
    fillViewData(ch);
  }

  /**
   * Expects mCourseDetail to be cached already. The divider and the Q&A entry show only when
   * stuAuth is 1. Meet courses leave early to fillMeetViewData, and everything below applies to
   * other courses.
   */
  public void fillViewData(CourseLiveFaceHintBean ch) {
    line0.setVisibility(mCourseDetail.getStuAuth() == 1 ? View.VISIBLE : View.GONE);
    li_qa.setVisibility(mCourseDetail.getStuAuth() == 1 ? View.VISIBLE : View.GONE);
    if (mCourseDetail.isMeet()) {
      this.fillMeetViewData();
      return;
    }
    //立即购买
    if (mCourseDetail.getBuyFlag() != null
        && mCourseDetail.getBuyFlag() == 1) {
      // 已购 则考虑是否直播有面授
      tv_appointment.setVisibility(View.VISIBLE);
      li_buy.setVisibility(View.GONE);
      // The tab tag is a string resource id used as the switch key; a tab matching no case leaves
      // the button's text and enabled state as they were.
      MeetDetailPresenter p = activity.getPresenter();
      int tab = p.getCurrentTabTag();
      switch (tab) {
        case R.string.meet_tab_detail:
          tv_appointment.setEnabled(false);
          tv_appointment.setBackgroundResource(R.color.blue);
          tv_appointment.setText("已购买");
          break;
        case R.string.live:
          // On the live tab the button is enabled only when a hint exists, and toCommit then opens
          // the live page.
          if (CheckUtil.isNotEmpty(ch)) {
            tv_appointment.setEnabled(true);
            tv_appointment.setBackgroundResource(R.color.blue);
            tv_appointment.setText(ch.getLiveStateHint());
          } else {
            tv_appointment.setEnabled(false);
            tv_appointment.setBackgroundResource(R.color.gray_four);
            tv_appointment.setText("暂无直播");
          }
          break;
        case R.string.video:
          tv_appointment.setEnabled(true);
          tv_appointment.setBackgroundResource(R.color.blue);
          // Any studied length above zero, for example 1, picks the resume label; 0 picks the
          // start label.
          String hint = (p.getMDirectoryFragment().getStudyLen() > 0) ? "继续学习" : "开始学习";
          tv_appointment.setText(hint);
          break;
        case R.string.tutorial:
          // The button stays disabled here even when a hint exists, so the hint is only shown;
          // toCommit also ignores this tab.
          if (CheckUtil.isNotEmpty(ch)) { //直播面授
            tv_appointment.setEnabled(false);
            tv_appointment.setBackgroundResource(R.color.blue);
            tv_appointment.setText(ch.getLiveStateHint());
          } else {
            tv_appointment.setEnabled(false);
            tv_appointment.setBackgroundResource(R.color.gray_four);
            tv_appointment.setText("暂无面授");
          }
          break;
      }
    } else {
      // For unpurchased courses the checks run in order and the first match wins: expired, full,
      // VIP only, then price.
      tv_appointment.setVisibility(View.VISIBLE);
      li_buy.setVisibility(View.GONE);
      if (!mCourseDetail.isDataValid()) { // 已过期
        tv_appointment.setEnabled(false);
        tv_appointment.setBackgroundResource(R.color.gray_four);
        tv_appointment.setText("已过期");
      } else if (mCourseDetail.getBuyNumMax() > 0
          && mCourseDetail.getBuyNumMax() <= mCourseDetail.getBuyNum()) { // 超额
        tv_appointment.setEnabled(false);
        tv_appointment.setBackgroundResource(R.color.gray_four);
        tv_appointment.setText("已报满");
      } else if (mCourseDetail.getOnlyVipFlag() == 1
          && mCourseDetail.getUserIsVip() == 0
          && Setting.getInstance(activity).getUserId() > 0) { //vip
        tv_appointment.setEnabled(false);
        tv_appointment.setBackgroundResource(R.color.gray_four);
        tv_appointment.setText("仅限会员购买");
      } else {
        double price = mCourseDetail.getcurrentVipPrice();
        // A price of 0 or below counts as free, and the main button becomes a join-to-study
        // action.
        if (price <= 0.0) {
          //价格为免费 立即学习
          tv_appointment.setVisibility(View.VISIBLE);
          li_buy.setVisibility(View.GONE);
          tv_appointment.setEnabled(true);
          tv_appointment.setBackgroundResource(R.color.blue);
          tv_appointment.setText(R.string.join_for_study);
        } else {
          //价格为收费
          tv_appointment.setVisibility(View.GONE);
          // For a paid course the main button is hidden and the buy panel takes its place, priced
          // with a currency sign and a space before the converted amount.
          li_buy.setVisibility(View.VISIBLE);
          StringBuilder sb = new StringBuilder();
          sb.append("￥ ").append(CommonUtil.covertYuanToString(price));
          tv_buy_price.setText(sb.toString());
          tv_buy_hint.setText(R.string.now_buy);
        }
      }
    }
  }

  /**
   * Meet-course version of the button logic; only the purchased branch differs from fillViewData.
   */
  private void fillMeetViewData() {
    //立即购买
    if (mCourseDetail.getBuyFlag() != null
        && mCourseDetail.getBuyFlag() == 1) {
      // 已购 则考虑是否可以约课
      tv_appointment.setVisibility(View.VISIBLE);
      li_buy.setVisibility(View.GONE);
      // For purchased meet courses the checks run in order: out of date, booking not allowed,
      // hours used up, and otherwise bookable.
      if (mCourseDetail.getIsOutDate() == 1) { //已过期
        tv_appointment.setEnabled(false);
        tv_appointment.setBackgroundResource(R.color.gray_four);
        tv_appointment.setText("课程已过期");
      } else if (meetSetBean.getStuCanMeet() == 0) { // 不可约课
        tv_appointment.setEnabled(false);
        tv_appointment.setBackgroundResource(R.color.gray_four);
        tv_appointment.setText("不可约课");
      } else if (mCourseDetail.getMeet_totalClassHour() != 0
          && mCourseDetail.getMeet_lessonPlan() >= mCourseDetail.getMeet_totalClassHour()) { // 课时用完
        // Reached only when the total is non-zero and the planned hours reach it, for example 10
        // of 10; a total of 0 skips this check.
        tv_appointment.setEnabled(false);
        tv_appointment.setBackgroundResource(R.color.gray_four);
        tv_appointment.setText(R.string.meet_hour_out);
      } else { // 可以约课
        tv_appointment.setEnabled(true);
        tv_appointment.setBackgroundResource(R.color.blue);
        tv_appointment.setText("立即约课");
      }
    } else {
      // Same order of checks as the unpurchased branch of fillViewData: expired, full, VIP only,
      // then price.
      tv_appointment.setVisibility(View.VISIBLE);
      li_buy.setVisibility(View.GONE);
      if (!mCourseDetail.isDataValid()) { // 已过期
        tv_appointment.setEnabled(false);
        tv_appointment.setBackgroundResource(R.color.gray_four);
        tv_appointment.setText("已过期");
      } else if (mCourseDetail.getBuyNumMax() > 0
          && mCourseDetail.getBuyNumMax() <= mCourseDetail.getBuyNum()) { // 超额
        tv_appointment.setEnabled(false);
        tv_appointment.setBackgroundResource(R.color.gray_four);
        tv_appointment.setText("已报满");
      } else if (mCourseDetail.getOnlyVipFlag() == 1
          && mCourseDetail.getUserIsVip() == 0
          && Setting.getInstance(activity).getUserId() > 0) { //vip
        tv_appointment.setEnabled(false);
        tv_appointment.setBackgroundResource(R.color.gray_four);
        tv_appointment.setText("仅限会员购买");
      } else {
        double price = mCourseDetail.getcurrentVipPrice();
        if (price <= 0.0) {
          //价格为免费 立即学习
          tv_appointment.setVisibility(View.VISIBLE);
          li_buy.setVisibility(View.GONE);
          tv_appointment.setEnabled(true);
          tv_appointment.setBackgroundResource(R.color.blue);
          tv_appointment.setText(R.string.join_for_study);
        } else {
          //价格为收费
          tv_appointment.setVisibility(View.GONE);
          li_buy.setVisibility(View.VISIBLE);
          StringBuilder sb = new StringBuilder();
          sb.append("￥ ").append(CommonUtil.covertYuanToString(price));
          tv_buy_price.setText(sb.toString());
          tv_buy_hint.setText(R.string.now_buy);
        }
      }
    }
  }

  @OnClick({R.id.tv_appointment, R.id.li_qa, R.id.li_buy, R.id.li_collect})
  public void viewClick(View view) {
    switch (view.getId()) {
      default:
        break;
      case R.id.li_buy:
        if (idLogined())
          activity.getPresenter().buy();
        break;
      case R.id.li_collect:
        favorite();
        break;
      case R.id.li_qa:
        Intent intent = new Intent(this.getContext(), QaListActivity.class);
        // Opens the Q&A list scoped to this course, using its ids and name as extras.
        intent.putExtra("TYPE", 2);
        intent.putExtra("courseId", mCourseDetail.getId());
        intent.putExtra("itemOneId", mCourseDetail.getItemOneId());
        intent.putExtra("itemSecondId", mCourseDetail.getItemSecondId());
        intent.putExtra("courseName", mCourseDetail.getName());
        this.getContext().startActivity(intent);
        break;
      case R.id.tv_appointment:
        toCommit();
        break;
    }
  }

  /**
   * A meet course needs login and an open meet service. If purchased, it opens the booking page;
   * otherwise it goes to buy. A purchased non-meet course acts on the current tab, and an
   * unpurchased one goes to buy after login.
   */
  private void toCommit() {
    if (mCourseDetail.isMeet()) {
      if (!idLogined())
        return;
      // 检测是否开通约课服务
      if (!isOpenMeetServer()) {
        ToastUtil.showToast(activity, R.string.no_open_meet_server);
        return;
      }
      //立即约课
      if (mCourseDetail.getBuyFlag() != null
          && mCourseDetail.getBuyFlag() == 1) {
        // 已购 进入约课页面
        CourseBean bean = activity.getmCourseDetail();
        Intent intent = new Intent(activity, MeetMainActivity.class);
        // The booking page gets the activity's class type id, not mCourseDetail.getId().
        intent.putExtra("COURSE_ID", activity.getClassTypeId());
        activity.startActivity(intent);
      } else {
        if (idLogined())
          activity.getPresenter().buy();
        return;
      }
    } else {
      if (mCourseDetail.getBuyFlag() != null
          && mCourseDetail.getBuyFlag() == 1) {
        MeetDetailPresenter p = activity.getPresenter();
        int tab = p.getCurrentTabTag();
        switch (tab) {
          case R.string.meet_tab_detail:
          // The detail and tutorial tabs have no action, which matches the disabled button drawn
          // for the detail tab and for tutorial.
          case R.string.tutorial:
            break;
          case R.string.live:
            activity.toLivePage();
            break;
          case R.string.video:
            try {
              // Expects a two-element array of a course video and a lecture. Any failure, such as
              // a null result, a short array or a wrong type, is caught, and the tap then does
              // nothing.
              Object[] obj = p.getMDirectoryFragment().getUnFinishVideo();
              VideoCourseBean vcb = (VideoCourseBean) obj[0];
              YunduoLecture yl = (YunduoLecture) obj[1];
              activity.onVideoClick(vcb, yl, true);
            } catch (Exception e) {
            }
            break;
        }
      } else {
        if (idLogined())
          activity.getPresenter().buy();
        return;
      }
    }
  }

  private boolean idLogined() {
    // A user id of -1 means not logged in: this opens the login screen and returns false, so
    // callers stop.
    if (Setting.getInstance(activity).getUserId() == -1) {
      activity.startActivity(new Intent(activity, LoginActivity.class));
      return false;
    }
    return true;
  }

  private boolean isOpenMeetServer() {
    // True only when the meet settings are present and meet_service equals 1; no settings counts
    // as closed.
    if (CheckUtil.isNotEmpty(meetSetBean) && meetSetBean.getMeet_service() == 1) {
      return true;
    }
    return false;
  }

  /**
   * Returns silently without an activity or a course, and sends logged-out users to login. The
   * request carries the token and user id, and the current collect flag decides whether it
   * uncollects or collects.
   */
  private void favorite() {
    if (CheckUtil.isEmpty(activity)
        || CheckUtil.isEmpty(activity.getmCourseDetail())) {
      return;
    }
    if (Setting.getInstance(activity).getUserId() == -1) {
      activity.startActivity(new Intent(activity, LoginActivity.class));
      return;
    }
    final CourseBean bean = activity.getmCourseDetail();
    JsonObject basicBean = BasicBean.newInstance(activity);
    basicBean.addProperty("token", Setting.getInstance(activity).getToken());
    basicBean.addProperty("userId", Setting.getInstance(activity).getUserId());
    if (bean.getCollectFlag() != null && bean.getCollectFlag() == 1) {//取消收藏
      JsonArray array = new JsonArray();
      // The uncollect call sends comId wrapped in a JSON array and uses the network-first fetch,
      // while collect sends a single value with caching turned off.
      array.add(bean.getComId());
      basicBean.add("comId", array);
      mNetManager.getApiDataFirstNet("course/unCollectionCourse", basicBean)
          .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
            @Override
            protected void onHandleSuccess(Response<String> response) {
              JsonObject obj = JsonUtil.json2Bean(response.body(), new TypeToken<JsonObject>() {});
              // Only a flag of 0 counts as success; the local flag is then flipped and fillData
              // redraws with the stored meetSetBean and ch. Any other flag leaves the UI
              // unchanged.
              if (obj.get("flag").getAsInt() == 0) {
                Toast.makeText(activity, "取消收藏成功",
                    Toast.LENGTH_SHORT).show();
                activity.getmCourseDetail().setCollectFlag(0);
                fillData(meetSetBean, ch);
              }
            }
          });
    } else {
      basicBean.addProperty("comId", bean.getComId());
      mNetManager.getApiData("course/collectionCourse",
          basicBean, CacheMode.NO_CACHE).subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
        @Override protected void onHandleSuccess(Response<String> response) {
          JsonObject obj = JsonUtil.json2Bean(response.body(), new TypeToken<JsonObject>() {});
          // Mirrors the uncollect handler: on a flag of 0 the course is marked collected and the
          // bar is redrawn.
          if (obj.get("flag").getAsInt() == 0) {
            Toast.makeText(activity, "收藏成功",
                Toast.LENGTH_SHORT).show();
            activity.getmCourseDetail().setCollectFlag(1);
            fillData(meetSetBean, ch);
          }
        }
      });
    }
  }
}
