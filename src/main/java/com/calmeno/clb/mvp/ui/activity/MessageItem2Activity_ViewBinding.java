/*
 * Binds MessageItem2Activity's title, refresh layout and list views by id and routes nav_back taps
 * to its click method. unbind undoes all of this and may run only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.EmptyRecyclerView;
import com.calmeno.tatavet.R;

public class MessageItem2Activity_ViewBinding implements Unbinder {
  private MessageItem2Activity target;

  private View navBackView;

  @UiThread
  public MessageItem2Activity_ViewBinding(MessageItem2Activity target) {
    // When no source view is given, views are searched from the window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageItem2Activity_ViewBinding(final MessageItem2Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails at bind time rather than on first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EmptyRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    navBackView = view;
    // The debouncing listener blocks further clicks until a posted re-enable runs on the main
    // thread, so a quick double tap does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageItem2Activity target = this.target;
    // Clearing target first is what makes a second unbind hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    // Detaching the listener drops its reference to the activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
