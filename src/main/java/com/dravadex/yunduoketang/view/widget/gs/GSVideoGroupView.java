/*
 * Combines a course title bar, a back button, a tap-to-toggle hint overlay, a spectrum display and
 * one hosted content view inside a single frame. The layout is inflated and its views are looked
 * up once at construction. After that the hint is shown and a 10-second countdown hides it again.
 * Tapping the click area cancels the countdown and toggles the hint, restarting the countdown
 * whenever the hint is shown. setChildView moves any given view into the video container and
 * remembers it, so setZOrder can later act on it when it is a whiteboard view. Back and close taps
 * are forwarded to the listener when one is set.
 */
package com.dravadex.yunduoketang.view.widget.gs;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.widget.SpectrumView;

import dev.xesam.android.toolbox.timer.CountDownTimer;

/**
 * description:  视频组合
 */
public class GSVideoGroupView extends FrameLayout {


    /**
     * Milliseconds the hint stays visible before the countdown hides it; the countdown ticks every
     * 100 ms, but only onFinish is overridden.
     */
    private final static int HINT_SHOW_TIME = 10000;//持续显示时间
    private final static int MSG_HIDE_HINT_SPACE = 100;

    /**
     * Last view passed to setChildView; setZOrder reads it.
     */
    View saveView;
    ViewHolder viewHolder;
    Context context;
    /**
     * Checked before each callback, so while no listener is set, back and close taps only do their
     * local work.
     */
    VideoGroupViewListener listener;

    public VideoGroupViewListener getListener() {
        return listener;
    }

    public void setListener(VideoGroupViewListener listener) {
        this.listener = listener;
    }

    public GSVideoGroupView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public GSVideoGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GSVideoGroupView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    /**
     * As a field initializer it exists before the constructor body calls initView, which starts it
     * through showHintSpace.
     */
    CountDownTimer countDownTimer = new CountDownTimer(HINT_SHOW_TIME, 100) {

        @Override
        public void onFinish() {
            hideHintSpace();
            super.onFinish();
        }
    };

    /**
     * 白板视图置于顶层
     */
    public void setZOrder() {
        // Acts only when the hosted view is the whiteboard; for a video view or any other child
        // nothing changes, so this is only useful after setChildView has been given the
        // whiteboard.
        if (CheckUtil.isNotEmpty(saveView)
                && !(saveView instanceof GSYDVideoView)
                && saveView instanceof GSYDDocViewGx) {
            ((GSYDDocViewGx) saveView).setZOrderOnTop(true);
            ((GSYDDocViewGx) saveView).setZOrderMediaOverlay(true);
        }
    }

    /**
     * 添加频谱数据，取一半且不小于5
     */
    public void addSpectrum(int history) {

        // Halves, truncates, then floors at 5: 7 gives 3.5, then 3, then 5; 20 gives 10. Negative
        // input also ends at 5, because the cast truncates toward zero, e.g. -3 gives -1.
        double v = (double) history;
        double v1 = v / 2;

        int af = (int) v1;

        int dd = af < 5 ? 5 : af;
        viewHolder.sv.addSpectrum(dd);
    }


    /**
     * 初始化界面
     *
     * @param context
     */
    private void initView(Context context) {

        this.context = context;
        // Passing this as the root attaches the inflated layout as this frame's child, so the
        // ViewHolder lookups find its views.
        View view = View.inflate(context, R.layout.view_gs_videogroup, this);
        viewHolder = new ViewHolder(view);
        // The hint starts visible with the countdown running; setListener has to come after the
        // ViewHolder because it reads the holder's views.
        showHintSpace();


        setListener();

    }

    public void setChildView(View view) {

        this.saveView = view;
        // A view can have only one parent, so it is detached from its old one first; addView would
        // throw otherwise.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (CheckUtil.isNotEmpty(viewGroup)) {

            viewGroup.removeView(view);
        }
        // Clearing the container first keeps only the latest hosted view inside it.
        viewHolder.rl_video.removeAllViews();
        viewHolder.rl_video.addView(view);

    }

    public void setTitle(String title) {
        TextViewUtils.setText(viewHolder.tv_course_title, title);
    }

    protected void setListener() {
        viewHolder.btn_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (CheckUtil.isNotEmpty(listener)) {
                    listener.goBack(v);
                }

            }
        });

        viewHolder.view_click.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeHintSpace();
            }
        });

        viewHolder.li_tele_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (CheckUtil.isNotEmpty(listener)) {
                    listener.goCloseVideo();
                }

                // Close hides its own button after notifying, so the button stays hidden until
                // showTele_close is called.
                hideTele_close();

            }
        });

    }

    public void showHintSpace() {
        viewHolder.rl_hint.setVisibility(VISIBLE);
        countDownTimer.start();
    }

    public void hideHintSpace() {
        viewHolder.rl_hint.setVisibility(GONE);
    }

    public void changeHintSpace() {

        // Cancelling first stops a countdown from an earlier show from hiding a hint that is shown
        // again now; showing starts a fresh 10 s.
        countDownTimer.cancel();

        if (viewHolder.rl_hint.getVisibility() == View.VISIBLE) {
            hideHintSpace();
        } else {
            showHintSpace();
        }

    }

    public void showTele_close() {
        viewHolder.li_tele_close.setVisibility(VISIBLE);
    }

    public void hideTele_close() {
        viewHolder.li_tele_close.setVisibility(GONE);
    }

    private class ViewHolder {


        Button btn_back;
        TextView tv_course_title;

        /**
         * Binds the inflated layout's views by id; the casts assume the layout gives these ids
         * these widget types.
         */
        public ViewHolder(View view) {
            btn_back = (Button) view.findViewById(R.id.btn_back);
            tv_course_title = (TextView) view.findViewById(R.id.tv_course_title);
            rl_hint = (RelativeLayout) view.findViewById(R.id.rl_hint);
            li_tele_close = (LinearLayout) view.findViewById(R.id.li_tele_close);
            sv = (SpectrumView) view.findViewById(R.id.sv);
            rl_video = (RelativeLayout) view.findViewById(R.id.rl_video);
            view_click = view.findViewById(R.id.view_click);
        }

        RelativeLayout rl_hint;
        LinearLayout li_tele_close;
        SpectrumView sv;
        RelativeLayout rl_video;
        View view_click;


    }

    public interface VideoGroupViewListener {
        void goBack(View v);

        void goCloseVideo();
    }


}
