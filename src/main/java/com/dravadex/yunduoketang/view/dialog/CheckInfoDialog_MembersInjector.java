/*
 * Injects CheckInfoDialog's dependencies. It first runs the BasicDialog injector on the same
 * instance, then sets mNetManager from its provider. The static create builds an injector from
 * both parts.
 */
package com.dravadex.yunduoketang.view.dialog;

import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInfoDialog_MembersInjector implements MembersInjector<CheckInfoDialog> {
  private final MembersInjector<BasicDialog> supertypeInjector;

  private final Provider<NetManager> mNetManagerProvider;

  public CheckInfoDialog_MembersInjector(
      MembersInjector<BasicDialog> supertypeInjector, Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(CheckInfoDialog instance) {
    // A null instance fails at once with a NullPointerException instead of later inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.mNetManager = mNetManagerProvider.get();
  }

  public static MembersInjector<CheckInfoDialog> create(
      MembersInjector<BasicDialog> supertypeInjector, Provider<NetManager> mNetManagerProvider) {
    return new CheckInfoDialog_MembersInjector(supertypeInjector, mNetManagerProvider);
  }
}
