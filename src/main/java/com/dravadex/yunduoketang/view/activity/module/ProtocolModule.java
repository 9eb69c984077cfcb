/*
 * Dagger module that binds the ProtocolActivity it was built with. It also builds a
 * ProtocolPresenter from that activity and an injected NetManager.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.ProtocolActivity;
import com.dravadex.yunduoketang.view.activity.presenter.ProtocolPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ProtocolModule {
    private ProtocolActivity mProtocolActivity;

    public ProtocolModule(ProtocolActivity protocolActivity) {
        this.mProtocolActivity = protocolActivity;
    }

    @Provides
    ProtocolActivity prividePayContractView() {
        return mProtocolActivity;
    }

    /**
     * Unscoped, so each request creates a new presenter. The activity argument comes from the
     * binding above.
     */
    @Provides
    ProtocolPresenter presenterProtocolPresenter(ProtocolActivity protocolActivity, NetManager netManager) {
        return new ProtocolPresenter(protocolActivity, netManager);
    }
}
