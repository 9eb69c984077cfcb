/*
 * Fills AppendInfoActivity's injected fields. The BaseActivity injector runs first, then
 * mNetManager is taken from its provider, and a null instance is rejected with a
 * NullPointerException.
 */
package com.dravadex.yunduoketang.view.activity.login;

import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppendInfoActivity_MembersInjector implements MembersInjector<AppendInfoActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<NetManager> mNetManagerProvider;

    public AppendInfoActivity_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<NetManager> mNetManagerProvider) {
        this.supertypeInjector = supertypeInjector;
        this.mNetManagerProvider = mNetManagerProvider;
    }

    @Override
    public void injectMembers(AppendInfoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype goes first so that BaseActivity's members are set before this class's own
        // field.
        supertypeInjector.injectMembers(instance);
        instance.mNetManager = mNetManagerProvider.get();
    }

    /**
     * Static factory that only wraps the two injectors in a new instance.
     */
    public static MembersInjector<AppendInfoActivity> create(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<NetManager> mNetManagerProvider) {
        return new AppendInfoActivity_MembersInjector(supertypeInjector, mNetManagerProvider);
    }
}
