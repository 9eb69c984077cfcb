/*
 * Displays questions and answers for a live room and listens for new ones. newInstance keeps the
 * nickname and RtSdk, initView builds a bottom-anchored RecyclerView backed by a ZSQaAdpater, and
 * setListener registers the fragment as the RtSdk QA callback. Incoming questions are moved onto
 * the main thread before the adapter changes, and settings updates are passed up to the host
 * activity.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.gensee.callback.IQACallback;
import com.gensee.qa.QaQuestion;
import com.gensee.room.RtSdk;
import com.gensee.rtdemo.MutiVideoActivity;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.adapter.ZSQaAdpater;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ZSQaFragment extends BaseFragment implements IQACallback{
    private static final int MSG_REFRESH_LIST = 1000;
    RecyclerView mRecyclerView;
    ZSQaAdpater adapter;
    String nickName;
    RtSdk rtSdk;
    public static ZSQaFragment newInstance(String nickName,RtSdk rtSdk){
        ZSQaFragment mutVideoQaFragment = new ZSQaFragment();
        mutVideoQaFragment.nickName = nickName;
        mutVideoQaFragment.rtSdk = rtSdk;
        return mutVideoQaFragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_mutvideo_qa);
        mRecyclerView = (RecyclerView)mContentView.findViewById(R.id.rv_qa);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Items fill from the bottom, so a short list sits at the lower edge, next to where new
        // entries get scrolled into view.
        manager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(manager);
        adapter = new ZSQaAdpater(nickName,context);
        mRecyclerView.setAdapter(adapter);
        adapter.expandAll();
    }

    @Override
    protected void setListener() {
        // rtSdk is only set by newInstance, so the fragment has to be created through it before
        // this runs.
        rtSdk.setQACallback(this);
    }

    @Override
    public void onQaJoinConfirm(int i) {

    }

    @Override
    public void onQaSettingUpdate(boolean b, boolean b1, boolean b2) {
        // The three flags are forwarded unchanged, and only when the host is a MutiVideoActivity;
        // any other host never receives them.
        FragmentActivity activity = getActivity();
        if (activity instanceof MutiVideoActivity) {
            ((MutiVideoActivity) activity).setMQaEnable(b,b1,b2);
        }
    }

    @Override
    public void onQaQuestion(final QaQuestion qaQuestion, int i) {
        // Only codes 0 and 1 update the list. The Observable switches to the main thread because
        // Android views may only be changed there, then the list scrolls to the last item.
        if (1 == i || 0 == i) {
            Observable.just(1).subscribeOn(Schedulers.immediate()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Integer>() {
                        @Override
                        public void call(Integer integer) {
                            adapter.insertOrUpdateEntity(qaQuestion);
                            mRecyclerView.scrollToPosition(adapter.getItemCount()-1);
                        }
                    });
        }
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onFirstUserVisible(boolean isResume) {

    }
}
