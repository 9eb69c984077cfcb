package com.dravadex.yunduoketang;
import com.dravadex.yunduoketang.service.SubjectService;
import com.dravadex.yunduoketang.view.activity.AnswerCardActivity;
import com.dravadex.yunduoketang.view.activity.CacheManageActivity;
import com.dravadex.yunduoketang.view.activity.CaptureActivity;
import com.dravadex.yunduoketang.view.activity.CourseClassifyActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageCategoryActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageDetailActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageSearchActivity;
import com.dravadex.yunduoketang.view.activity.CourseSearchActivity;
import com.dravadex.yunduoketang.view.activity.DevelopSettingActivity;
import com.dravadex.yunduoketang.view.activity.FavoriteActivity;
import com.dravadex.yunduoketang.view.activity.FileDisplayActivity;
import com.dravadex.yunduoketang.view.activity.LoginSchoolActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.activity.MeetMainActivity;
import com.dravadex.yunduoketang.view.activity.MeetMainTeacherTimeActivity;
import com.dravadex.yunduoketang.view.activity.MeetMainTimeTeacherActivity;
import com.dravadex.yunduoketang.view.activity.ModifySchoolInfoActivity;
import com.dravadex.yunduoketang.view.activity.ModifyUserInfoActivity;
import com.dravadex.yunduoketang.view.activity.MsgDetailActivity;
import com.dravadex.yunduoketang.view.activity.MyCourseActivity;
import com.dravadex.yunduoketang.view.activity.MyCoursePackageActivity;
import com.dravadex.yunduoketang.view.activity.MyDownloadActivity;
import com.dravadex.yunduoketang.view.activity.MyMsgActivity;
import com.dravadex.yunduoketang.view.activity.MyOrderActivity;
import com.dravadex.yunduoketang.view.activity.MyQaActivity;
import com.dravadex.yunduoketang.view.activity.MyTimeTableActivity;
import com.dravadex.yunduoketang.view.activity.MyVipActivity;
import com.dravadex.yunduoketang.view.activity.NewsActivity;
import com.dravadex.yunduoketang.view.activity.NewsDetailActivity;
import com.dravadex.yunduoketang.view.activity.OpenCourseListActivity;
import com.dravadex.yunduoketang.view.activity.OrderDetailActivity;
import com.dravadex.yunduoketang.view.activity.ProtocolActivity;
import com.dravadex.yunduoketang.view.activity.QaAnswerDetailActivity;
import com.dravadex.yunduoketang.view.activity.QaDetailActivity;
import com.dravadex.yunduoketang.view.activity.QaListActivity;
import com.dravadex.yunduoketang.view.activity.QaReplyActivity;
import com.dravadex.yunduoketang.view.activity.QaTagActivity;
import com.dravadex.yunduoketang.view.activity.SettingActivity;
import com.dravadex.yunduoketang.view.activity.ShowActivity;
import com.dravadex.yunduoketang.view.activity.SplashActivity;
import com.dravadex.yunduoketang.view.activity.SubjectActivity;
import com.dravadex.yunduoketang.view.activity.SubjectHistoryActivity;
import com.dravadex.yunduoketang.view.activity.TeacherListActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.activity.TopicOptionConfigActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaMoreActivity;
import com.dravadex.yunduoketang.view.activity.component.CourseActivityComponent;
import com.dravadex.yunduoketang.view.activity.component.MainActivityComponent;
import com.dravadex.yunduoketang.view.activity.component.PayActivityComponent;
import com.dravadex.yunduoketang.view.activity.component.ProtocolComponent;
import com.dravadex.yunduoketang.view.activity.component.SubjectPagerComponent;
import com.dravadex.yunduoketang.view.activity.component.SubjectTestComponent;
import com.dravadex.yunduoketang.view.activity.login.AppendInfoActivity;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.SelectInfoActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.module.CourseActivityModule;
import com.dravadex.yunduoketang.view.activity.module.MainActivityModule;
import com.dravadex.yunduoketang.view.activity.module.PayActivityModule;
import com.dravadex.yunduoketang.view.activity.module.ProtocolModule;
import com.dravadex.yunduoketang.view.activity.module.SubjectPagerModule;
import com.dravadex.yunduoketang.view.activity.module.SubjectTestModule;
import com.dravadex.yunduoketang.view.activity.presenter.ProtocolPresenter;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Implements AppComponent by holding one MembersInjector per injectable type and having each
 * inject(...) hand its argument to the matching injector. The object passed in is filled in place;
 * nothing is returned.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every injector field here must be assigned before the matching inject(...) runs. Calling
   * inject(...) while its field is still null throws NullPointerException at the injectMembers
   * call, not inside the target type.
   */
  private MembersInjector<YunApplation> yunApplationMembersInjector;

  private MembersInjector<SubjectService> subjectServiceMembersInjector;

  private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;

  private MembersInjector<SubjectActivity> subjectActivityMembersInjector;

  private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;

  private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

  private MembersInjector<CoursePackageCategoryActivity>
      coursePackageCategoryActivityMembersInjector;

  private MembersInjector<MyVipActivity> myVipActivityMembersInjector;

  private MembersInjector<MyQaActivity> myQaActivityMembersInjector;

  private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;

  private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;

  private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;

  private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

  private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

  private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

  private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;

  private MembersInjector<QaListActivity> qaListActivityMembersInjector;

  private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

  private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

  private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;

  private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

  private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

  private MembersInjector<MeetMainTeacherTimeActivity> meetMainTeacherTimeActivityMembersInjector;

  private MembersInjector<MeetMainTimeTeacherActivity> meetMainTimeTeacherActivityMembersInjector;

  private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

  private MembersInjector<TopicOptionConfigActivity> topicOptionConfigActivityMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<ShowActivity> showActivityMembersInjector;

  private MembersInjector<CaptureActivity> captureActivityMembersInjector;

  private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private MembersInjector<ControlActivity> controlActivityMembersInjector;

  private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;

  private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

  private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

  private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

  private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;

  private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;

  private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

  private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;

  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

  private MembersInjector<TopicActivity> topicActivityMembersInjector;

  private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

  private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

  private MembersInjector<NewsActivity> newsActivityMembersInjector;

  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

  private MembersInjector<CoursePackageSearchActivity> coursePackageSearchActivityMembersInjector;

  private MembersInjector<SelectInfoActivity> selectInfoActivityMembersInjector;

  private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;

  private MembersInjector<ModifySchoolInfoActivity> modifySchoolInfoActivityMembersInjector;

  private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;

  /**
   * The inject methods are overloads picked by the static type of the argument. A subclass passed
   * as its parent type gets only the parent's injector.
   */
  @Override
  public void inject(YunApplation yunApplation) {
    // Injection runs only when this is called. Members of the application object stay unset until
    // then.
    yunApplationMembersInjector.injectMembers(yunApplation);
  }

  @Override
  public void inject(SubjectService subjectService) {
    subjectServiceMembersInjector.injectMembers(subjectService);
  }

  @Override
  public void inject(SubjectHistoryActivity subjectHistoryActivity) {
    subjectHistoryActivityMembersInjector.injectMembers(subjectHistoryActivity);
  }

  /**
   * AnswerCardActivity has no injector field. It gets Dagger's no-op injector, so this call leaves
   * the instance exactly as passed in.
   */
  @Override
  public void inject(AnswerCardActivity answerCardActivity) {
    // The explicit type witness picks the generic type of noOp(). Without it the call would not
    // infer MembersInjector<AnswerCardActivity> in this chained form.
    MembersInjectors.<AnswerCardActivity>noOp().injectMembers(answerCardActivity);
  }

  @Override
  public void inject(SubjectActivity subjectActivity) {
    subjectActivityMembersInjector.injectMembers(subjectActivity);
  }

  @Override
  public void inject(TeacherListActivity teacherListActivity) {
    teacherListActivityMembersInjector.injectMembers(teacherListActivity);
  }

  @Override
  public void inject(LoginSchoolActivity loginSchoolActivity) {
    loginSchoolActivityMembersInjector.injectMembers(loginSchoolActivity);
  }

  @Override
  public void inject(CoursePackageCategoryActivity coursePackageCategoryActivity) {
    coursePackageCategoryActivityMembersInjector.injectMembers(coursePackageCategoryActivity);
  }

  @Override
  public void inject(MyVipActivity myVipActivity) {
    myVipActivityMembersInjector.injectMembers(myVipActivity);
  }

  @Override
  public void inject(MyQaActivity myQaActivity) {
    myQaActivityMembersInjector.injectMembers(myQaActivity);
  }

  @Override
  public void inject(VipAreaActivity vipAreaActivity) {
    vipAreaActivityMembersInjector.injectMembers(vipAreaActivity);
  }

  @Override
  public void inject(VipAreaMoreActivity vipAreaMoreActivity) {
    vipAreaMoreActivityMembersInjector.injectMembers(vipAreaMoreActivity);
  }

  @Override
  public void inject(OpenCourseListActivity openCourseListActivity) {
    openCourseListActivityMembersInjector.injectMembers(openCourseListActivity);
  }

  @Override
  public void inject(MyDownloadActivity myDownloadActivity) {
    myDownloadActivityMembersInjector.injectMembers(myDownloadActivity);
  }

  @Override
  public void inject(CacheManageActivity cacheManageActivity) {
    cacheManageActivityMembersInjector.injectMembers(cacheManageActivity);
  }

  @Override
  public void inject(DevelopSettingActivity developSettingActivity) {
    developSettingActivityMembersInjector.injectMembers(developSettingActivity);
  }

  @Override
  public void inject(MeetCourseDetailActivity meetCourseDetailActivity) {
    meetCourseDetailActivityMembersInjector.injectMembers(meetCourseDetailActivity);
  }

  @Override
  public void inject(QaListActivity qaListActivity) {
    qaListActivityMembersInjector.injectMembers(qaListActivity);
  }

  @Override
  public void inject(QaDetailActivity qaDetailActivity) {
    qaDetailActivityMembersInjector.injectMembers(qaDetailActivity);
  }

  @Override
  public void inject(QaReplyActivity qaReplyActivity) {
    qaReplyActivityMembersInjector.injectMembers(qaReplyActivity);
  }

  @Override
  public void inject(QaAnswerDetailActivity qaAnswerDetailActivity) {
    qaAnswerDetailActivityMembersInjector.injectMembers(qaAnswerDetailActivity);
  }

  @Override
  public void inject(QaTagActivity qaTagActivity) {
    qaTagActivityMembersInjector.injectMembers(qaTagActivity);
  }

  @Override
  public void inject(MeetMainActivity meetMainActivity) {
    meetMainActivityMembersInjector.injectMembers(meetMainActivity);
  }

  @Override
  public void inject(MeetMainTeacherTimeActivity meetMainTeacherTimeActivity) {
    meetMainTeacherTimeActivityMembersInjector.injectMembers(meetMainTeacherTimeActivity);
  }

  @Override
  public void inject(MeetMainTimeTeacherActivity meetMainTimeTeacherActivity) {
    meetMainTimeTeacherActivityMembersInjector.injectMembers(meetMainTimeTeacherActivity);
  }

  @Override
  public void inject(FileDisplayActivity fileDisplayActivity) {
    fileDisplayActivityMembersInjector.injectMembers(fileDisplayActivity);
  }

  @Override
  public void inject(TopicOptionConfigActivity topicOptionConfigActivity) {
    topicOptionConfigActivityMembersInjector.injectMembers(topicOptionConfigActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(ShowActivity showActivity) {
    showActivityMembersInjector.injectMembers(showActivity);
  }

  @Override
  public void inject(CaptureActivity captureActivity) {
    captureActivityMembersInjector.injectMembers(captureActivity);
  }

  @Override
  public void inject(ChoseSchoolDialog choseSchoolDialog) {
    choseSchoolDialogMembersInjector.injectMembers(choseSchoolDialog);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  @Override
  public void inject(ControlActivity controlActivity) {
    controlActivityMembersInjector.injectMembers(controlActivity);
  }

  @Override
  public void inject(ModifyUserInfoActivity modifyUserInfoActivity) {
    modifyUserInfoActivityMembersInjector.injectMembers(modifyUserInfoActivity);
  }

  @Override
  public void inject(ModifyPWdActivity modifyPWdActivity) {
    modifyPWdActivityMembersInjector.injectMembers(modifyPWdActivity);
  }

  @Override
  public void inject(FavoriteActivity favoriteActivity) {
    favoriteActivityMembersInjector.injectMembers(favoriteActivity);
  }

  @Override
  public void inject(MyCourseActivity myCourseActivity) {
    myCourseActivityMembersInjector.injectMembers(myCourseActivity);
  }

  @Override
  public void inject(MyTimeTableActivity myTimeTableActivity) {
    myTimeTableActivityMembersInjector.injectMembers(myTimeTableActivity);
  }

  @Override
  public void inject(MyCoursePackageActivity myCoursePackageActivity) {
    myCoursePackageActivityMembersInjector.injectMembers(myCoursePackageActivity);
  }

  @Override
  public void inject(CoursePackageActivity coursePackageActivity) {
    coursePackageActivityMembersInjector.injectMembers(coursePackageActivity);
  }

  @Override
  public void inject(CoursePackageDetailActivity coursePackageDetailActivity) {
    coursePackageDetailActivityMembersInjector.injectMembers(coursePackageDetailActivity);
  }

  @Override
  public void inject(MyOrderActivity myOrderActivity) {
    myOrderActivityMembersInjector.injectMembers(myOrderActivity);
  }

  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    orderDetailActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  @Override
  public void inject(MyMsgActivity myMsgActivity) {
    myMsgActivityMembersInjector.injectMembers(myMsgActivity);
  }

  /**
   * Like AnswerCardActivity, MsgDetailActivity gets the no-op injector and has no field. Giving
   * either type members to inject means adding a field and assigning it, not just editing this
   * line.
   */
  @Override
  public void inject(MsgDetailActivity msgDetailActivity) {
    MembersInjectors.<MsgDetailActivity>noOp().injectMembers(msgDetailActivity);
  }

  @Override
  public void inject(TopicActivity topicActivity) {
    topicActivityMembersInjector.injectMembers(topicActivity);
  }

  @Override
  public void inject(CourseClassifyActivity courseClassifyActivity) {
    courseClassifyActivityMembersInjector.injectMembers(courseClassifyActivity);
  }

  @Override
  public void inject(CourseSearchActivity courseSearchActivity) {
    courseSearchActivityMembersInjector.injectMembers(courseSearchActivity);
  }

  @Override
  public void inject(NewsActivity newsActivity) {
    newsActivityMembersInjector.injectMembers(newsActivity);
  }

  @Override
  public void inject(NewsDetailActivity newsDetailActivity) {
    newsDetailActivityMembersInjector.injectMembers(newsDetailActivity);
  }

  @Override
  public void inject(CoursePackageSearchActivity coursePackageSearchActivity) {
    coursePackageSearchActivityMembersInjector.injectMembers(coursePackageSearchActivity);
  }

  @Override
  public void inject(SelectInfoActivity selectInfoActivity) {
    selectInfoActivityMembersInjector.injectMembers(selectInfoActivity);
  }

  @Override
  public void inject(AppendInfoActivity appendInfoActivity) {
    appendInfoActivityMembersInjector.injectMembers(appendInfoActivity);
  }

  @Override
  public void inject(ModifySchoolInfoActivity modifySchoolInfoActivity) {
    modifySchoolInfoActivityMembersInjector.injectMembers(modifySchoolInfoActivity);
  }

  @Override
  public void inject(CheckInfoDialog checkInfoDialog) {
    checkInfoDialogMembersInjector.injectMembers(checkInfoDialog);
  }

  /**
   * Each plus(...) builds a new subcomponent on every call and never caches it. Two calls with the
   * same module give two separate objects that share no state with each other.
   */
  @Override
  public MainActivityComponent plus(MainActivityModule mainActivityModule) {
    // MainActivityComponentImpl is built from an inner class, so it keeps a reference to this
    // component for as long as it lives.
    return new MainActivityComponentImpl(mainActivityModule);
  }

  @Override
  public CourseActivityComponent plus(CourseActivityModule courseActivityModule) {
    return new CourseActivityComponentImpl(courseActivityModule);
  }

  @Override
  public SubjectPagerComponent plus(SubjectPagerModule subjectPagerModule) {
    return new SubjectPagerComponentImpl(subjectPagerModule);
  }

  @Override
  public PayActivityComponent plus(PayActivityModule payActivityModule) {
    return new PayActivityComponentImpl(payActivityModule);
  }

  @Override
  public SubjectTestComponent plus(SubjectTestModule subjectTestModule) {
    return new SubjectTestComponentImpl(subjectTestModule);
  }

  @Override
  public ProtocolComponent plus(ProtocolModule protocolModule) {
    // A null protocolModule is rejected by the ProtocolComponentImpl constructor with
    // NullPointerException, so this method never returns a half-built component.
    return new ProtocolComponentImpl(protocolModule);
  }

  /**
   * This is a non-static inner class, so every instance holds a hidden reference to the enclosing
   * DaggerAppComponent. It cannot be built without an outer instance, and it can reach the outer
   * component's state.
   */
  private final class ProtocolComponentImpl implements ProtocolComponent {
    /**
     * Final and assigned once in the constructor. Every provider in this subcomponent reads the
     * same module instance for its whole life.
     */
    private final ProtocolModule protocolModule;

    /**
     * These fields repeat the outer class's field names. Inside ProtocolComponentImpl a bare name
     * such as yunApplationMembersInjector means this inner field, not the outer one, so the two
     * sets are assigned and used independently. To reach the outer field, qualify it as
     * DaggerAppComponent.this.
     */
    private MembersInjector<YunApplation> yunApplationMembersInjector;

    private MembersInjector<SubjectService> subjectServiceMembersInjector;

    private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;

    private MembersInjector<SubjectActivity> subjectActivityMembersInjector;

    private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;

    private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

    private MembersInjector<CoursePackageCategoryActivity>
        coursePackageCategoryActivityMembersInjector;

    private MembersInjector<MyVipActivity> myVipActivityMembersInjector;

    private MembersInjector<MyQaActivity> myQaActivityMembersInjector;

    private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;

    private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;

    private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;

    private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

    private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

    private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

    private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;

    private MembersInjector<QaListActivity> qaListActivityMembersInjector;

    private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

    private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

    private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;

    private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

    private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

    private MembersInjector<MeetMainTeacherTimeActivity> meetMainTeacherTimeActivityMembersInjector;

    private MembersInjector<MeetMainTimeTeacherActivity> meetMainTimeTeacherActivityMembersInjector;

    private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

    private MembersInjector<TopicOptionConfigActivity> topicOptionConfigActivityMembersInjector;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private MembersInjector<ShowActivity> showActivityMembersInjector;

    private MembersInjector<CaptureActivity> captureActivityMembersInjector;

    private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;

    private MembersInjector<SettingActivity> settingActivityMembersInjector;

    private MembersInjector<ControlActivity> controlActivityMembersInjector;

    private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;

    private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

    private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

    private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

    private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;

    private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;

    private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

    private MembersInjector<CoursePackageDetailActivity>
        coursePackageDetailActivityMembersInjector;

    private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

    private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

    private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

    private MembersInjector<TopicActivity> topicActivityMembersInjector;

    private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

    private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

    private MembersInjector<NewsActivity> newsActivityMembersInjector;

    private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

    private MembersInjector<CoursePackageSearchActivity>
        coursePackageSearchActivityMembersInjector;

    private MembersInjector<SelectInfoActivity> selectInfoActivityMembersInjector;

    private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;

    private MembersInjector<ModifySchoolInfoActivity> modifySchoolInfoActivityMembersInjector;

    private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;

    /**
     * This is the only injector the outer component lacks, so ProtocolActivity can be injected
     * only through a ProtocolComponent from plus(ProtocolModule).
     */
    private MembersInjector<ProtocolActivity> protocolActivityMembersInjector;

    /**
     * Supplies ProtocolActivity as a dependency, separate from injecting into it. The misspelled
     * name is part of the field's identity, so renaming it means updating every use.
     */
    private Provider<ProtocolActivity> prividePayContractViewProvider;

    /**
     * Supplies the ProtocolPresenter. Each get() call on a Provider may return a fresh instance
     * unless the provider is wrapped for scoping.
     */
    private Provider<ProtocolPresenter> presenterProtocolPresenterProvider;

    /**
     * Private, so the only path in the shown code is plus(ProtocolModule) on the outer component.
     */
    private ProtocolComponentImpl(ProtocolModule protocolModule) {
      // Fails fast on a null module. Without this check the null would be stored and surface later
      // as a NullPointerException from some provider, far from where it came in.
      if (protocolModule == null) {
        throw new NullPointerException();
      }
      // The module must be stored before initialize() runs. The field is final and can be set only
      // here, and anything initialize() reads from protocolModule would otherwise see null.
      this.protocolModule = protocolModule;
      // Called last, so every field this constructor sets is already in place. Nothing in this
      // class's own methods runs before the wiring is done.
      initialize();
    }
  }
}
