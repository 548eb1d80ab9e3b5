/*
 * Looks up MessageItem3Activity's title, refresh layout and list views by id, assigns them to its
 * fields, and sends nav_back taps to its click method. unbind clears these and can run only once.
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

public class MessageItem3Activity_ViewBinding implements Unbinder {
  private MessageItem3Activity target;

  private View navBackView;

  @UiThread
  public MessageItem3Activity_ViewBinding(MessageItem3Activity target) {
    // Without an explicit source view, the search starts at the window's decor view, so the layout
    // must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageItem3Activity_ViewBinding(final MessageItem3Activity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, at bind time, instead of surfacing
    // later as a null field or a cast error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EmptyRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    navBackView = view;
    // The debouncing listener ignores further clicks until a posted re-enable runs on the main
    // thread, so a fast double tap reaches click only once.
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
    MessageItem3Activity target = this.target;
    // Setting target to null right after this check makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listener releases its hold on the activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
