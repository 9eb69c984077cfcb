/*
 * Slide-in filter panel at the right edge of the activity with two single-choice tag rows:
 * classifications on top and tags below. setOneFlowData and setTwoFlowData fill the rows, check a
 * starting position and keep the current choice in qcListBean/pos1 and addList/pos2. Each new tap
 * is reported through FilterSelect. The query button hands the current pair to FilterClick, and
 * the reset button clears it through ResetListenr. showPop dims the activity window to alpha 0.9,
 * and the dismiss listener set in the constructor puts it back to 1.0.
 */
package com.dravadex.yunduoketang.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.QaClassifiesBean;
import com.dravadex.yunduoketang.net.response.bean.QaTagBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.List;

public class BbsQaFilterPopWin
{
    /**
     * Holds the inflated layout; created in the constructor with wrap-content width, match-parent
     * height and focusable set to true.
     */
    private PopupWindow mPopupwinow;
    @BindView(R.id.filter_flow_list)
    TagFlowLayout filter_flow_list;
    @BindView(R.id.filter_flow_list_next)
    TagFlowLayout filter_flow_list_next;
    @BindView(R.id.tv_qc)
    TextView tv_qc;
    @BindView(R.id.tv_query)
    TextView tv_query;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    /**
     * Index of the chosen classification, passed to FilterClick together with pos2; reset puts
     * both back to 0.
     */
    private int pos1;
    String ShowCourseType;
    private int pos2;
    /**
     * Chosen first-row item, seeded by the preselected position and null after reset.
     */
    private QaClassifiesBean.DataBean.QcListBean qcListBean;
    private QaTagBean.DataBean addList;
    /**
     * The checked tag in each row is kept non-clickable so a second tap cannot uncheck it; it
     * becomes clickable again once another tag in the same row is picked.
     */
    TagView currentOneTagView,currentTwoTagView;
    private Activity mActivity;
    private FilterClick mFilterClick;
    private TagAdapter<QaClassifiesBean.DataBean.QcListBean> adapterOne;
    private FilterSelect mFilterSelect;
    private TagAdapter<QaTagBean.DataBean> adapter;
    private ResetListenr mResetData;
    public void setCurrentMode(String showCourseType)
    {
        this.ShowCourseType=showCourseType;
    }

    public void setQcViewVisibility(boolean toShow)
    {
        if (tv_qc!=null)
            tv_qc.setVisibility(toShow? View.VISIBLE:View.GONE);
    }

    public void setQcFlowViewVisibility(boolean toShow)
    {
        if (filter_flow_list!=null)
            filter_flow_list.setVisibility(toShow? View.VISIBLE:View.GONE);
    }

    public void setTagViewVisibility(boolean toShow)
    {
        if (tv_tag!=null)
            tv_tag.setVisibility(toShow? View.VISIBLE:View.GONE);
    }

    public void setTagViewText(String type)
    {
        if (tv_qc!=null)
            tv_qc.setText(type);
    }
    public void setTagFlowViewVisibility(boolean toShow)
    {
        if (filter_flow_list_next!=null)
            filter_flow_list_next.setVisibility(toShow? View.VISIBLE:View.GONE);
    }

    public BbsQaFilterPopWin(final Activity activity)
    {
        mActivity = activity;

        View view = LayoutInflater.from(activity).inflate(R.layout.bbs_qa_filter_popwin, null);
        // A non-null background drawable together with setOutsideTouchable lets a touch outside
        // the panel dismiss it.
        mPopupwinow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupwinow.setBackgroundDrawable(new BitmapDrawable());
        mPopupwinow.setOutsideTouchable(true);
        // Binding must happen right after inflation, because every setter below reads the bound
        // fields.
        ButterKnife.bind(this, view);


        // showPop lowers the window alpha, so it is restored here on every dismissal, whether it
        // comes from reset, query, dissmissPop or an outside touch.
        mPopupwinow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                //每次窗口关闭都要更新alpha的值
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1.0f;
                activity.getWindow().setAttributes(params);
            }
        });
    }

    public void showPop()
    {
        View decorView = mActivity.getWindow().getDecorView();
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        mPopupwinow.setAnimationStyle(R.style.PopupAnimation);
        // Anchored to the decor view with right gravity and no offset, so the panel slides in
        // against the right edge at full height.
        mPopupwinow.showAtLocation(decorView, Gravity.RIGHT, 0, 0);
        params.alpha = 0.9f;
        mActivity.getWindow().setAttributes(params);
    }
    public void setData()
    {
    }
    /**
     * The list must not be null, and pos must be a valid index, because the helper calls
     * list.get(pos) and getChildAt(pos). Both views are hidden first and stay hidden when the list
     * is empty.
     */
    public void setOneFlowData(final List<QaClassifiesBean.DataBean.QcListBean> list,int pos)
    {
        setQcViewVisibility(false);
        setQcFlowViewVisibility(false);
        if (list.size()<=0)
        {
            setQcViewVisibility(false);
            setQcFlowViewVisibility(false);
            return;
        }
        setQcViewVisibility(true);
        setQcFlowViewVisibility(true);
        setOneFlowData(list,filter_flow_list,mActivity,pos);

        // Only a tap that leaves the tag checked changes the selection and notifies FilterSelect;
        // position indexes the same list the adapter shows.
        filter_flow_list.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
        {
            @Override
            public boolean onTagClick(View view, final int position, FlowLayout parent)
            {
                TagView tagView = (TagView) view;
                //之前选中的是别的Tag，恢复它的可点击状态
                if (currentOneTagView != null && currentOneTagView != tagView)
                    currentOneTagView.setClickable(true);
                if (tagView.isChecked())
                {
                    //选中的Tag不可再点击，避免被取消选中
                    currentOneTagView = tagView;
                    currentOneTagView.setClickable(false);
                    qcListBean=list.get(position);
                    pos1=position;
                    if (mFilterSelect!=null)
                        mFilterSelect.selectItem(qcListBean);
                }
                return true;
            }
        });
    }

    /**
     * With more than one item, an entry named 全部 with id -1 is inserted at index 0 of the caller's
     * own list, which shifts every position by one. For example, three tags become four, and pos 0
     * then selects 全部. A single tag is shown without this entry, and an empty list hides the row.
     */
    public void setTwoFlowData(final List<QaTagBean.DataBean> list, int pos)
    {
        setTagViewVisibility(false);
        setTagFlowViewVisibility(false);
        if (list.size()>1)
        {
            QaTagBean.DataBean data = new QaTagBean.DataBean();
            data.setClassifyName("全部");
            data.setId(-1);
            list.add(0,data);
        }
        else
            if (list.size()<1)
            {
                setTagViewVisibility(false);
                setTagFlowViewVisibility(false);
                return;
            }
        setTagViewVisibility(true);
        setTagFlowViewVisibility(true);
        setTwoFlowData(list,filter_flow_list_next,mActivity,pos);

        filter_flow_list_next.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
        {
            @Override
            public boolean onTagClick(View view, final int position, FlowLayout parent)
            {
                TagView tagView = (TagView) view;
                //之前选中的是别的Tag，恢复它的可点击状态
                if (currentTwoTagView != null && currentTwoTagView != tagView)
                    currentTwoTagView.setClickable(true);
                if (tagView.isChecked())
                {
                    //选中的Tag不可再点击，避免被取消选中
                    currentTwoTagView = tagView;
                    currentTwoTagView.setClickable(false);
                    addList=list.get(position);
                    pos2=position;
                    if (mFilterSelect!=null)
                        mFilterSelect.selectItem(addList);
                }
                return true;
            }
        });
    }

    /**
     * Builds the second-row adapter and checks pos before setAdapter so the row is built with it
     * selected. Because the children exist as soon as setAdapter returns, the preselected view can
     * be fetched and locked.
     */
    private void setTwoFlowData(final List<QaTagBean.DataBean> list, TagFlowLayout flowLayout, final Activity mActivity,int pos)
    {
        adapter = new TagAdapter<QaTagBean.DataBean> (list)
        {
            @Override
            public View getView(FlowLayout parent, int position, QaTagBean.DataBean o)
            {
                TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_tag_bbs_qa, parent, false);
                tv.setText(o.getClassifyName());
                return tv;
            }
        };
        adapter.setSelectedList(pos);
        // Seeds the selection, so a query made without any tap still reports the item at pos.
        addList=list.get(pos);
        pos2=pos;
        flowLayout.setAdapter(adapter);
        currentTwoTagView =(TagView) flowLayout.getChildAt(pos);
        currentTwoTagView.setClickable(false);
    }

    /**
     * Mirrors setTwoFlowData for the first row, seeding qcListBean and pos1 and locking the
     * preselected tag view.
     */
    private void setOneFlowData(final List<QaClassifiesBean.DataBean.QcListBean> list, TagFlowLayout flowLayout, final Context context, int pos)
    {
        adapterOne = new TagAdapter<QaClassifiesBean.DataBean.QcListBean> (list)
        {
            @Override
            public View getView(FlowLayout parent, int position, QaClassifiesBean.DataBean.QcListBean o)
            {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_classify_bbs_qa, parent, false);
                tv.setText(o.getClassifyName());
                return tv;
            }
            @Override
            public void onSelected(int position, View view)
            {
                super.onSelected(position, view);
            }
        };
        adapterOne.setSelectedList(pos);
        qcListBean=list.get(pos);
        pos1=pos;
        flowLayout.setAdapter(adapterOne);
        currentOneTagView =(TagView) flowLayout.getChildAt(pos);
        currentOneTagView.setClickable(false);
    }

    /**
     * The stored selection is cleared only when a ResetListenr is registered. A later query then
     * reports nulls with positions 0. The panel is dismissed in either case.
     */
    @OnClick(R.id.tv_reset)
    void reset()
    {
        if (mResetData!=null)
        {
            mResetData.rest();
            qcListBean=null;
            addList=null;
            pos1=0;
            pos2=0;
            if (adapterOne!=null)
                adapterOne.notifyDataChanged();
            if (adapter!=null)
                adapter.notifyDataChanged();
        }
        mPopupwinow.dismiss();
    }

     void setViewEnable(boolean isEnable)
    {
        tv_query.setEnabled(isEnable);
    }

    /**
     * Guarded so it can be called whether or not the panel is currently showing.
     */
    public void dissmissPop()
    {
        if (mPopupwinow!=null && mPopupwinow.isShowing())
            mPopupwinow.dismiss();
    }

    /**
     * Reports the current pair even if nothing was tapped, using the seeded items or nulls after a
     * reset, then closes the panel.
     */
    @OnClick(R.id.tv_query)
    void query()
    {
        if (mFilterClick!=null)
            mFilterClick.queryItems(qcListBean,addList,pos1,pos2);
        mPopupwinow.dismiss();
    }

    public interface FilterClick
    {
        void queryItems(QaClassifiesBean.DataBean.QcListBean qcListBean, QaTagBean.DataBean addList, int pos1, int pos2);
    }

    /**
     * Called on each tap that checks a new tag, with the overload matching the row that was
     * tapped.
     */
    public interface FilterSelect
    {
        void selectItem(QaClassifiesBean.DataBean.QcListBean qcListBean);

        void selectItem(QaTagBean.DataBean addList);
    }

    public void setmResetData(ResetListenr mResetData)
    {
        this.mResetData = mResetData;
    }

    public void setmFilterSelect(FilterSelect mFilterSelect)
    {
        this.mFilterSelect = mFilterSelect;
    }

    public interface ResetListenr
    {
        void rest();
    }

    public void setFilterClick(FilterClick filterClick)
    {
        mFilterClick = filterClick;
    }
}
