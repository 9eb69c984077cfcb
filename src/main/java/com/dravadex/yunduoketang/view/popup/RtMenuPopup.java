/*
 * Drops a five-row action menu below an anchor view and reports taps to an RtMenuPopupListener.
 * Row 0 works as a toggle and shows its selected or default look from the bean's check state. Rows
 * 1–4 show the selected look only while they are the last row tapped. Tapping row 2 also starts a
 * 60-second countdown in a TextView that sits inside that row. A java.util.Timer posts a message
 * every second to a handler that updates the text and fires onHanddown when the count runs out.
 * The popup's own divider, paint and margin callbacks style the row separators.
 */
package com.dravadex.yunduoketang.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Message;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.WeakReferenceHandler;
import com.dravadex.yunduoketang.view.bean.RtMenuPopupBean;
import com.dravadex.yunduoketang.view.divider.FlexibleDividerDecoration;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import razerdp.basepopup.BasePopupWindow;

public class RtMenuPopup extends BasePopupWindow implements FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider, HorizontalDividerItemDecoration.MarginProvider {

    public interface RtMenuPopupListener {
        void onItemClick(int postion, boolean isSelect);

        void onHanddown();
    }

    Context mContext;
    RecyclerView swipe_target;
    List<RtMenuPopupBean> datas = new ArrayList<>();
    RtMenuPopupListener listener;
    MenuPopuPAdapter adapter;
    /**
     * time holds the seconds left; selectPostion is -1 until a row is tapped, so at first no row
     * 1–4 shows as selected.
     */
    public static final int COUNTDOWN_TIME = 60;
    int time = COUNTDOWN_TIME;
    Timer timer;
    int selectPostion = -1;

    /**
     * Stays null until the adapter binds row 2, which supplies this view.
     */
    TextView cv_countdownview = null;

    public RtMenuPopup(Activity context, RtMenuPopupListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
        initView();
    }

    /**
     * Each tick lowers time by one. Starting from 60, ticks 1 to 59 show 59 down to 1, and tick 60
     * brings it to 0, which stops the countdown and reports onHanddown.
     */
    WeakReferenceHandler handler = new WeakReferenceHandler(this) {
        @Override
        protected void handleMessage(Message msg, Object reference) {
            time--;
            if (time > 0) {
                cv_countdownview.setText("" + time);
            } else {
                stopCountDownView(true);
            }
        }
    };

    /**
     * The bean positions 0–4 match adapter positions, and both the click handler and convert
     * depend on index 2 being the countdown row.
     */
    private void initView() {
        datas.add(new RtMenuPopupBean(0, R.mipmap.menu_item1_unselected, R.mipmap.menu_item1_selected, "打开视频", "关闭视频", CommonUtil.getColor(R.color.chat_name_other_people), CommonUtil.getColor(R.color.chat_name_other_people)));
        datas.add(new RtMenuPopupBean(1, R.mipmap.menu_item2_selected, R.mipmap.menu_item2_selected, "切换", CommonUtil.getColor(R.color.chat_name_other_people), CommonUtil.getColor(R.color.chat_name_other_people)));
        datas.add(new RtMenuPopupBean(2, R.mipmap.menu_item3_selected, R.mipmap.menu_item3_unselected, "举手", CommonUtil.getColor(R.color.blue), CommonUtil.getColor(R.color.chat_name_other_people)));
        datas.add(new RtMenuPopupBean(3, R.mipmap.menu_item4_selected, R.mipmap.menu_item4_selected, "切换屏幕", CommonUtil.getColor(R.color.chat_name_other_people), CommonUtil.getColor(R.color.chat_name_other_people)));
        datas.add(new RtMenuPopupBean(4, R.mipmap.menu_item5_selected, R.mipmap.menu_item5_selected, "切换网络", CommonUtil.getColor(R.color.chat_name_other_people), CommonUtil.getColor(R.color.chat_name_other_people)));

        swipe_target = (RecyclerView) findViewById(R.id.swipe_target);
        swipe_target.setLayoutManager(new LinearLayoutManager(getContext()));
        swipe_target.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new MenuPopuPAdapter(R.layout.item_rt_menu_popup, datas);
        swipe_target.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).paintProvider(this).visibilityProvider(this).marginProvider(this).build());
        swipe_target.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // selectPostion is set before anything else so the next binding shows this row as
                // selected. The countdown starts before dismiss, so it keeps running while the
                // menu is hidden.
                selectPostion = position;
                if (selectPostion == 2) {
                    startCountDownView();
                }
                dismiss();
                RtMenuPopupBean item = (RtMenuPopupBean) adapter.getItem(position);
                // Every row's check state is toggled, but only row 0's binding reads it. The
                // listener receives the state after the toggle.
                item.changeCheckState();
                if (CheckUtil.isNotEmpty(listener)) {
                    listener.onItemClick(position, item.isCheck());
                }
            }
        });
    }

    /**
     * Any running timer is cancelled first, so only one timer sends ticks, and tapping row 2 again
     * restarts the count at 60. The first tick comes after 100 ms and then one every 1000 ms. The
     * task runs on the Timer's thread, so it sends a message to the handler instead of touching
     * the view.
     */
    public void runTimer() {
        if (CheckUtil.isNotEmpty(timer)) {
            timer.cancel();
            timer = null;
        }
        time = COUNTDOWN_TIME;
        timer = new Timer();
        final TimerTask task = new TimerTask() {
            public void run() {
                Message message = handler.obtainMessage();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        timer.schedule(task, 100, 1000);
    }

    /**
     * Does nothing until row 2 has been bound and has supplied cv_countdownview.
     */
    public void startCountDownView() {
        if (CheckUtil.isNotEmpty(cv_countdownview)) {
            cv_countdownview.setVisibility(View.VISIBLE);
            runTimer();
        }
    }

    /**
     * Stops the timer and hides the countdown in either case. Only a true argument calls the
     * listener's onHanddown, and it does so only when the countdown view exists.
     */
    public void stopCountDownView(boolean isHanddown) {
        if (CheckUtil.isNotEmpty(cv_countdownview)) {
            if (CheckUtil.isNotEmpty(timer)) {
                timer.cancel();
                timer = null;
            }
            cv_countdownview.setVisibility(View.GONE);
            if (isHanddown) {
                if (CheckUtil.isNotEmpty(listener)) {
                    listener.onHanddown();
                }
            }
        }
    }

    private void initCountDownView(TextView countDownView) {
        this.cv_countdownview = countDownView;
    }

    @Override
    protected Animation initShowAnimation() {
        // The menu scales from 0 to 1 on both axes around the point at its right edge and top,
        // fades in with the default alpha animation, and slows down over 200 ms.
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        set.addAnimation(getScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0f));
        set.addAnimation(getDefaultAlphaAnimation());
        set.setDuration(200);
        return set;
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_rt_menu);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.swipe_target);
    }

    @Override
    public void showPopupWindow(View anchorView) {
        // The vertical offset is the anchor's height minus 2 pixels. Refreshing the adapter before
        // showing redraws every row, so the selected looks match the latest selectPostion and
        // check state.
        setOffsetY(anchorView.getHeight() - 2);
        adapter.notifyDataSetChanged();
        super.showPopupWindow(anchorView);
    }

    public class MenuPopuPAdapter extends BaseQuickAdapter<RtMenuPopupBean, BaseViewHolder> {

        public MenuPopuPAdapter(@LayoutRes int layoutResId, @Nullable List<RtMenuPopupBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RtMenuPopupBean item) {
            // Row 0 follows its own toggle state, while the other rows follow the last tapped
            // position. Because row 0's look depends only on the toggle, tapping another row never
            // clears it.
            if (helper.getLayoutPosition() == 0) {
                if (item.isCheck()) {
                    helper.setImageResource(R.id.img_icon, item.getSelectImageResId());
                    helper.setTextColor(R.id.tv_title, item.getSelectColor());
                    helper.setText(R.id.tv_title, item.getSelectTitle());
                } else {
                    helper.setImageResource(R.id.img_icon, item.getDefalutImageRetId());
                    helper.setTextColor(R.id.tv_title, item.getDefalutColor());
                    helper.setText(R.id.tv_title, item.getDefalutTitle());
                }
            } else {
                if (selectPostion == item.getPostion()) {
                    helper.setImageResource(R.id.img_icon, item.getSelectImageResId());
                    helper.setTextColor(R.id.tv_title, item.getSelectColor());
                    helper.setText(R.id.tv_title, item.getSelectTitle());
                } else {
                    helper.setImageResource(R.id.img_icon, item.getDefalutImageRetId());
                    helper.setTextColor(R.id.tv_title, item.getDefalutColor());
                    helper.setText(R.id.tv_title, item.getDefalutTitle());
                }
            }
            // The countdown view is captured only on the first binding of row 2, so the view
            // reference then stays fixed.
            if (item.getPostion() == 2) {
                if (CheckUtil.isEmpty(cv_countdownview)) {
                    initCountDownView((TextView) helper.getView(R.id.cv_countdownview));
                }
            }
        }
    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        // Every divider is drawn with a new gray paint of stroke width 1.
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(CommonUtil.getColor(R.color.gray_five));
        return paint;
    }

    /**
     * Zero margins on both sides let the dividers span the full row width.
     */
    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    /**
     * Returning false keeps every divider visible.
     */
    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        return false;
    }

}
