/*
 * Binds a TopicDialog to its views with ButterKnife. The constructor finds each required view
 * under the source root, stores fields on the dialog, and attaches listeners that pass clicks and
 * checked changes to the dialog's methods; unbind undoes all of this. Every view that got a
 * listener is also kept in a private field so unbind can detach it. Binding runs on the UI thread,
 * and each binding can be unbound only once.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.dravadex.yunduoketang.R;

public class TopicDialog_ViewBinding implements Unbinder {
  private TopicDialog target;

  private View view2131297001;

  private View view2131297002;

  private View view2131297003;

  private View view2131296414;

  private View view2131297004;

  @UiThread
  public TopicDialog_ViewBinding(TopicDialog target) {
    // With no explicit root, views are looked up under the dialog window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDialog_ViewBinding(final TopicDialog target, View source) {
    this.target = target;

    View view;
    // This one view both fills the dialog field and forwards clicks to viewClick; the description
    // text names both in the error raised if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.topic_dialog_collect, "field 'topic_dialog_collect' and method 'viewClick'");
    target.topic_dialog_collect = Utils.castView(view, R.id.topic_dialog_collect, "field 'topic_dialog_collect'", SuperTextView.class);
    view2131297004 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so viewClick does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Stored only as a plain View field; it gets no listener, so unbind only nulls it.
    target.rl_item_all = Utils.findRequiredView(source, R.id.rl_item_all, "field 'rl_item_all'");
    view = Utils.findRequiredView(source, R.id.back_ground, "method 'clickBack'");
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    // One listener instance is shared by the three size buttons; sizeChange gets the button that
    // changed, so it must tell them apart by the CompoundButton passed in.
    CompoundButton.OnCheckedChangeListener sizeChange = new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.sizeChange(p0, p1);
      }
    };
    view = Utils.findRequiredView(source, R.id.topic_dialog_big, "method 'sizeChange'");
    view2131297001 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(sizeChange);
    view = Utils.findRequiredView(source, R.id.topic_dialog_middle, "method 'sizeChange'");
    view2131297002 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(sizeChange);
    view = Utils.findRequiredView(source, R.id.topic_dialog_small, "method 'sizeChange'");
    view2131297003 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(sizeChange);
    // The list order is small, middle, big, which is the reverse of the order the listeners were
    // attached above; index 0 of radioViews is the small button.
    target.radioViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.topic_dialog_small, "field 'radioViews'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.topic_dialog_middle, "field 'radioViews'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.topic_dialog_big, "field 'radioViews'", RadioButton.class));

    // Both colors are read once, at bind time, from the source view's context, so the dialog keeps
    // these int values rather than resource ids.
    Context context = source.getContext();
    target.gray_two = ContextCompat.getColor(context, R.color.gray_two);
    target.blue = ContextCompat.getColor(context, R.color.blue);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDialog target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topic_dialog_collect = null;
    target.rl_item_all = null;
    target.radioViews = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // dialog through the anonymous classes.
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    ((CompoundButton) view2131297001).setOnCheckedChangeListener(null);
    view2131297001 = null;
    ((CompoundButton) view2131297002).setOnCheckedChangeListener(null);
    view2131297002 = null;
    ((CompoundButton) view2131297003).setOnCheckedChangeListener(null);
    view2131297003 = null;
  }
}
