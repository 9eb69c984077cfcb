/*
 * Factory that returns the PayActivity held by a PayActivityModule on each get call. It throws a
 * NullPointerException with the given message if the module returns null, for example when the
 * module was built with a null activity.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.view.activity.PayActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayActivityModule_PrividePayContractViewFactory implements Factory<PayActivity> {
    private final PayActivityModule module;

    public PayActivityModule_PrividePayContractViewFactory(PayActivityModule module) {
        this.module = module;
    }

    @Override
    public PayActivity get() {
        return Preconditions.checkNotNull(
                module.prividePayContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PayActivity> create(PayActivityModule module) {
        return new PayActivityModule_PrividePayContractViewFactory(module);
    }
}
