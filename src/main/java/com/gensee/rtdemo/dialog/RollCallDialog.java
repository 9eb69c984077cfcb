/*
 * Runs a roll-call sign-in prompt with a countdown. The caller sets the SDK and a number of
 * seconds. onResume shows the starting time and starts a Handler chain that ticks once per second
 * until time reaches zero. Then the dialog switches to an ended look with only the leave button.
 * Submit acknowledges the roll call through the SDK and closes on success; cancel and leave simply
 * close. onStop cuts the chain, and the next resume restarts it from the seconds still left.
 */
package com.gensee.rtdemo.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gensee.room.RtSdk;
import com.gensee.taskret.OnTaskRet;
import com.sunedu.dev.R;
import com.dravadex.yunduoketang.YunApplation;

public class RollCallDialog extends DialogFragment {
    RtSdk mSdk;
    TextView tv_timer;
    /**
     * Seconds remaining. The handler decrements it in place, so a resume after a stop continues
     * from the remaining count rather than the original one.
     */
    int time;
    private Context       mContext = YunApplation.context;
    RelativeLayout rl_bg;
    Button btn_submit;
    Button btn_out;
    TextView title;

    public void setMSdk(RtSdk mSdk) {
        this.mSdk = mSdk;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = inflater.inflate(R.layout.dialog_zs_roll_call, container, false);
        title = contentView.findViewById(com.dld.view.R.id.title);

        tv_timer = contentView.findViewById(R.id.tv_timer);
        rl_bg = contentView.findViewById(R.id.rl_bg);
        btn_submit = contentView.findViewById(R.id.btn_submit);
        btn_out = contentView.findViewById(R.id.btn_out);
        setListener(contentView);
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Point size = new Point();
        dialogWindow.getWindowManager().getDefaultDisplay().getSize(size);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is 75% of the display width, e.g. 1080 px gives 810 px.
        lp.width = (int) (0.75 * size.x);
        dialogWindow.setAttributes(lp);
        return contentView;
    }

    private void setListener(View contentView) {

        // 取消
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no SDK set, the submit button does nothing.
                if (mSdk != null) {
                    mSdk.roomRollcallAck(new OnTaskRet() {
                        @Override
                        public void onTaskRet(final boolean b, int i, String s) {
                            // The answer may come on an SDK thread. A failed sign-in keeps the
                            // dialog open, so the user can try again.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(mContext, b ? "签到成功" : "签到失败", Toast.LENGTH_SHORT).show();
                                    if (b) {
                                        dismiss();
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With time at zero or below, no tick is scheduled, so the views keep their inflated look.
        if(time>0){
            title.setText("开始点名咯");
            tv_timer.setText(getShowSecond(time));
            // The first tick comes after one second; each tick decrements by one and reposts until
            // time reaches zero. A tick left from before a pause is dropped, so one chain runs.
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 1000);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops every pending tick, so the handler does not update views while the dialog is
        // stopped. time keeps its value for the next resume.
        handler.removeCallbacksAndMessages(null);
    }


    // Counts the remaining time down once per second and switches to the finished state at zero
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Trace for time 3: resume shows 00:03, and the ticks show 00:02, 00:01 and then
            // 00:00, still reposting. One second later the next tick takes the else branch and
            // shows the ended state.
            if (time > 0) {
                time--;
                title.setText("开始点名咯");
                tv_timer.setVisibility(View.VISIBLE);
                tv_timer.setText(getShowSecond(time));
                rl_bg.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_zs_roll));
                btn_submit.setVisibility(View.VISIBLE);
                btn_out.setVisibility(View.GONE);
                sendEmptyMessageDelayed(0, 1000);
            } else {
                title.setText("点名结束");
                tv_timer.setVisibility(View.INVISIBLE);
                rl_bg.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_zs_roll_out));
                btn_submit.setVisibility(View.GONE);
                btn_out.setVisibility(View.VISIBLE);

            }
        }
    };

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * Formats seconds as two-digit minutes and seconds, e.g. 125 gives "02:05". Minutes are taken
     * modulo 60, so 3725 also gives "02:05".
     */
    public static String getShowSecond(int second) {
        long mm = second / 60;
        long newSecond = second % 60;
        String strNewSecond = String.valueOf(newSecond).length() == 1 ?
                "0" + newSecond : String.valueOf(newSecond);
        String strMinute = String.valueOf(mm % 60).length() == 1 ?
                "0" + mm % 60 : String.valueOf(mm % 60);
        return strMinute + ":" + strNewSecond;
    }

}
