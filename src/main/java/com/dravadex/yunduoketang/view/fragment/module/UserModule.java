/*
 * Dagger module for the user scope. It keeps one UserBaseFragment and provides that fragment, plus
 * a UserPresenter built from it and the injected DaoSession, each as a @UserScope instance.
 */
package com.dravadex.yunduoketang.view.fragment.module;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.view.fragment.presenter.UserPresenter;
import com.dravadex.yunduoketang.view.fragment.scope.UserBaseFragment;
import com.dravadex.yunduoketang.view.fragment.scope.UserScope;

import dagger.Provides;

@dagger.Module
public class UserModule {
    private UserBaseFragment mUserFragment;

    public UserModule( UserBaseFragment userFragment){
        this.mUserFragment = userFragment;
    }

    @UserScope
    @Provides
    UserBaseFragment provideFragment(){
        return mUserFragment;
    }

    @UserScope
    @Provides
    UserPresenter providePresenter(DaoSession mDaoSession) {
        return new UserPresenter(mUserFragment,mDaoSession);
    }

}
