/*
 * Connects TopicOptionConfigActivity to its layout: it finds each view by id, stores the needed
 * ones in the activity's fields, and forwards their clicks to the activity's handler methods.
 * Every view that gets a listener is also kept in a field here, so that unbind() can detach it
 * later. The six type buttons and three category buttons pass the clicked view to their handler as
 * a SuperButton, while the number buttons and the other clickable views pass a plain View. All of
 * these buttons are also collected into three ordered lists on the activity. unbind() works only
 * once.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.dravadex.yunduoketang.R;

public class TopicOptionConfigActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); null means the bindings have already been cleared.
   */
  private TopicOptionConfigActivity target;

  // Views holding click listeners, cleared again in unbind()
  private View viewToolbarLeft;
  private View viewTvBottomTitle;
  private View viewImgLx;
  private View viewSbTopictype1;
  private View viewSbTopictype2;
  private View viewSbTopictype3;
  private View viewSbTopictype4;
  private View viewSbTopictype5;
  private View viewSbTopictype6;
  private View viewSbCategory1;
  private View viewSbCategory2;
  private View viewSbCategory3;
  private View viewSbTopicnumber1;
  private View viewSbTopicnumber2;
  private View viewSbTopicnumber3;
  private View viewImgKs;

  @UiThread
  public TopicOptionConfigActivity_ViewBinding(TopicOptionConfigActivity target) {
    // Uses the window's decor view as the root for every lookup, so the content view must already
    // be set when this runs, or the required ids will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicOptionConfigActivity_ViewBinding(final TopicOptionConfigActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string names
    // this field and method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    // castView also checks that the found view is a Button, so changing the layout widget's type
    // breaks binding at startup rather than on first use.
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    viewToolbarLeft = view;
    // The anonymous listener captures target, which is why unbind() must detach it. ButterKnife's
    // debounce flag is shared by all DebouncingOnClickListener instances, so after a tap on any
    // bound view, further taps on any of them are ignored until the flag is re-enabled on the next
    // main-thread post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.back();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    // The bottom title is both a field and a click source; its handler receives the clicked view
    // itself.
    view = Utils.findRequiredView(source, R.id.tv_bottom_title, "field 'tv_bottom_title' and method 'OnBottomViewClick'");
    target.tv_bottom_title = Utils.castView(view, R.id.tv_bottom_title, "field 'tv_bottom_title'", TextView.class);
    viewTvBottomTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.OnBottomViewClick(source);
      }
    });
    // img_lx and img_ks (bound further down) both call OnCTViewClick, so that handler has to tell
    // them apart from the source view it receives.
    view = Utils.findRequiredView(source, R.id.img_lx, "field 'img_lx' and method 'OnCTViewClick'");
    target.img_lx = Utils.castView(view, R.id.img_lx, "field 'img_lx'", ImageView.class);
    viewImgLx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.OnCTViewClick(source);
      }
    });
    // The type buttons get no field of their own here; castParam casts the clicked view to
    // SuperButton and throws if it is not one. For example, tapping sb_topictype3 calls
    // onTypeViewClick with that SuperButton.
    view = Utils.findRequiredView(source, R.id.sb_topictype1, "method 'onTypeViewClick'");
    viewSbTopictype1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onTypeViewClick(Utils.castParam(source, "doClick", 0, "onTypeViewClick", 0, SuperButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_topictype2, "method 'onTypeViewClick'");
    viewSbTopictype2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onTypeViewClick(Utils.castParam(source, "doClick", 0, "onTypeViewClick", 0, SuperButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_topictype3, "method 'onTypeViewClick'");
    viewSbTopictype3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onTypeViewClick(Utils.castParam(source, "doClick", 0, "onTypeViewClick", 0, SuperButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_topictype4, "method 'onTypeViewClick'");
    viewSbTopictype4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onTypeViewClick(Utils.castParam(source, "doClick", 0, "onTypeViewClick", 0, SuperButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_topictype5, "method 'onTypeViewClick'");
    viewSbTopictype5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onTypeViewClick(Utils.castParam(source, "doClick", 0, "onTypeViewClick", 0, SuperButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_topictype6, "method 'onTypeViewClick'");
    viewSbTopictype6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onTypeViewClick(Utils.castParam(source, "doClick", 0, "onTypeViewClick", 0, SuperButton.class));
      }
    });
    // The category buttons follow the same pattern as the type buttons but route to
    // onCategoryViewClick.
    view = Utils.findRequiredView(source, R.id.sb_category1, "method 'onCategoryViewClick'");
    viewSbCategory1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onCategoryViewClick(Utils.castParam(source, "doClick", 0, "onCategoryViewClick", 0, SuperButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_category2, "method 'onCategoryViewClick'");
    viewSbCategory2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onCategoryViewClick(Utils.castParam(source, "doClick", 0, "onCategoryViewClick", 0, SuperButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_category3, "method 'onCategoryViewClick'");
    viewSbCategory3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onCategoryViewClick(Utils.castParam(source, "doClick", 0, "onCategoryViewClick", 0, SuperButton.class));
      }
    });
    // Unlike the type and category buttons, the number buttons hand the handler an uncast View.
    view = Utils.findRequiredView(source, R.id.sb_topicnumber1, "method 'onNumberViewClick'");
    viewSbTopicnumber1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onNumberViewClick(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_topicnumber2, "method 'onNumberViewClick'");
    viewSbTopicnumber2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onNumberViewClick(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_topicnumber3, "method 'onNumberViewClick'");
    viewSbTopicnumber3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onNumberViewClick(source);
      }
    });
    // img_ks is bound for its click only and has no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.img_ks, "method 'OnCTViewClick'");
    viewImgKs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.OnCTViewClick(source);
      }
    });
    // The list order follows the id order, so numberViews index 0 is sb_topicnumber1 and index 2
    // is sb_topicnumber3; the handlers can match a clicked view against these lists.
    target.numberViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.sb_topicnumber1, "field 'numberViews'", SuperButton.class), 
        Utils.findRequiredViewAsType(source, R.id.sb_topicnumber2, "field 'numberViews'", SuperButton.class), 
        Utils.findRequiredViewAsType(source, R.id.sb_topicnumber3, "field 'numberViews'", SuperButton.class));
    target.categoryViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.sb_category1, "field 'categoryViews'", SuperButton.class), 
        Utils.findRequiredViewAsType(source, R.id.sb_category2, "field 'categoryViews'", SuperButton.class), 
        Utils.findRequiredViewAsType(source, R.id.sb_category3, "field 'categoryViews'", SuperButton.class));
    // typeViews runs from sb_topictype1 at index 0 to sb_topictype6 at index 5.
    target.typeViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.sb_topictype1, "field 'typeViews'", SuperButton.class), 
        Utils.findRequiredViewAsType(source, R.id.sb_topictype2, "field 'typeViews'", SuperButton.class), 
        Utils.findRequiredViewAsType(source, R.id.sb_topictype3, "field 'typeViews'", SuperButton.class), 
        Utils.findRequiredViewAsType(source, R.id.sb_topictype4, "field 'typeViews'", SuperButton.class), 
        Utils.findRequiredViewAsType(source, R.id.sb_topictype5, "field 'typeViews'", SuperButton.class), 
        Utils.findRequiredViewAsType(source, R.id.sb_topictype6, "field 'typeViews'", SuperButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicOptionConfigActivity target = this.target;
    // A second unbind() fails here, because the first call set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references, including the three button lists.
    target.mBack = null;
    target.mTitle = null;
    target.tv_top_title = null;
    target.tv_bottom_title = null;
    target.img_lx = null;
    target.numberViews = null;
    target.categoryViews = null;
    target.typeViews = null;

    // Removes each listener before dropping the view reference; otherwise a view that outlives the
    // activity would keep the activity reachable through the listener's captured target.
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
    viewTvBottomTitle.setOnClickListener(null);
    viewTvBottomTitle = null;
    viewImgLx.setOnClickListener(null);
    viewImgLx = null;
    viewSbTopictype1.setOnClickListener(null);
    viewSbTopictype1 = null;
    viewSbTopictype2.setOnClickListener(null);
    viewSbTopictype2 = null;
    viewSbTopictype3.setOnClickListener(null);
    viewSbTopictype3 = null;
    viewSbTopictype4.setOnClickListener(null);
    viewSbTopictype4 = null;
    viewSbTopictype5.setOnClickListener(null);
    viewSbTopictype5 = null;
    viewSbTopictype6.setOnClickListener(null);
    viewSbTopictype6 = null;
    viewSbCategory1.setOnClickListener(null);
    viewSbCategory1 = null;
    viewSbCategory2.setOnClickListener(null);
    viewSbCategory2 = null;
    viewSbCategory3.setOnClickListener(null);
    viewSbCategory3 = null;
    viewSbTopicnumber1.setOnClickListener(null);
    viewSbTopicnumber1 = null;
    viewSbTopicnumber2.setOnClickListener(null);
    viewSbTopicnumber2 = null;
    viewSbTopicnumber3.setOnClickListener(null);
    viewSbTopicnumber3 = null;
    viewImgKs.setOnClickListener(null);
    viewImgKs = null;
  }
}
