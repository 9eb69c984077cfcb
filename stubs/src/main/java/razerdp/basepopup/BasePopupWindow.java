// Stand-in for BasePopup 1.x (razerdp.basepopup): a PopupWindow built from the subclass's view, with show animation and tap-to-dismiss.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    public interface OnDismissListener {
        void onDismiss();
    }

    private final Activity context;
    private final View popupView;
    private final View animaView;
    private final PopupWindow window;
    private int offsetY;
    private OnDismissListener onDismissListener;

    public BasePopupWindow(Activity context) {
        this.context = context;
        popupView = onCreatePopupView();
        animaView = initAnimaView();
        window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onDismissListener != null) onDismissListener.onDismiss();
            }
        });
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    public abstract View onCreatePopupView();

    /** The view the show animation runs on. */
    public abstract View initAnimaView();

    /** A tap on this view (outside the popup's own clickable views) dismisses the popup. */
    public abstract View getClickToDismissView();

    protected abstract Animation initShowAnimation();

    /** Shows the popup over the whole window. */
    public void showPopupWindow() {
        if (context.isFinishing()) return;
        window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        window.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        startShowAnimation();
    }

    /** Shows the popup from the anchor's top-left corner, moved down by the Y offset. */
    public void showPopupWindow(View anchorView) {
        if (context.isFinishing()) return;
        int[] loc = new int[2];
        anchorView.getLocationInWindow(loc);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.showAtLocation(anchorView, Gravity.LEFT | Gravity.TOP, 0, loc[1] + offsetY);
        startShowAnimation();
    }

    private void startShowAnimation() {
        Animation animation = initShowAnimation();
        if (animation != null && animaView != null) animaView.startAnimation(animation);
    }

    /**
     * Closes the window at once; the library's BasePopupWindow can first play an exit animation
     * from initExitAnimation, which this stub lacks.
     */
    public void dismiss() {
        window.dismiss();
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    protected View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public View findViewById(int id) {
        return popupView.findViewById(id);
    }

    public View getPopupWindowView() {
        return popupView;
    }

    public Context getContext() {
        return context;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    /** Full screen: the popup may also cover the status bar. */
    public void setPopupWindowFullScreen(boolean fullScreen) {
        window.setClippingEnabled(!fullScreen);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    protected Animation getDefaultAlphaAnimation() {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(300);
        return animation;
    }

    protected Animation getScaleAnimation(float fromX, float toX, float fromY, float toY,
                                          int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        ScaleAnimation animation = new ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
        animation.setDuration(300);
        return animation;
    }

    /** Vertical move from fromY to toY (px) over the given time. */
    protected Animation getTranslateAnimation(int fromY, int toY, int durationMillis) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, fromY, toY);
        animation.setDuration(durationMillis);
        return animation;
    }
}
