package com.dravadex.yunduoketang;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.data.HomePageManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.service.SubjectService;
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
import com.dravadex.yunduoketang.view.activity.login.AppendInfoActivity;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.SelectInfoActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements AppComponent with one Provider field per provided type and one MembersInjector field
 * per class that takes injected members. The constructor is private, so instances come only from
 * builder().build(), and every instance has passed the appModule check.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<NetManager> provideNetManagerProvider;

  private Provider<CourseManager> provideCourseManagerProvider;

  private Provider<HomePageManager> provideHomeManagerProvider;

  private Provider<Context> provideContextProvider;

  /**
   * This field and the next share the type Provider<DisplayImageOptions>, so only the field names
   * tell them apart. The compiler will not catch a swap between them.
   */
  private Provider<DisplayImageOptions> provideDisplayOptionProvider;

  private Provider<DisplayImageOptions> provideLogoDisplayOptionProvider;

  private Provider<ImageLoaderConfiguration> provideShowImageLoaderConfigurationProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<DaoSession> provideSessionProvider;

  /**
   * Each class that receives injected members has its own MembersInjector field of the matching
   * generic type. Adding a target class means adding a field of its exact type here.
   */
  private MembersInjector<SubjectService> subjectServiceMembersInjector;

  private MembersInjector<YunApplation> yunApplationMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<ShowActivity> showActivityMembersInjector;

  private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

  private MembersInjector<ControlActivity> controlActivityMembersInjector;

  private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;

  private MembersInjector<SelectInfoActivity> selectInfoActivityMembersInjector;

  private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;

  private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;

  private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;

  private MembersInjector<CaptureActivity> captureActivityMembersInjector;

  private MembersInjector<TopicOptionConfigActivity> topicOptionConfigActivityMembersInjector;

  private MembersInjector<TopicActivity> topicActivityMembersInjector;

  private MembersInjector<SubjectActivity> subjectActivityMembersInjector;

  private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;

  private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

  private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

  private MembersInjector<NewsActivity> newsActivityMembersInjector;

  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

  private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

  private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

  private MembersInjector<QaListActivity> qaListActivityMembersInjector;

  private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

  private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

  private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

  private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;

  private MembersInjector<ModifySchoolInfoActivity> modifySchoolInfoActivityMembersInjector;

  private MembersInjector<MyQaActivity> myQaActivityMembersInjector;

  private MembersInjector<MyVipActivity> myVipActivityMembersInjector;

  private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;

  private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;

  private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

  private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

  private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

  private MembersInjector<CoursePackageCategoryActivity> coursePackageCategoryActivityMembersInjector;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

  private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;

  private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

  private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

  private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;

  private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;

  private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;

  private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;

  private MembersInjector<CoursePackageSearchActivity> coursePackageSearchActivityMembersInjector;

  private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

  private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;

  /**
   * This injector and the next one serve two different classes whose names differ only in word
   * order. Keep them separate.
   */
  private MembersInjector<MeetMainTeacherTimeActivity>
      meetMainTeacherTimeActivityMembersInjector;

  private MembersInjector<MeetMainTimeTeacherActivity>
      meetMainTimeTeacherActivityMembersInjector;

  /**
   * Only Builder.build() reaches this constructor, and it runs only after appModule has been
   * checked for null. So initialize(builder) never sees a builder without a module.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new Builder. Builders hold their own module and share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required AppModule before a component can be built.
   */
  public static final class Builder {
    private AppModule appModule;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {}

    /**
     * Fails with IllegalStateException when appModule(...) was never called. Each call creates a
     * new, independent component. Building twice from one Builder gives two components that use
     * the same AppModule instance.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null module fails here with NullPointerException, at the call that passed it, rather than
     * later in build(). Calling this again replaces the earlier module. It returns this so the
     * calls can be chained, for example builder().appModule(m).build().
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }
  }

}
