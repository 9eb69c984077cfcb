/*
 * Connects TopicFragment to its layout: the constructor finds the required BridgeWebView by id and
 * stores it in the fragment's webview field. unbind nulls that field before the base class
 * releases its own bindings.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dravadex.yunduoketang.R;

public class TopicFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TopicFragment target;

  @UiThread
  public TopicFragment_ViewBinding(TopicFragment target, View source) {
    super(target, source);

    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    TopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;

    super.unbind();
  }
}
