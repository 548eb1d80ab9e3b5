/*
 * Connects the views of HistoryConsumptionActivity to its fields and routes clicks on three views
 * to its Click method. Each clickable view is found and stored, then given a debouncing listener
 * that forwards the clicked view to Click. Click tells the views apart by their id. unbind nulls
 * the four bound fields, removes the listeners and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class HistoryConsumptionActivity_ViewBinding implements Unbinder {
  private HistoryConsumptionActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners. Without this, the listeners
   * would keep referring to the activity.
   */
  private View searchBtnView;

  private View emptyIconView;

  private View navBackView;

  @UiThread
  public HistoryConsumptionActivity_ViewBinding(HistoryConsumptionActivity target) {
    // Uses the window's decor view as the search root, so the content view must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryConsumptionActivity_ViewBinding(final HistoryConsumptionActivity target,
      View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'editText'", ClearEditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // These views are only given a listener, so the untyped lookup is enough. A missing id still
    // throws and names the method in the message.
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'Click'");
    searchBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap does not start two
    // queries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.empty_icon, "method 'Click'");
    emptyIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "method 'Click'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryConsumptionActivity target = this.target;
    // A second unbind call throws because the target has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // into the activity.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    emptyIconView.setOnClickListener(null);
    emptyIconView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
