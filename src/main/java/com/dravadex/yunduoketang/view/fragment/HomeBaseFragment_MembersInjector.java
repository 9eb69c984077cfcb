/*
 * Sets the injectable fields of a HomeBaseFragment through Dagger's MembersInjector contract. The
 * BaseFragment injector runs first, and then a presenter, a DaoSession and a NetManager are taken
 * from their providers and written straight into the fragment's fields. The static create method
 * wraps the constructor.
 */
package com.dravadex.yunduoketang.view.fragment;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.fragment.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeBaseFragment_MembersInjector
implements MembersInjector<HomeBaseFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<HomePresenter> mHomePresenterProvider;
    private final Provider<DaoSession> mDaoSessionProvider;
    private final Provider<NetManager> mNetManagerProvider;

    public HomeBaseFragment_MembersInjector(MembersInjector<BaseFragment> membersInjector, Provider<HomePresenter> provider, Provider<DaoSession> provider2, Provider<NetManager> provider3) {
        this.supertypeInjector = membersInjector;
        this.mHomePresenterProvider = provider;
        this.mDaoSessionProvider = provider2;
        this.mNetManagerProvider = provider3;
    }

    @Override
    public void injectMembers(HomeBaseFragment homeBaseFragment) {
        // A null target is rejected before any injector or provider is called, so nothing is
        // partly injected.
        if (homeBaseFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled before this class's own fields, so the fragment is fully
        // injected once this method returns.
        this.supertypeInjector.injectMembers(homeBaseFragment);
        // Each provider's get() is called again on every injectMembers call, and its result is
        // assigned directly to a non-private field of the fragment.
        homeBaseFragment.mHomePresenter = this.mHomePresenterProvider.get();
        homeBaseFragment.mDaoSession = this.mDaoSessionProvider.get();
        homeBaseFragment.mNetManager = this.mNetManagerProvider.get();
    }

    public static MembersInjector<HomeBaseFragment> create(MembersInjector<BaseFragment> membersInjector, Provider<HomePresenter> provider, Provider<DaoSession> provider2, Provider<NetManager> provider3) {
        return new HomeBaseFragment_MembersInjector(membersInjector, provider, provider2, provider3);
    }
}
