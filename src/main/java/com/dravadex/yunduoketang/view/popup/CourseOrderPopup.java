/*
 * Shows a dropdown list of course sort orders anchored under a view and reports the tapped order
 * to the caller. The rows come from a static list that getDatas fills lazily with four title and
 * order-key pairs, and CourseOrderAdapter binds that same list. A tap stores its row index in
 * selectPosition, forwards the click to the listener given at construction, and dismisses the
 * popup. The adapter highlights the row at selectPosition. showPopupWindow refreshes the adapter
 * so that highlight follows the latest choice. The class also supplies paint, margins and
 * visibility for the list dividers.
 */
package com.dravadex.yunduoketang.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.divider.FlexibleDividerDecoration;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup menu for choosing the course sort order.
 */
@Deprecated
public class CourseOrderPopup extends BasePopupWindow implements FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider, HorizontalDividerItemDecoration.MarginProvider {

    public static final int COUNTDOWN_TIME = 60;
    RecyclerView swipe_target;

    CourseOrderAdapter adapter;
    BaseQuickAdapter.OnItemClickListener listener;
    /**
     * Index of the last tapped row, read by CourseOrderAdapter.convert; it starts at 0, so the
     * first entry is highlighted before any choice is made.
     */
    int selectPosition = 0;
    Context mContext;
    /**
     * initView looks views up with findViewById, so it runs only after the base constructor has
     * set up the popup.
     */
    public CourseOrderPopup(Activity mContext, BaseQuickAdapter.OnItemClickListener listener) {
        super(mContext);
        this.mContext = mContext;
        this.listener = listener;
        initView();
    }

    /**
     * Static, so every instance shares this one list and it outlives any single popup.
     */
    public static List<OrderTypeBean> datas = new ArrayList<>();

    /**
     * Fills the list only when CheckUtil reports it empty, so repeated calls and new popups reuse
     * the same four entries instead of appending duplicates.
     */
    public List<OrderTypeBean> getDatas() {
        if (CheckUtil.isEmpty(datas)) {
            datas = new ArrayList<>();
            datas.add(new CourseOrderPopup.OrderTypeBean("综合", "zh"));
            datas.add(new CourseOrderPopup.OrderTypeBean("按热度", "hot"));
            datas.add(new CourseOrderPopup.OrderTypeBean("价格升序", "asc"));
            datas.add(new CourseOrderPopup.OrderTypeBean("价格降序", "desc"));
        }
        return datas;
    }

    private void initView() {
        // Called for its side effect: the static list must be filled before the adapter below is
        // built on it.
        getDatas();
        swipe_target = (RecyclerView) findViewById(R.id.swipe_target);
        swipe_target.getLayoutParams().width =  ViewGroup.LayoutParams.MATCH_PARENT;
        swipe_target.setLayoutManager(new LinearLayoutManager(getContext()));
        swipe_target.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new CourseOrderPopup.CourseOrderAdapter(R.layout.item_course_order_menu_popup, datas);
        // The popup passes itself as paint, visibility and margin provider, so the three callbacks
        // further down decide how each divider is drawn.
        swipe_target.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .paintProvider(this)
                .visibilityProvider(this)
                .marginProvider(this)
                .build());
        swipe_target.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before forwarding, so the next showPopupWindow redraws the highlight on
                // this row; the listener can read the chosen key through
                // adapter.getItem(position).
                selectPosition = position;
                if (CheckUtil.isNotEmpty(listener)) {
                    listener.onItemClick(adapter, view, position);
                }
                // Dismisses after every tap, even when no listener was given.
                dismiss();
            }
        });
    }


    @Override
    protected Animation initShowAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        // Scales both axes from 0 to 1 around a pivot at the right edge and top of the view, so
        // the list grows out of its top-right corner.
        set.addAnimation(getScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0));
        set.addAnimation(getDefaultAlphaAnimation());
        // Setting the duration on the set applies 200 ms to both the scale and the alpha child.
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
        // The RecyclerView, not the whole popup, is the view the show animation runs on.
        return findViewById(R.id.swipe_target);
    }


    @Override
    public void showPopupWindow(View anchorView) {
        // The vertical offset is the anchor height minus 2; for example, an anchor 120 px tall
        // gives 118.
        setOffsetY(anchorView.getHeight()-2);
        // Rebinds all rows before showing, so the highlight reflects selectPosition as it was last
        // set.
        adapter.notifyDataSetChanged();
        super.showPopupWindow(anchorView);
    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        // A new 1-pixel gray paint is built on every call.
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(CommonUtil.getColor(R.color.gray_five));
        return paint;
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        // Returning false draws a divider under every row.
        return false;
    }
    public class CourseOrderAdapter extends BaseQuickAdapter<CourseOrderPopup.OrderTypeBean, BaseViewHolder> {


        public CourseOrderAdapter(@LayoutRes int layoutResId, @Nullable List<CourseOrderPopup.OrderTypeBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CourseOrderPopup.OrderTypeBean item) {
            ImageView img_icon = helper.getView(R.id.img_icon);
            helper.setText(R.id.tv_title, item.getTitle());
            // Only the row whose layout position equals selectPosition shows the icon and blue
            // text; INVISIBLE on the other rows keeps the icon's space, so titles stay aligned.
            if (selectPosition == helper.getLayoutPosition()) {
                img_icon.setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.tv_title, CommonUtil.getColor(R.color.blue));
            }else{
                img_icon.setVisibility(View.INVISIBLE);
                helper.setTextColor(R.id.tv_title, CommonUtil.getColor(R.color.chat_name_other_people));
            }
        }


    }

    /**
     * title is shown in the list, and orderKey is what a caller reads from the chosen item.
     */
    public static class OrderTypeBean {
        public OrderTypeBean(String title, String orderKey) {
            this.title = title;
            this.orderKey = orderKey;
        }

        public String title;
        public String orderKey;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOrderKey() {
            return orderKey;
        }

        public void setOrderKey(String orderKey) {
            this.orderKey = orderKey;
        }
    }
}
