package com.dravadex.yunduoketang;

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
import com.dravadex.yunduoketang.view.activity.MainActivity;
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
import com.dravadex.yunduoketang.view.activity.component.CourseActivityComponent;
import com.dravadex.yunduoketang.view.activity.component.MainActivityComponent;
import com.dravadex.yunduoketang.view.activity.login.AppendInfoActivity;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.SelectInfoActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.module.MainActivityModule;
import com.dravadex.yunduoketang.view.adapter.CourseSortAdapter;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;
import com.dravadex.yunduoketang.view.fragment.component.CourseComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one members injector for each type whose fields this component fills: activities, two
 * dialogs, a service and YunApplation. The fields are not final, so each one can be set after
 * construction. Each must be set before its type is injected, or the injectMembers call throws
 * NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private MembersInjector<ControlActivity> controlActivityMembersInjector;
  private MembersInjector<SelectInfoActivity> selectInfoActivityMembersInjector;
  private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;
  private MembersInjector<NewsActivity> newsActivityMembersInjector;
  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;
  private MembersInjector<MyQaActivity> myQaActivityMembersInjector;
  private MembersInjector<QaListActivity> qaListActivityMembersInjector;
  private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;
  private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;
  private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;
  private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;
  private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;
  private MembersInjector<MyVipActivity> myVipActivityMembersInjector;
  private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;
  private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;
  private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;
  private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;
  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;
  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;
  private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;
  private MembersInjector<SubjectActivity> subjectActivityMembersInjector;
  private MembersInjector<SubjectService> subjectServiceMembersInjector;
  private MembersInjector<CaptureActivity> captureActivityMembersInjector;
  private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;
  private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;
  private MembersInjector<CoursePackageDetailActivity>
      coursePackageDetailActivityMembersInjector;
  private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;
  private MembersInjector<CoursePackageCategoryActivity>
      coursePackageCategoryActivityMembersInjector;
  private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;
  private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;
  private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;
  private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;
  private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;
  private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;
  private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;
  private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;
  private MembersInjector<ModifyUserInfoActivity>
      modifyUserInfoActivityMembersInjector;
  private MembersInjector<ModifySchoolInfoActivity>
      modifySchoolInfoActivityMembersInjector;
  private MembersInjector<SettingActivity> settingActivityMembersInjector;
  private MembersInjector<YunApplation> yunApplationMembersInjector;
  private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;
  private MembersInjector<ShowActivity> showActivityMembersInjector;
  private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;
  private MembersInjector<CoursePackageSearchActivity>
      coursePackageSearchActivityMembersInjector;
  private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;
  private MembersInjector<MeetCourseDetailActivity>
      meetCourseDetailActivityMembersInjector;
  private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;
  private MembersInjector<TopicActivity> topicActivityMembersInjector;
  private MembersInjector<TopicOptionConfigActivity>
      topicOptionConfigActivityMembersInjector;
  private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;
  private MembersInjector<MeetMainTimeTeacherActivity>
      meetMainTimeTeacherActivityMembersInjector;
  private MembersInjector<MeetMainTeacherTimeActivity>
      meetMainTeacherTimeActivityMembersInjector;

  /**
   * This is a non-static inner class, so every instance is tied to one DaggerAppComponent. It can
   * read that component's fields directly.
   */
  private final class CourseActivityComponentImpl implements CourseActivityComponent {

    /**
     * Nested one level further, so a CourseComponentImpl can reach both the course activity
     * component and the app component that enclose it.
     */
    private final class CourseComponentImpl implements CourseComponent {
      /**
       * Kept apart from provideCourseAdapterProvider even though both yield CourseSortAdapter. The
       * two accessors below must not be merged into a single provider.
       */
      private Provider<CourseSortAdapter> provideSortAdapterProvider;

      private Provider<CourseSortAdapter> provideCourseAdapterProvider;

      private MembersInjector<CourseFragment> courseFragmentMembersInjector;

      /**
       * Fills the fragment's injectable fields through the stored injector. It works on an
       * already-created fragment and does not construct one.
       */
      @Override
      public void inject(CourseFragment fragment) {
        courseFragmentMembersInjector.injectMembers(fragment);
      }

      /**
       * Each call goes back to the provider. Whether repeated calls return the same adapter
       * depends on how that provider is bound, not on this method.
       */
      @Override
      public CourseSortAdapter provideSortAdapter() {
        return provideSortAdapterProvider.get();
      }

      /**
       * Uses a separate provider from provideSortAdapter. Despite the shared return type, the two
       * methods can return different adapters.
       */
      @Override
      public CourseSortAdapter provideCourseAdapter() {
        return provideCourseAdapterProvider.get();
      }
    }
  }

  /**
   * Repeats every injector field of the outer component and adds mainActivityMembersInjector,
   * which the outer class lacks. MainActivity can only be injected through this component.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    /**
     * These fields share their names with the outer component's fields and hide them. Inside this
     * class an unqualified name refers to this copy, and the outer one needs
     * DaggerAppComponent.this.
     */
    private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;

    private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

    private MembersInjector<CaptureActivity> captureActivityMembersInjector;

    private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;

    private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;

    private MembersInjector<ControlActivity> controlActivityMembersInjector;

    private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

    private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

    private MembersInjector<CoursePackageCategoryActivity>
        coursePackageCategoryActivityMembersInjector;

    private MembersInjector<CoursePackageDetailActivity>
        coursePackageDetailActivityMembersInjector;

    private MembersInjector<CoursePackageSearchActivity>
        coursePackageSearchActivityMembersInjector;

    private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

    private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

    private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

    private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

    private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

    /**
     * This is the only MainActivity injector in the component tree. No field of that type exists
     * at app level.
     */
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<MeetCourseDetailActivity>
        meetCourseDetailActivityMembersInjector;

    private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

    private MembersInjector<MeetMainTeacherTimeActivity>
        meetMainTeacherTimeActivityMembersInjector;

    private MembersInjector<MeetMainTimeTeacherActivity>
        meetMainTimeTeacherActivityMembersInjector;

    private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

    private MembersInjector<ModifySchoolInfoActivity>
        modifySchoolInfoActivityMembersInjector;

    private MembersInjector<ModifyUserInfoActivity>
        modifyUserInfoActivityMembersInjector;

    private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

    private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;

    private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

    private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

    private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

    private MembersInjector<MyQaActivity> myQaActivityMembersInjector;

    private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;

    private MembersInjector<MyVipActivity> myVipActivityMembersInjector;

    private MembersInjector<NewsActivity> newsActivityMembersInjector;

    private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

    private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;

    private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

    private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;

    private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

    private MembersInjector<QaListActivity> qaListActivityMembersInjector;

    private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

    private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

    private MembersInjector<SelectInfoActivity> selectInfoActivityMembersInjector;

    private MembersInjector<SettingActivity> settingActivityMembersInjector;

    private MembersInjector<ShowActivity> showActivityMembersInjector;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private MembersInjector<SubjectActivity> subjectActivityMembersInjector;

    private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;

    private MembersInjector<SubjectService> subjectServiceMembersInjector;

    private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;

    private MembersInjector<TopicActivity> topicActivityMembersInjector;

    private MembersInjector<TopicOptionConfigActivity>
        topicOptionConfigActivityMembersInjector;

    private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;

    private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;

    /**
     * An application-level type also injectable from this activity-scoped component. It has its
     * own field here, separate from the outer yunApplationMembersInjector.
     */
    private MembersInjector<YunApplation> yunApplationMembersInjector;

    /**
     * Final and set exactly once in the constructor. Every instance therefore has the module it
     * was built with, and the module can never be swapped afterwards.
     */
    private final MainActivityModule mainActivityModule;

    /**
     * The constructor is private, so only code inside DaggerAppComponent can create this
     * component.
     */
    private MainActivityComponentImpl(MainActivityModule mainActivityModule) {
      // A null module is rejected before any field is touched. The NullPointerException carries no
      // message, and initialize() is never reached with a missing module.
      if (mainActivityModule == null) {
        throw new NullPointerException();
      }
      // The module is assigned before initialize() runs, so anything initialize reads through
      // mainActivityModule is already non-null. Swapping these two lines would break that.
      this.mainActivityModule = mainActivityModule;
      initialize();
    }
  }
}
