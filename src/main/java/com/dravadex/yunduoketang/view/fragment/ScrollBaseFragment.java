/*
 * Abstract BaseFragment that also takes the scrollable library's vertical-scroll and fling-over
 * callbacks, leaving both for subclasses.
 */
package com.dravadex.yunduoketang.view.fragment;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.OnFlingOverListener;

public abstract class ScrollBaseFragment extends BaseFragment implements CanScrollVerticallyDelegate, OnFlingOverListener {

}
