/*
 * Dagger module for the pay screen: it holds the PayActivity passed to its constructor and hands
 * it out as a dependency. It also builds a PayPresenter from that activity and a NetManager that
 * the graph supplies.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.PayActivity;
import com.dravadex.yunduoketang.view.activity.presenter.PayPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PayActivityModule {

    private PayActivity mPayActivity;

    public PayActivityModule(PayActivity payActivity){
        this.mPayActivity = payActivity;
    }

    @Provides
    PayActivity prividePayContractView(){
        return mPayActivity;
    }

    @Provides
    PayPresenter presenterPayPresenter(PayActivity payActivity, NetManager netManager){
        return new PayPresenter(payActivity ,netManager);
    }
}
