/*
 * Builds a whiteboard view on the SDK document view. It paints a white background and starts in a
 * width-fitting, top-aligned layout. A double tap toggles between fill and adapt display, and
 * initGSDocViewGx attaches the view to a room session.
 */
package com.dravadex.yunduoketang.view.widget.gs;

import android.content.Context;
import android.util.AttributeSet;

import com.gensee.pdu.GSDocView;
import com.gensee.room.RtSdk;
import com.gensee.view.GSDocViewGx;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CommonUtil;

/**
 * description: 白板视图
 */
public class GSYDDocViewGx extends GSDocViewGx {


    public GSYDDocViewGx(Context context) {
        super(context);
        initView(context);
    }

    public GSYDDocViewGx(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GSYDDocViewGx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    Context context;

    /**
     * 初始化界面
     *
     * @param context
     */
    private void initView(Context context) {
        this.context = context;
        setBackgroundColor(CommonUtil.getColor(R.color.white));
        showAdaptViewWidthAlignTop();
        // Registered at construction, so the click handling applies from the start.
        setListener();


    }

    protected void setListener() {
        setOnDocViewClickedListener(new GSDocView.OnDocViewEventListener() {
            @Override
            public boolean onSingleClicked(GSDocView gsDocView) {
                // Returning true consumes single and double taps; the horizontal-edge event
                // returns false and is not consumed.
                return true;
            }

            @Override
            public boolean onDoubleClicked(GSDocView gsDocView) {
                // Any show mode other than 1 switches to fill and mode 1 goes back to adapt, so
                // repeated double taps alternate between the two.
                if (gsDocView.getShowMode() != 1) {
                    gsDocView.showFillView();
                } else {
                    gsDocView.showAdaptView();
                }
                return true;
            }

            @Override
            public boolean onEndHDirection(GSDocView gsDocView, int direction, int speed) {
                return false;
            }
        });
    }


    public void initGSDocViewGx(RtSdk rtSdk) {
        // Registers this view with the session as its document view.
        rtSdk.setGSDocViewGx(this);
    }
}
