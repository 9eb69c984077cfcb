/*
 * Wires the logo dialog's views to its handler methods. The constructor finds four views inside
 * the given root and keeps each in a field. It attaches a touch listener that forwards to onTouch,
 * and three debounced click listeners that forward to closeDialog, chosePicture and takePhoto.
 * unbind may run once; it drops the target and detaches every listener.
 */
package com.dravadex.yunduoketang.view.activity;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class ModifyUserInfoActivity$ChoseLogoDialog_ViewBinding implements Unbinder {
  private ModifyUserInfoActivity.ChoseLogoDialog target;

  private View view2131296414;

  private View view2131298267;

  private View view2131298268;

  private View view2131298282;

  @UiThread
  public ModifyUserInfoActivity$ChoseLogoDialog_ViewBinding(ModifyUserInfoActivity.ChoseLogoDialog target) {
    // Binds against the dialog window's decor view, so the content must already be set, as
    // ChoseLogoDialog.onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public ModifyUserInfoActivity$ChoseLogoDialog_ViewBinding(final ModifyUserInfoActivity.ChoseLogoDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so a removed view fails at
    // bind time.
    view = Utils.findRequiredView(source, R.id.back_ground, "method 'onTouch'");
    view2131296414 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfo_cancel_btn, "method 'closeDialog'");
    view2131298267 = view;
    // DebouncingOnClickListener drops clicks that follow each other too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfo_chose_picture_btn, "method 'chosePicture'");
    view2131298268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chosePicture();
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfo_take_photo_btn, "method 'takePhoto'");
    view2131298282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhoto();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first lets this check reject a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296414.setOnTouchListener(null);
    view2131296414 = null;
    view2131298267.setOnClickListener(null);
    view2131298267 = null;
    view2131298268.setOnClickListener(null);
    view2131298268 = null;
    view2131298282.setOnClickListener(null);
    view2131298282 = null;
  }
}
