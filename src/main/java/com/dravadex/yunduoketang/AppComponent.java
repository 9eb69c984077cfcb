/*
 * Declares the root injection graph built from AppModule. Each inject method fills the @Inject
 * members of the given object from the app-wide bindings, and each plus method opens a child
 * component that adds one screen module on top of them. Bindings marked @Singleton in AppModule
 * are shared by every injection made through one instance of this component, including through its
 * children. YunApplation builds that instance lazily in getAppComponent and injects itself in
 * onCreate.
 */
package com.dravadex.yunduoketang;

import com.dravadex.yunduoketang.service.SubjectService;
import com.dravadex.yunduoketang.view.activity.*;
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
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog;

import javax.inject.Singleton;

import dagger.Component;

/**
 * 应用级组件：注入各页面、对话框和服务，并为带模块的页面创建子组件
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    /**
     * Called from YunApplation.onCreate; it sets mDaoSession, which opens the writable database
     * the first time a session is needed.
     */
    void inject(YunApplation application);
    /**
     * The service is injected the same way as the screens and shares this component's singletons
     * with them.
     */
    void inject(SubjectService service);
    /**
     * Members injection goes by the declared parameter type, so each class needs its own method
     * here; passing a subclass injects only the fields this type declares.
     */
    void inject(SubjectHistoryActivity activity);
    void inject(AnswerCardActivity activity);
    void inject(SubjectActivity activity);
    void inject(TeacherListActivity activity);
    void inject(LoginSchoolActivity activity);
    void inject(CoursePackageCategoryActivity activity);
    void inject(MyVipActivity activity);
    void inject(MyQaActivity activity);
    void inject(VipAreaActivity activity);
    void inject(VipAreaMoreActivity activity);
    void inject(OpenCourseListActivity activity);
    void inject(MyDownloadActivity activity);
    void inject(CacheManageActivity activity);
    void inject(DevelopSettingActivity activity);
    void inject(MeetCourseDetailActivity activity);
    void inject(QaListActivity activity);
    void inject(QaDetailActivity activity);
    void inject(QaReplyActivity activity);
    void inject(QaAnswerDetailActivity activity);
    void inject(QaTagActivity activity);
    void inject(MeetMainActivity activity);
    void inject(MeetMainTeacherTimeActivity activity);
    void inject(MeetMainTimeTeacherActivity activity);
    void inject(FileDisplayActivity activity);
    void inject(TopicOptionConfigActivity activity);
    void inject(SplashActivity activity);
    void inject(ShowActivity activity);
    void inject(CaptureActivity activity);
    void inject(SettingActivity activity);
    void inject(ModifyUserInfoActivity activity);
    void inject(FavoriteActivity activity);
    void inject(MyCourseActivity activity);
    void inject(MyTimeTableActivity activity);
    void inject(MyCoursePackageActivity activity);
    void inject(CoursePackageActivity activity);
    void inject(CoursePackageDetailActivity activity);
    void inject(MyOrderActivity activity);
    void inject(OrderDetailActivity activity);
    void inject(MyMsgActivity activity);
    void inject(MsgDetailActivity activity);
    void inject(TopicActivity activity);
    void inject(CourseClassifyActivity activity);
    void inject(CourseSearchActivity activity);
    void inject(NewsActivity activity);
    void inject(NewsDetailActivity activity);
    void inject(CoursePackageSearchActivity activity);
    void inject(ModifySchoolInfoActivity activity);
    /**
     * The login and password screens live in sub-packages, so they need explicit imports; the
     * wildcard import covers only the activity package itself.
     */
    void inject(ControlActivity activity);
    void inject(SelectInfoActivity activity);
    void inject(AppendInfoActivity activity);
    void inject(ModifyPWdActivity activity);
    /**
     * Dialogs are injected directly too and receive the same app-wide singletons as the
     * activities.
     */
    void inject(ChoseSchoolDialog dialog);
    void inject(CheckInfoDialog dialog);

    /**
     * Each call builds a new child component around the given module instance; the child can use
     * every binding of this component plus those its module adds.
     */
    MainActivityComponent plus(MainActivityModule mainActivityModule);
    CourseActivityComponent plus(CourseActivityModule courseActivityModule);
    SubjectPagerComponent plus(SubjectPagerModule subjectPagerModule);
    PayActivityComponent plus(PayActivityModule payActivityModule);
    SubjectTestComponent plus(SubjectTestModule subjectTestModule);
    ProtocolComponent plus(ProtocolModule protocolModule);
}
