/*
 * Builds UserGridAdapter instances for Dagger. It takes the fragment from a provider, constructs
 * the adapter, then runs the members injector on it. create bundles the two dependencies into a
 * factory.
 */
package com.dravadex.yunduoketang.view.adapter;

import com.dravadex.yunduoketang.view.fragment.scope.UserBaseFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserGridAdapter_Factory implements Factory<UserGridAdapter> {
  private final MembersInjector<UserGridAdapter> userGridAdapterMembersInjector;
  private final Provider<UserBaseFragment> fragmentProvider;

  public UserGridAdapter_Factory(
      MembersInjector<UserGridAdapter> userGridAdapterMembersInjector,
      Provider<UserBaseFragment> fragmentProvider) {
    this.userGridAdapterMembersInjector = userGridAdapterMembersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UserGridAdapter get() {
    // The adapter is constructed first, because members injection needs a finished instance to act
    // on. A fresh adapter is built on every get call.
    return MembersInjectors.injectMembers(
        userGridAdapterMembersInjector, new UserGridAdapter(fragmentProvider.get()));
  }

  public static Factory<UserGridAdapter> create(
      MembersInjector<UserGridAdapter> userGridAdapterMembersInjector,
      Provider<UserBaseFragment> fragmentProvider) {
    return new UserGridAdapter_Factory(userGridAdapterMembersInjector, fragmentProvider);
  }
}
