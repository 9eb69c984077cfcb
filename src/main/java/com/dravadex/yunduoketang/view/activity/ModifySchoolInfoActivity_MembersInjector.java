/*
 * Fills ModifySchoolInfoActivity's injected field by running the BaseActivity injector on the
 * instance first and then assigning mNetManager from its provider. create is a static factory that
 * builds the same injector from the same two arguments.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifySchoolInfoActivity_MembersInjector implements MembersInjector<ModifySchoolInfoActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<NetManager> mNetManagerProvider;

  public ModifySchoolInfoActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(ModifySchoolInfoActivity instance) {
    // A null instance fails at once, before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.mNetManager = mNetManagerProvider.get();
  }

  public static MembersInjector<ModifySchoolInfoActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NetManager> mNetManagerProvider) {
    return new ModifySchoolInfoActivity_MembersInjector(supertypeInjector, mNetManagerProvider);
  }


}
