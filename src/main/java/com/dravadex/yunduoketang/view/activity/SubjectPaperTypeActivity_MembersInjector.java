/*
 * Fills the injected fields of a SubjectPaperTypeActivity from the providers it was built with.
 * injectMembers first hands the instance to the SubjectBaseActivity injector so the inherited
 * fields are filled. It then calls get() on each provider and assigns the DaoSession, the
 * presenter and the NetManager in that order. create() is a static factory that does the same as
 * the constructor.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.presenter.SubjectPagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectPaperTypeActivity_MembersInjector implements MembersInjector<SubjectPaperTypeActivity> {
  private final MembersInjector<SubjectBaseActivity> supertypeInjector;
  private final Provider<DaoSession> mDaoSessionProvider;
  private final Provider<SubjectPagerPresenter> mSubjectPagerPresenterProvider;
  private final Provider<NetManager> mNetManagerProvider; 

  public SubjectPaperTypeActivity_MembersInjector(
      MembersInjector<SubjectBaseActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<SubjectPagerPresenter> mSubjectPagerPresenterProvider,
      Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mSubjectPagerPresenterProvider = mSubjectPagerPresenterProvider;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(SubjectPaperTypeActivity instance) {
    // A null instance is rejected before any provider is touched, so no get() call happens on this
    // path.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled first, so the subclass fields are set on an instance whose
    // inherited members are already in place.
    supertypeInjector.injectMembers(instance);
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mSubjectPagerPresenter = mSubjectPagerPresenterProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
  }

  public static MembersInjector<SubjectPaperTypeActivity> create(
      MembersInjector<SubjectBaseActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<SubjectPagerPresenter> mSubjectPagerPresenterProvider,
      Provider<NetManager> mNetManagerProvider) {  
      return new SubjectPaperTypeActivity_MembersInjector(
          supertypeInjector, mDaoSessionProvider, mSubjectPagerPresenterProvider, mNetManagerProvider);  
  }
}
