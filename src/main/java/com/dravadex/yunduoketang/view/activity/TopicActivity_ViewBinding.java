/*
 * Binds the views of a TopicActivity from a root view and wires seven of them to activity methods
 * through debounced click listeners: back, menu, previous and next question, answer card, hand-in,
 * and the time area. The other lookups fill the title, seek bar, pager, progress text, empty
 * image, content container and chronometer. Each clickable view is kept in its own field so that
 * unbind() can detach its listener after nulling all fourteen bound fields. Every lookup is
 * required and throws on a missing id or a wrong type, so the layout must contain every id used
 * here.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.MyChronometer;
import com.dravadex.yunduoketang.view.widget.ViewPager;

public class TopicActivity_ViewBinding implements Unbinder {
  private TopicActivity target;

  /**
   * The seven view fields, one per clickable view, are used only to detach the listeners in
   * unbind().
   */
  private View view2131297989;

  private View view2131297991;

  private View view2131297239;

  private View view2131297522;

  private View view2131296937;

  private View view2131298000;

  private View view2131297291;

  @UiThread
  public TopicActivity_ViewBinding(TopicActivity target) {
    // Uses the decor view as the root, so the activity must have set its content view before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicActivity_ViewBinding(final TopicActivity target, View source) {
    this.target = target;

    View view;
    // Back clicks go to backClick(), not to a method named back() as in the other screens'
    // bindings.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'backClick'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    view2131297989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mMenu' and method 'option'");
    target.mMenu = Utils.castView(view, R.id.toolbar_right, "field 'mMenu'", Button.class);
    view2131297991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.option();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.topic_seek_bar, "field 'mSeekBar'", SeekBar.class);
    target.mTopicViewPager = Utils.findRequiredViewAsType(source, R.id.topic_view_pager, "field 'mTopicViewPager'", ViewPager.class);
    target.mProgressText = Utils.findRequiredViewAsType(source, R.id.topic_progress_text, "field 'mProgressText'", TextView.class);
    // last_topic and next_topic are TextViews that act as buttons for lastTopic() and nextTopic().
    view = Utils.findRequiredView(source, R.id.last_topic, "field 'last_topic' and method 'lastTopic'");
    target.last_topic = Utils.castView(view, R.id.last_topic, "field 'last_topic'", TextView.class);
    view2131297239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lastTopic();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_topic, "field 'next_topic' and method 'nextTopic'");
    target.next_topic = Utils.castView(view, R.id.next_topic, "field 'next_topic'", TextView.class);
    view2131297522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextTopic();
      }
    });
    // The answer-card view is stored in view2131298000, which is declared after view2131296937 but
    // assigned before it; unbind() clears both.
    view = Utils.findRequiredView(source, R.id.topic_answer_card, "field 'topic_answer_card' and method 'showAnswerCard'");
    target.topic_answer_card = Utils.castView(view, R.id.topic_answer_card, "field 'topic_answer_card'", TextView.class);
    view2131298000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAnswerCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.hand_exam, "field 'hand_exam' and method 'exam'");
    target.hand_exam = Utils.castView(view, R.id.hand_exam, "field 'hand_exam'", TextView.class);
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exam();
      }
    });
    // li_time is bound as a plain View, so any view type at this id is accepted and it only gets a
    // listener.
    view = Utils.findRequiredView(source, R.id.li_time, "field 'li_time' and method 'timeClick'");
    target.li_time = view;
    view2131297291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeClick();
      }
    });
    // emptyView is bound as an ImageView here, while the paper-type screen binds the same id as an
    // EmptyHintView.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'emptyView'", ImageView.class);
    target.li_content = Utils.findRequiredView(source, R.id.li_content, "field 'li_content'");
    // This is the last lookup, so if exam_timer is missing, construction fails after all the
    // listeners above have already been attached.
    target.mExamTimer = Utils.findRequiredViewAsType(source, R.id.exam_timer, "field 'mExamTimer'", MyChronometer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() throw at the check above.
    this.target = null;

    target.mBack = null;
    target.mMenu = null;
    target.mTitle = null;
    target.mSeekBar = null;
    target.mTopicViewPager = null;
    target.mProgressText = null;
    target.last_topic = null;
    target.next_topic = null;
    target.topic_answer_card = null;
    target.hand_exam = null;
    target.li_time = null;
    target.emptyView = null;
    target.li_content = null;
    target.mExamTimer = null;

    // Each stored view gets a null listener, so it no longer holds the anonymous listener that
    // captures target.
    view2131297989.setOnClickListener(null);
    view2131297989 = null;
    view2131297991.setOnClickListener(null);
    view2131297991 = null;
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
    view2131297522.setOnClickListener(null);
    view2131297522 = null;
    view2131298000.setOnClickListener(null);
    view2131298000 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131297291.setOnClickListener(null);
    view2131297291 = null;
  }
}
