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
import com.dravadex.yunduoketang.view.adapter.UserGridAdapter;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog;
import com.dravadex.yunduoketang.view.fragment.component.CourseComponent;
import com.dravadex.yunduoketang.view.fragment.component.HomeComponent;
import com.dravadex.yunduoketang.view.fragment.component.UserComponent;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule;
import com.dravadex.yunduoketang.view.fragment.module.HomeModule;
import com.dravadex.yunduoketang.view.fragment.module.UserModule;
import com.dravadex.yunduoketang.view.fragment.presenter.UserPresenter;
import com.dravadex.yunduoketang.view.fragment.scope.UserBaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This class holds one MembersInjector per injectable type. Each injector fills the fields of an
 * instance of that type.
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
  private MembersInjector<CoursePackageCategoryActivity>
      coursePackageCategoryActivityMembersInjector;
  private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;
  private MembersInjector<CoursePackageSearchActivity> coursePackageSearchActivityMembersInjector;
  private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;
  private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;
  private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;
  private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;
  private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;
  private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;
  private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;
  private MembersInjector<MeetMainTeacherTimeActivity>
      meetMainTeacherTimeActivityMembersInjector;
  private MembersInjector<MeetMainTimeTeacherActivity>
      meetMainTimeTeacherActivityMembersInjector;
  private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;
  private MembersInjector<ModifySchoolInfoActivity> modifySchoolInfoActivityMembersInjector;
  private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;
  private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;
  private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;
  private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

  /**
   * This is a non-static inner class, so each instance is tied to one DaggerAppComponent and can
   * read that instance's fields. It implements MainActivityComponent and hands out the home,
   * course and user child components.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    /**
     * These fields share names with the outer class's fields, so an unqualified name inside this
     * class always means this class's copy. Reaching the outer injector takes
     * DaggerAppComponent.this.<name>, and setting one copy leaves the other unchanged.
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
    private MembersInjector<MainActivity> mainActivityMembersInjector;
    private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;
    private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;
    private MembersInjector<MeetMainTeacherTimeActivity>
        meetMainTeacherTimeActivityMembersInjector;
    private MembersInjector<MeetMainTimeTeacherActivity>
        meetMainTimeTeacherActivityMembersInjector;
    private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;
    private MembersInjector<ModifySchoolInfoActivity> modifySchoolInfoActivityMembersInjector;
    private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;
    private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;
    private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;
    private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

    @Override
    public void inject(MainActivity activity) {
      // This uses this class's own mainActivityMembersInjector. The outer DaggerAppComponent
      // declares no injector for MainActivity, so MainActivity can be injected only through this
      // component.
      mainActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Every call builds a fresh HomeComponentImpl, and nothing is cached. Calling it twice with
     * the same module gives two separate child components.
     */
    @Override
    public HomeComponent plus(final HomeModule homeModule) {
      return new HomeComponentImpl(homeModule);
    }

    /**
     * Like the HomeModule overload, this returns a new CourseComponentImpl on every call.
     */
    @Override
    public CourseComponent plus(final CourseModule courseModule) {
      return new CourseComponentImpl(courseModule);
    }

    /**
     * This returns a new UserComponentImpl on every call, so two calls give two sets of user-level
     * bindings. Passing a null module throws from the constructor.
     */
    @Override
    public UserComponent plus(final UserModule userModule) {
      return new UserComponentImpl(userModule);
    }

    /**
     * This is an inner class of MainActivityComponentImpl, so it can only be created through that
     * instance's plus(UserModule). It keeps the module it was built with for as long as it lives.
     */
    private final class UserComponentImpl implements UserComponent {
      /**
       * These fields again shadow the same-named fields of both enclosing classes. This class also
       * holds injectors and providers that neither enclosing class declares, such as the Qa, Vip,
       * Topic and Subject screens, SubjectService and UserBaseFragment.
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
      private MembersInjector<MainActivity> mainActivityMembersInjector;
      private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;
      private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;
      private MembersInjector<MeetMainTeacherTimeActivity>
          meetMainTeacherTimeActivityMembersInjector;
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
      /**
       * These providers supply the UserBaseFragment and the UserPresenter at this level. Their
       * values come from this component, not from the enclosing ones.
       */
      private Provider<UserBaseFragment> provideFragmentProvider;
      private Provider<UserPresenter> providePresenterProvider;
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
      private MembersInjector<UserBaseFragment> userBaseFragmentMembersInjector;
      /**
       * UserGridAdapter is obtained through a Provider, not a MembersInjector, so this component
       * supplies whole instances of it rather than filling in an existing one.
       */
      private Provider<UserGridAdapter> userGridAdapterProvider;
      private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;
      private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;
      private MembersInjector<YunApplation> yunApplationMembersInjector;
      /**
       * The field is final and is set once in the constructor. A component is tied to one
       * UserModule for its whole life, so a different module needs a new component.
       */
      private final UserModule userModule;

      /**
       * The null check runs before any field is set, so a null module fails here with a bare
       * NullPointerException and initialize() is never reached. userModule must be assigned before
       * initialize() is called: the field is final, so until this constructor assigns it, any read
       * of it from initialize() would see null.
       */
      private UserComponentImpl(UserModule userModule) {
        if (userModule == null) {
          throw new NullPointerException();
        }
        this.userModule = userModule;
        initialize();
      }
    }
  }
}
