/*
 * Shows the locally stored one-to-one booking slots as rows, each with teacher, date and time
 * range, plus a delete link. initMeetInfo rebuilds all rows from SqlUtil.getLocalMeetHour. A
 * delete removes that slot from the database, rebuilds the list with the same session, and posts
 * MeetChangeEvent and MeetDeleteEvent so other views can refresh.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TeacherHourBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.view.event.MeetChangeEvent;
import com.dravadex.yunduoketang.view.event.MeetDeleteEvent;
import com.dravadex.yunduoketang.view.typeEnum.MeetErrorTypeEnum;

import org.greenrobot.eventbus.EventBus;

/**
 * 一对一预约购物车内容: 每个已选时段一行 (老师, 日期时间, 错误提示), 可删除
 */
public class MeetShopCartContentView extends LinearLayout {

    public MeetShopCartContentView(Context context) {
        this(context, null);
    }

    public MeetShopCartContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.white));
    }

    public void initMeetInfo(final DaoSession daoSession) {
        // Old rows are cleared first, so each call gives a fresh list with no duplicates.
        removeAllViews();
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (final TeacherHourBean hour : SqlUtil.getLocalMeetHour(daoSession)) {
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            TextView info = new TextView(getContext());
            // The format is teacher name, two spaces, the date from DateUtil.getYearMonthDay, one
            // space, then begin-end.
            String text = hour.getTeachername() + "  " + DateUtil.getYearMonthDay(hour.getTimeDate()) + " " + hour.getTimeBegin() + "-" + hour.getTimeEnd();
            // Any error code other than 0 (TYPE_NORMAL) turns the row red and adds the error
            // message on a second line.
            if (hour.getErrorType() != MeetErrorTypeEnum.TYPE_NORMAL.getType()) {
                info.setTextColor(getResources().getColor(R.color.red));
                text += "\n" + hour.getErrorMsg();
            }
            info.setText(text);
            // Zero width with weight 1 lets the text take the remaining width, which keeps the
            // delete link at the right edge.
            row.addView(info, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            TextView delete = new TextView(getContext());
            delete.setText("删除");
            delete.setTextColor(getResources().getColor(R.color.blue));
            delete.setPadding(pad, 0, 0, 0);
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SqlUtil.removeTeacherHourBean(daoSession, hour);
                    // Rebuilding from the database, instead of removing only this row, keeps the
                    // list in step with what is stored.
                    initMeetInfo(daoSession);
                    EventBus.getDefault().post(new MeetChangeEvent());
                    EventBus.getDefault().post(new MeetDeleteEvent());
                }
            });
            row.addView(delete);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
