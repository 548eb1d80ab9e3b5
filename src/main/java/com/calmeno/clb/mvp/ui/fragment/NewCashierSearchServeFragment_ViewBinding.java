/*
 * Connects the fragment to its layout: the constructor looks up the refresh layout, the list and
 * the search box by id, failing if any is missing or of the wrong type, and routes clicks on the
 * filter button to onViewClicked. unbind clears those fields and the click listener, and may run
 * only once per binding.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCashierSearchServeFragment_ViewBinding implements Unbinder {
  private NewCashierSearchServeFragment target;

  /**
   * Kept so unbind can detach the click listener from the filter button.
   */
  private View view7f0912d1;

  @UiThread
  public NewCashierSearchServeFragment_ViewBinding(final NewCashierSearchServeFragment target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_filtrate, "method 'onViewClicked'");
    view7f0912d1 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCashierSearchServeFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer references the fragment after unbinding.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerview = null;
    target.clearSerach = null;

    view7f0912d1.setOnClickListener(null);
    view7f0912d1 = null;
  }
}
