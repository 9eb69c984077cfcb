/*
 * Factory that returns the ProtocolActivity held by ProtocolModule through prividePayContractView.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.view.activity.ProtocolActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProtocolModule_PrividePayContractViewFactory implements Factory<ProtocolActivity> {
  private final ProtocolModule module;

  public ProtocolModule_PrividePayContractViewFactory(
      ProtocolModule module) {
    this.module = module;
  }

  @Override
  public ProtocolActivity get() {
    // If the module holds a null activity, get() throws a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(
        module.prividePayContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProtocolActivity> create(
      ProtocolModule module) {
    return new ProtocolModule_PrividePayContractViewFactory(module);
  }
}
