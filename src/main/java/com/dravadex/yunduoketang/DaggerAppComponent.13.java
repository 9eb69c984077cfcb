package com.dravadex.yunduoketang;

import com.dravadex.yunduoketang.service.SubjectService;
import com.dravadex.yunduoketang.view.activity.CacheManageActivity;
import com.dravadex.yunduoketang.view.activity.CaptureActivity;
import com.dravadex.yunduoketang.view.activity.CourseActivity;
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
import com.dravadex.yunduoketang.view.activity.component.CourseActivityComponent;
import com.dravadex.yunduoketang.view.activity.login.AppendInfoActivity;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.SelectInfoActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.adapter.CourseSortAdapter;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;
import com.dravadex.yunduoketang.view.fragment.component.CourseComponent;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule;
import com.dravadex.yunduoketang.view.fragment.presenter.CoursePresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. It keeps one MembersInjector per target type. The two
 * nested levels below repeat many of the same field names, and each level reads only its own copy.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Fields at this level are shadowed inside the nested classes by fields of the same name. A name
   * such as controlActivityMembersInjector used inside a nested class refers to that class's
   * field, not this one.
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

  private MembersInjector<CoursePackageSearchActivity>
      coursePackageSearchActivityMembersInjector;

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

  private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

  /**
   * Non-static inner class, so every instance is bound to one DaggerAppComponent and can reach its
   * fields through DaggerAppComponent.this. Its own fields shadow the outer ones with identical
   * names.
   */
  private final class CourseActivityComponentImpl implements CourseActivityComponent {
    /**
     * Same name as the outer field. Inside this class and its methods, the unqualified name
     * resolves here.
     */
    private MembersInjector<ControlActivity> controlActivityMembersInjector;

    private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

    private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;

    private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;

    private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;

    private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

    private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

    private MembersInjector<CoursePackageSearchActivity>
        coursePackageSearchActivityMembersInjector;

    private MembersInjector<CoursePackageCategoryActivity>
        coursePackageCategoryActivityMembersInjector;

    private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;

    private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

    private MembersInjector<MeetMainTeacherTimeActivity>
        meetMainTeacherTimeActivityMembersInjector;

    private MembersInjector<MeetMainTimeTeacherActivity>
        meetMainTimeTeacherActivityMembersInjector;

    private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;

    private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

    private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

    private MembersInjector<CaptureActivity> captureActivityMembersInjector;

    private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

    private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

    private MembersInjector<ModifySchoolInfoActivity> modifySchoolInfoActivityMembersInjector;

    private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;

    private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

    private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

    private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

    private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;

    private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

    @Override
    public void inject(CourseActivity courseActivity) {
      // CourseActivity has no members to inject
      MembersInjectors.noOp().injectMembers(courseActivity);
    }

    /**
     * Each call builds a fresh CourseComponentImpl. Nothing inside it is shared between two calls,
     * including the providers and injectors held in its fields. A null courseModule is rejected by
     * the constructor with a NullPointerException.
     */
    @Override
    public CourseComponent plus(CourseModule courseModule) {
      return new CourseComponentImpl(courseModule);
    }

    /**
     * Inner class of CourseActivityComponentImpl, so it is created only through plus() on an
     * existing instance. It is tied to that instance and, through it, to the root component.
     */
    private final class CourseComponentImpl implements CourseComponent {
      /**
       * Final and checked non-null in the constructor, so it is never null once construction
       * finishes.
       */
      private final CourseModule courseModule;

      /**
       * Held per CourseComponentImpl instance. Two instances made by separate plus() calls hold
       * separate providers.
       */
      private Provider<CoursePresenter> providePresenterProvider;

      /**
       * This field and provideCourseAdapterProvider have the same type,
       * Provider<CourseSortAdapter>. Code choosing between them must go by field name, since the
       * type alone does not tell them apart.
       */
      private Provider<CourseSortAdapter> provideSortAdapterProvider;

      private Provider<CourseSortAdapter> provideCourseAdapterProvider;

      /**
       * Injector for the fragment. It lives only at this innermost level, so a CourseFragment
       * cannot be injected from the outer two levels.
       */
      private MembersInjector<CourseFragment> courseFragmentMembersInjector;

      /**
       * Shadows the field of the same name in CourseActivityComponentImpl and in
       * DaggerAppComponent. Within this class, the bare name always means this field.
       */
      private MembersInjector<ControlActivity> controlActivityMembersInjector;

      private MembersInjector<SplashActivity> splashActivityMembersInjector;

      private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

      private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;

      private MembersInjector<SelectInfoActivity> selectInfoActivityMembersInjector;

      private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;

      private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;

      private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

      private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;

      private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;

      private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

      private MembersInjector<CoursePackageSearchActivity>
          coursePackageSearchActivityMembersInjector;

      private MembersInjector<CoursePackageCategoryActivity>
          coursePackageCategoryActivityMembersInjector;

      private MembersInjector<CoursePackageDetailActivity>
          coursePackageDetailActivityMembersInjector;

      private MembersInjector<TopicActivity> topicActivityMembersInjector;

      private MembersInjector<NewsActivity> newsActivityMembersInjector;

      private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

      private MembersInjector<QaListActivity> qaListActivityMembersInjector;

      private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

      private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

      private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

      private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;

      private MembersInjector<SubjectActivity> subjectActivityMembersInjector;

      private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;

      /**
       * MembersInjector is not limited to activities and dialogs. This one serves SubjectService
       * and is present only at this level.
       */
      private MembersInjector<SubjectService> subjectServiceMembersInjector;

      private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

      private MembersInjector<MeetMainTeacherTimeActivity>
          meetMainTeacherTimeActivityMembersInjector;

      private MembersInjector<MeetMainTimeTeacherActivity>
          meetMainTimeTeacherActivityMembersInjector;

      private MembersInjector<MeetCourseDetailActivity>
          meetCourseDetailActivityMembersInjector;

      private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

      private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

      private MembersInjector<ShowActivity> showActivityMembersInjector;

      private MembersInjector<CaptureActivity> captureActivityMembersInjector;

      private MembersInjector<TopicOptionConfigActivity>
          topicOptionConfigActivityMembersInjector;

      private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

      private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

      private MembersInjector<MyQaActivity> myQaActivityMembersInjector;

      private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;

      private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

      private MembersInjector<ModifySchoolInfoActivity>
          modifySchoolInfoActivityMembersInjector;

      private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;

      private MembersInjector<SettingActivity> settingActivityMembersInjector;

      private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

      private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

      private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;

      private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;

      private MembersInjector<MyVipActivity> myVipActivityMembersInjector;

      private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

      private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;

      private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

      private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

      private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

      /**
       * The YunApplation injector sits only in this innermost component. Injecting YunApplation
       * therefore needs a CourseComponentImpl, which in turn needs a CourseModule passed to
       * plus().
       */
      private MembersInjector<YunApplation> yunApplationMembersInjector;

      private CourseComponentImpl(CourseModule courseModule) {
        // Fails fast on a null module. Otherwise the null would be stored in the final field and
        // surface later, away from the plus() call that supplied it.
        if (courseModule == null) {
          throw new NullPointerException();
        }
        // The module is assigned before initialize() runs. It is therefore already in place for
        // the whole of initialization, and moving this line below the call would break that.
        this.courseModule = courseModule;
        // Runs once per instance, at the end of construction. The fields above are filled in here,
        // not at their declarations.
        initialize();
      }
    }
  }
}
