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
import com.dravadex.yunduoketang.view.adapter.UserGridAdapter;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;
import com.dravadex.yunduoketang.view.fragment.component.CourseComponent;
import com.dravadex.yunduoketang.view.fragment.component.UserComponent;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule;
import com.dravadex.yunduoketang.view.fragment.presenter.CoursePresenter;
import com.dravadex.yunduoketang.view.fragment.scope.UserBaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Generated wiring class. It holds the members-injector fields for many
 * activities and fragments, along with the nested component implementations
 * for the main activity and course screens.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The inner component classes redeclare these same field names, so inside them these top-level
   * fields are shadowed. Renaming a field in one class does not rename its namesakes in the
   * others.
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

  private MembersInjector<MyQaActivity> myQaActivityMembersInjector;

  /**
   * The fields below reuse the exact names of the outer class's fields. Inside this class, and
   * inside the classes nested in it, an unqualified name refers to the nearest declaration.
   * Reaching an outer field needs a qualified DaggerAppComponent.this reference.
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
     * The MainActivity injector first appears at this level; the top-level component declares
     * none.
     */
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

    /**
     * This is a non-static inner class, so each instance holds a reference to its enclosing
     * MainActivityComponentImpl and, through it, to the app component.
     */
    private final class UserComponentImpl implements UserComponent {
      private MembersInjector<UserBaseFragment> userBaseFragmentMembersInjector;

      private Provider<UserGridAdapter> userGridAdapterProvider;

      /**
       * The fragment's fields are filled through userBaseFragmentMembersInjector. If that field is
       * still null when this runs, the call throws NullPointerException.
       */
      @Override
      public void inject(UserBaseFragment userBaseFragment) {
        userBaseFragmentMembersInjector.injectMembers(userBaseFragment);
      }

      /**
       * Each call goes through the provider instead of a cached field. The provider's own scoping
       * therefore decides whether two callers share one adapter or get separate ones.
       */
      @Override
      public UserGridAdapter provideAdapter() {
        return userGridAdapterProvider.get();
      }
    }

    /**
     * This is a non-static inner class of MainActivityComponentImpl, so an instance can only be
     * created through an existing main-activity component and keeps that component and the app
     * component reachable. It redeclares the parent's injector fields under the same names and
     * adds screens the parent lacks, such as downloads, orders, Q&A and VIP pages.
     */
    private final class CourseComponentImpl implements CourseComponent {
      private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;

      private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

      private MembersInjector<CaptureActivity> captureActivityMembersInjector;

      private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;

      private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;

      private MembersInjector<ControlActivity> controlActivityMembersInjector;

      private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

      /**
       * The CourseFragment injector is declared only at this nesting level, not in the enclosing
       * components.
       */
      private MembersInjector<CourseFragment> courseFragmentMembersInjector;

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
       * This and provideSortAdapterProvider both yield CourseSortAdapter. The type system cannot
       * catch a swap between the two, so keep each name tied to its own binding.
       */
      private Provider<CourseSortAdapter> provideCourseAdapterProvider;

      private Provider<CoursePresenter> providePresenterProvider;

      /**
       * Same type as provideCourseAdapterProvider but a separate field. Callers choose between the
       * two adapters by field name alone.
       */
      private Provider<CourseSortAdapter> provideSortAdapterProvider;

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

      private MembersInjector<TopicOptionConfigActivity> topicOptionConfigActivityMembersInjector;

      private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;

      private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;

      /**
       * YunApplation resolves from this class's own package, which is why it has no import.
       */
      private MembersInjector<YunApplation> yunApplationMembersInjector;

      /**
       * Final and set once in the constructor, so every binding in this component reads the same
       * CourseModule instance for the component's whole life.
       */
      private final CourseModule courseModule;

      private CourseComponentImpl(CourseModule courseModule) {
        if (courseModule == null) {
          // A null module is rejected here, before it is stored, so the module field is never null
          // once the component exists. The exception carries no message.
          throw new NullPointerException();
        }
        this.courseModule = courseModule;
        // Runs only after the module field is assigned. Anything initialize() builds from
        // courseModule therefore sees it set; moving this call above the assignment would expose a
        // null module.
        initialize();
      }

    }
  }
}
