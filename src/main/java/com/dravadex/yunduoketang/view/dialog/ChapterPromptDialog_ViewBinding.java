/*
 * Connects the four clickable views of the dialog to its back, ten, twenty and thirty methods.
 * Each view is kept in a field so that unbind can detach its listener later. Each listener is a
 * DebouncingOnClickListener, which filters out rapid repeated taps so one choice does not start
 * TopicActivity twice.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class ChapterPromptDialog_ViewBinding implements Unbinder {
  private ChapterPromptDialog target;

  private View view2131296398;

  private View view2131297777;

  private View view2131298033;

  private View view2131297793;

  @UiThread
  public ChapterPromptDialog_ViewBinding(ChapterPromptDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterPromptDialog_ViewBinding(final ChapterPromptDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.back_ground, "method 'back'");
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ten_subject, "method 'ten'");
    view2131297777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ten();
      }
    });
    view = Utils.findRequiredView(source, R.id.twenty_subject, "method 'twenty'");
    view2131298033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twenty();
      }
    });
    view = Utils.findRequiredView(source, R.id.thirty_subject, "method 'thirty'");
    view2131297793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thirty();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener and nulling each field releases the views and the dialog they would
    // otherwise keep reachable.
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131297777.setOnClickListener(null);
    view2131297777 = null;
    view2131298033.setOnClickListener(null);
    view2131298033 = null;
    view2131297793.setOnClickListener(null);
    view2131297793 = null;
  }
}
