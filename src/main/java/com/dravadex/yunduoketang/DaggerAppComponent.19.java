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
import com.dravadex.yunduoketang.view.activity.component.MainActivityComponent;
import com.dravadex.yunduoketang.view.activity.login.AppendInfoActivity;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.SelectInfoActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.adapter.CourseSortAdapter;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;
import com.dravadex.yunduoketang.view.fragment.HomeBaseFragment;
import com.dravadex.yunduoketang.view.fragment.component.CourseComponent;
import com.dravadex.yunduoketang.view.fragment.component.HomeComponent;
import com.dravadex.yunduoketang.view.fragment.module.HomeModule;
import com.dravadex.yunduoketang.view.fragment.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements AppComponent by holding one Dagger MembersInjector field per injectable type. None of
 * these fields is final, so each starts out null. Every one must be assigned before its inject
 * path runs, or the call throws a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {

  private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;
  private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;
  private MembersInjector<CaptureActivity> captureActivityMembersInjector;
  private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;
  private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;
  private MembersInjector<ControlActivity> controlActivityMembersInjector;
  private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;
  private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;
  private MembersInjector<CoursePackageCategoryActivity> coursePackageCategoryActivityMembersInjector;
  private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;
  private MembersInjector<CoursePackageSearchActivity> coursePackageSearchActivityMembersInjector;
  private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;
  private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;
  private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;
  private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;
  private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;
  private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;
  private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;
  private MembersInjector<MeetMainTeacherTimeActivity> meetMainTeacherTimeActivityMembersInjector;
  private MembersInjector<MeetMainTimeTeacherActivity> meetMainTimeTeacherActivityMembersInjector;
  private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;
  private MembersInjector<ModifySchoolInfoActivity> modifySchoolInfoActivityMembersInjector;
  private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;
  private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;
  private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;

  /**
   * This is an inner class, not a static nested one, so it can only be created from a
   * DaggerAppComponent instance and keeps a reference to it. Its fields reuse the outer field
   * names, and inside this class those names refer only to its own copies. Assigning the outer
   * fields does not fill these, and assigning these does not fill the outer ones.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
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
    private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;
    private MembersInjector<CoursePackageSearchActivity>
        coursePackageSearchActivityMembersInjector;
    private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;
    private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;
    private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;
    private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;
    private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;
    /**
     * The MainActivity injector exists at this level and below, but not in the enclosing
     * component. MainActivity can therefore only be injected through this component or one nested
     * in it.
     */
    private MembersInjector<MainActivity> mainActivityMembersInjector;
    private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;
    private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;
    private MembersInjector<MeetMainTeacherTimeActivity> meetMainTeacherTimeActivityMembersInjector;
    private MembersInjector<MeetMainTimeTeacherActivity>
        meetMainTimeTeacherActivityMembersInjector;
    private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;
    private MembersInjector<ModifySchoolInfoActivity> modifySchoolInfoActivityMembersInjector;
    private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;
    private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;
    private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;

    /**
     * This class is nested inside MainActivityComponentImpl and is also an inner class. Creating
     * it needs a live MainActivityComponentImpl, which in turn needs a DaggerAppComponent. Its
     * injector fields shadow the same-named fields of both enclosing levels. The set it covers is
     * the widest of the three levels: it adds fragments, the application and services, and
     * activities from MyDownloadActivity onward.
     */
    private final class HomeComponentImpl implements HomeComponent {
      private MembersInjector<HomeBaseFragment> homeBaseFragmentMembersInjector;
      /**
       * Injects members into YunApplation, which is the spelling of the application type used
       * throughout. Keep the name as written so it matches the type.
       */
      private MembersInjector<YunApplation> yunApplationMembersInjector;
      private MembersInjector<SubjectService> subjectServiceMembersInjector;
      /**
       * HomePresenter is supplied through a Provider, so it is obtained on each get() call rather
       * than built once with this component. Whether repeated calls return the same presenter
       * depends on the provider assigned here.
       */
      private Provider<HomePresenter> providePresenterProvider;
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
      private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;
      private MembersInjector<CoursePackageSearchActivity>
          coursePackageSearchActivityMembersInjector;
      private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;
      private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;
      private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;
      private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;
      private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;
      private MembersInjector<MainActivity> mainActivityMembersInjector;
      private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;
      private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;
      private MembersInjector<MeetMainTeacherTimeActivity> meetMainTeacherTimeActivityMembersInjector;
      private MembersInjector<MeetMainTimeTeacherActivity>
          meetMainTimeTeacherActivityMembersInjector;
      private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;
      private MembersInjector<ModifySchoolInfoActivity> modifySchoolInfoActivityMembersInjector;
      private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;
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
      private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;
      private MembersInjector<TopicActivity> topicActivityMembersInjector;
      private MembersInjector<TopicOptionConfigActivity> topicOptionConfigActivityMembersInjector;
      private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;
      private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;
      /**
       * Set exactly once, in the constructor, and never null afterwards because of the check
       * below.
       */
      private final HomeModule homeModule;

      /**
       * The module is checked before it is stored, and initialize() runs only after the store. If
       * initialize() is moved above the assignment, anything it reads from homeModule sees null.
       */
      private HomeComponentImpl(HomeModule homeModuleParam) {
        // Fails fast with a bare NullPointerException, with no message, when no HomeModule is
        // passed. This keeps a half-built component from ever existing.
        if (homeModuleParam == null) {
          throw new NullPointerException();
        }
        this.homeModule = homeModuleParam;
        initialize();
      }

    }

    /**
     * Inner class of MainActivityComponentImpl, so it needs one to be created. Its three fields
     * are not final and are read directly by every method below. All of them must be assigned
     * before the first call, or that call throws a NullPointerException.
     */
    private final class CourseComponentImpl implements CourseComponent {
      private MembersInjector<CourseFragment> courseFragmentMembersInjector;
      /**
       * There are two distinct providers of the same type, CourseSortAdapter. Callers pick one
       * through provideSortAdapter() or provideCourseAdapter(), so swapping the fields swaps which
       * adapter each caller receives.
       */
      private Provider<CourseSortAdapter> provideSortAdapterProvider;
      private Provider<CourseSortAdapter> provideCourseAdapterProvider;

      /**
       * Delegates to the CourseFragment injector and returns nothing. The fragment's injected
       * members are filled in place.
       */
      @Override
      public void inject(CourseFragment fragment) {
        courseFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public CourseSortAdapter provideSortAdapter() {
        return provideSortAdapterProvider.get();
      }

      @Override
      public CourseSortAdapter provideCourseAdapter() {
        return provideCourseAdapterProvider.get();
      }

    }
  }
}
