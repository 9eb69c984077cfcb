/*
 * Shows a room's video stream, with an overlay for broadcast state and a placeholder image while
 * no video source is displayed. Frames from the SDK reach the inner video view only while the
 * stored state is running. displayVideo and unDisplayVideo keep a set of displayed source ids and,
 * on the main thread, ask the session to show or stop each one, hiding the placeholder while any
 * is shown. onRoomPublish records the state at once and updates the overlay text on the main
 * thread.
 */
package com.dravadex.yunduoketang.view.widget.gs;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gensee.media.RenderMode;
import com.gensee.room.RtSdk;
import com.gensee.routine.State;
import com.gensee.view.GSVideoViewEx;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;

import java.util.HashSet;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * description: 视频接收播放
 */
public class GSYDVideoView extends RelativeLayout {


    Context context;
    ViewHolder viewHolder;


    public GSYDVideoView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public GSYDVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GSYDVideoView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    /**
     * 初始化界面
     *
     * @param context
     */
    private void initView(Context context) {

        this.context = context;
        View view = View.inflate(context, R.layout.view_gs_video, this);
        viewHolder = new ViewHolder(view);
        // Scales frames to fit both axes, then paints the default image before any frame arrives;
        // the cast requires that resource to be a bitmap.
        viewHolder.videoViewCast.setRenderMode(RenderMode.RM_ADPT_XY);
        viewHolder.videoViewCast.renderDrawble(((BitmapDrawable) (context.getResources().getDrawable(R.mipmap.auido_default_img))).getBitmap(), false);
        // Starts in the not-started state, so the overlay shows and frames are dropped until a
        // running state is published.
        onRoomPublish(State.S_NONE);

        setListener();

    }

    protected void setListener() {
    }

    /**
     * Written on the caller's thread in onRoomPublish before the overlay update is posted, so
     * frame gating switches at once.
     */
    State currentState = State.S_NONE;

    public void onReceiveFrame(byte[] imageData, int imageWidth,
                               int imageHeight) {

        // Frames that arrive in any other state, including paused and stopped, are dropped.
        if (currentState.getValue() == State.S_RUNNING.getValue()) {
            viewHolder.videoViewCast.onReceiveFrame(imageData, imageWidth, imageHeight);
        }
    }


    /**
     * Ids of the displayed sources; it is changed only inside the main-thread callbacks below, so
     * all its updates run on one thread.
     */
    Set<Long> acitiveSet = new HashSet<>();

    public void unDisplayVideo(final RtSdk rtSdk, final long activeId) {


        // just(1) only moves the work onto the main thread. Each call emits on the caller's thread
        // and posts straight to the main thread, so calls from one thread run in call order.
        rx.Observable.just(1)
                .subscribeOn(Schedulers.immediate())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {

                        // Negative ids skip the session call, but the placeholder check still
                        // runs. With ids 5 and 7 displayed, removing 5 leaves {7} and the
                        // placeholder stays hidden; removing 7 empties the set and shows it.
                        if (activeId >= 0l) {
                            acitiveSet.remove(activeId);
                            rtSdk.unDisplayVideo(activeId, null);
                        }

                        if (CheckUtil.isEmpty(acitiveSet)) {
                            viewHolder.img_auido.setVisibility(VISIBLE);
                        }
                    }
                });

    }

    /**
     * Uses the same main-thread posting as unDisplayVideo.
     */
    public void displayVideo(final RtSdk rtSdk, final long activeId) {


        rx.Observable.just(1)
                .subscribeOn(Schedulers.immediate())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {

                        if (activeId >= 0l) {
                            acitiveSet.add(activeId);
                            rtSdk.displayVideo(activeId, null);
                        }

                        // Hidden even for a negative id that adds nothing to the set, so an
                        // unDisplayVideo that finds the set empty is what shows the placeholder
                        // again.
                        viewHolder.img_auido.setVisibility(GONE);
                    }
                });

    }

    public void onRoomPublish(final State state) {

        // This assignment happens before the post; only the text update below waits for the main
        // thread.
        currentState = state;

        rx.Observable.just(1)
                .subscribeOn(Schedulers.immediate())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {


                        // Not started, paused and stopped each show the overlay with their own
                        // text; every other state, such as running, hides it.
                        if (state.getValue() == State.S_NONE.getValue()) {
                            viewHolder.li_play_state.setVisibility(VISIBLE);
                            TextViewUtils.setText(viewHolder.tv_state, "直播未开始");
                        } else if (state.getValue() == State.S_PAUSED.getValue()) {
                            viewHolder.li_play_state.setVisibility(VISIBLE);
                            TextViewUtils.setText(viewHolder.tv_state, "直播已暂停");
                        } else if (state.getValue() == State.S_STOPPED.getValue()) {
                            viewHolder.li_play_state.setVisibility(VISIBLE);
                            TextViewUtils.setText(viewHolder.tv_state, "直播已结束");
                        } else {
                            viewHolder.li_play_state.setVisibility(GONE);
                        }
                    }
                });


    }

    private class ViewHolder {


        GSVideoViewEx videoViewCast;
        LinearLayout li_play_state;
        ImageView img_auido;
        TextView tv_state;


        public ViewHolder(View view) {

            // Binds views by id; the casts assume the layout gives these ids these types.
            videoViewCast = (GSVideoViewEx) view.findViewById(R.id.videoCasting);
            li_play_state = (LinearLayout) view.findViewById(R.id.li_play_state);
            img_auido = (ImageView) view.findViewById(R.id.img_auido);
            tv_state = (TextView) view.findViewById(R.id.tv_state);

        }

    }


}
