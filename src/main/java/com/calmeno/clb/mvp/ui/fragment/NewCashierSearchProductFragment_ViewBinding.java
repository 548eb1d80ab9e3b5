/*
 * Connects the fragment's view fields to views in its inflated layout by id and routes taps on the
 * filter button to onViewClicked. The constructor must get the inflated root view; each lookup
 * fails with an exception if the id is missing or the view has the wrong type. unbind reverses the
 * work: it nulls the fields and removes the click listener. A second unbind throws, so it may be
 * called at most once per binding.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCashierSearchProductFragment_ViewBinding implements Unbinder {
  private NewCashierSearchProductFragment target;

  /**
   * Keeps the filter button so unbind can remove its listener after the fragment's field has been
   * nulled.
   */
  private View view7f0912d1;

  @UiThread
  public NewCashierSearchProductFragment_ViewBinding(final NewCashierSearchProductFragment target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    view7f0912d1 = view;
    // The debouncing listener drops a rapid repeat tap, so two quick taps on the filter button do
    // not open two drawers.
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
    NewCashierSearchProductFragment target = this.target;
    // Clearing target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that reads these fields gets null; setRefreshData checks
    // refreshLayout for that case.
    target.refreshLayout = null;
    target.recyclerview = null;
    target.clearSerach = null;
    target.tvFiltrate = null;

    view7f0912d1.setOnClickListener(null);
    view7f0912d1 = null;
  }
}
