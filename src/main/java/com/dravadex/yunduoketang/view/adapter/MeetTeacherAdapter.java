/*
 * Lists teachers who can be booked. Each row shows a circle-cropped avatar, the name, score,
 * lessons taken and bookable hours, plus a time button. The button's look and action depend on the
 * type fixed at construction. Types 1000 and 1001 style the button by remaining hours and open
 * MeetMainTeacherTimeActivity with the teacher, and 1001 adds the head picture, name and class
 * type id. Type 1002 asks SqlUtil, through the stored DaoSession, whether the teacher is already
 * booked at the stored date and start time, and hands taps to the listener. So for 1002,
 * initTimeTeacherInfo and setListener must be called before rows bind.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.response.bean.MeetTeacherBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.activity.MeetMainTeacherTimeActivity;
import com.dravadex.yunduoketang.view.imagetransform.GlideCircleTransform;

import java.util.List;

public class MeetTeacherAdapter extends BaseQuickAdapter<MeetTeacherBean, BaseViewHolder> {
    /**
     * Any type other than 1000, 1001 or 1002 leaves the button's style untouched and makes its
     * taps do nothing.
     */
    int mType;
    long classTypeId;
    DaoSession mDaoSession;
    long timeDate;
    String timeBegin;

    /**
     * Only stores the session and the time slot used by the type 1002 lookup; it does not refresh
     * rows that are already bound.
     */
    public void initTimeTeacherInfo(DaoSession daoSession, long timeDate, String timeBegin) {
        this.mDaoSession = daoSession;
        this.timeDate = timeDate;
        this.timeBegin = timeBegin;
    }


    //点击约课回调
    OnTimeTeacherMeetListener listener;

    /**
     * The listener is used only by type 1002; if it is null, taps are ignored.
     */
    public void setListener(OnTimeTeacherMeetListener listener) {
        this.listener = listener;
    }

    private Context mCtx;

    public MeetTeacherAdapter(Context context, @Nullable List<MeetTeacherBean> data, int type, long classTypeId) {
        super(R.layout.item_meet_teacher, data);
        mCtx = context;
        mType = type;
        this.classTypeId = classTypeId;

    }

    @Override
    protected void convert(BaseViewHolder helper, final MeetTeacherBean item) {
        ImageView imgIcon = helper.getView(R.id.img_icon);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvScore = helper.getView(R.id.tv_score);
        TextView tvFinishedMeetLesson = helper.getView(R.id.tv_finishedmeetlesson);
        TextView tvCanMeetCount = helper.getView(R.id.tv_canmeetcount);
        SuperButton sbTime = helper.getView(R.id.sb_time);

        GlideApp.with(mCtx)
                .load(CommonUtil.getImageUrl(item.getHeadpicUrl()))
                .placeholder(R.mipmap.head_big)
                .error(R.mipmap.head_big)
                .transform(new GlideCircleTransform())
                .into(imgIcon);
        TextViewUtils.setText(tvName, item.getName());
        // Concatenating with an empty string turns the numeric score into text.
        TextViewUtils.setText(tvScore, "" + item.getScore());
        TextViewUtils.setText(tvFinishedMeetLesson, "上课次数：" + item.getFinishedMeetLesson());
        TextViewUtils.setText(tvCanMeetCount, "可约课时：" + item.getCanMeetCount());

        if (mType == 1000 || mType == 1001) {
            // A count of zero or below disables the button and greys it out.
            if (item.getCanMeetCount() > 0) {
                sbTime.setEnabled(true);
                sbTime
                        .setShapeSolidColor(mCtx.getResources().getColor(R.color.blue)).setUseShape();
            } else {
                sbTime.setEnabled(false);
                sbTime
                        .setShapeSolidColor(mCtx.getResources().getColor(R.color.gray_four)).setUseShape();

            }
        } else if (mType == 1002) {
            /**
             * 如果已经选择了该时间就显示已约
             */
            sbTime.setEnabled(true);
            //判断是否已经约了改时间
            if (SqlUtil.isContainInTeacherHourBeans(mDaoSession, item.getTeacherId(), timeDate, timeBegin)) {
                // Already booked: white fill, 1-wide blue stroke and blue "已约" text. Otherwise:
                // blue fill with white "约课" text. Both branches set colour and text, so recycled
                // rows stay correct.
                sbTime
                        .setShapeSolidColor(mCtx.getResources().getColor(R.color.white))
                        .setShapeStrokeColor(mCtx.getResources().getColor(R.color.blue))
                        .setShapeStrokeWidth(1).setUseShape();

                sbTime.setTextColor(mCtx.getResources().getColor(R.color.blue));
                sbTime.setText("已约");
            } else {
                sbTime
                        .setShapeSolidColor(mCtx.getResources().getColor(R.color.blue)).setUseShape();

                sbTime.setTextColor(mCtx.getResources().getColor(R.color.white));
                sbTime.setText("约课");
            }

        }
        // A new listener is made on each bind and captures this row's teacher.
        sbTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mType == 1000 || mType == 1001) {
                    Intent intent = new Intent(mCtx, MeetMainTeacherTimeActivity.class);
                    intent.putExtra("key_type", mType);
                    intent.putExtra("KEY_MEETTEACHER", item);
                    if (mType == 1001) {
                        intent.putExtra("KEY_HEADPICURL", item.getHeadpicUrl());
                        intent.putExtra("KEY_TEACHER_NAME", item.getName());
                        intent.putExtra("KEY_CLASSTYPEID", classTypeId);
                    }
                    mCtx.startActivity(intent);

                } else if (mType == 1002) {
                    // Guards against a listener that was never set.
                    if (CheckUtil.isNotEmpty(listener)) {
                        listener.onMeetAction(v, item);
                    }
                }
            }
        });
    }


    /**
     * 定义一个约课回调接口
     */
    public interface OnTimeTeacherMeetListener {
        /**
         * Receives the tapped button and the teacher of that row.
         */
        void onMeetAction(View v, MeetTeacherBean item);
    }
}
