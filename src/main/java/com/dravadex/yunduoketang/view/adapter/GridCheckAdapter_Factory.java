/*
 * Builds GridCheckAdapter instances for Dagger. get constructs a new adapter from the provider's
 * fragment and then runs the members injector on it, so each call yields a separate adapter.
 * create is the static way to obtain the factory.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GridCheckAdapter_Factory implements Factory<GridCheckAdapter> {
  private final MembersInjector<GridCheckAdapter> membersInjector;

  private final Provider<Fragment> fragmentProvider;

  public GridCheckAdapter_Factory(
      MembersInjector<GridCheckAdapter> membersInjector, Provider<Fragment> fragmentProvider) {
    this.membersInjector = membersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GridCheckAdapter get() {
    GridCheckAdapter adapter = new GridCheckAdapter(fragmentProvider.get());
    membersInjector.injectMembers(adapter);
    return adapter;
  }

  public static Factory<GridCheckAdapter> create(
      MembersInjector<GridCheckAdapter> membersInjector, Provider<Fragment> fragmentProvider) {
    return new GridCheckAdapter_Factory(membersInjector, fragmentProvider);
  }
}
