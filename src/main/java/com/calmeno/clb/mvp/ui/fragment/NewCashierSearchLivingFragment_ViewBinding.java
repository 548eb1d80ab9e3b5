/*
 * Connects NewCashierSearchLivingFragment to its inflated layout. The constructor looks up the
 * refresh layout, list, search field and filter button in the source view, assigns them to the
 * fragment's fields, and sends filter-button taps to onViewClicked. Each lookup throws if the view
 * is missing or has the wrong type. unbind reverses all of this and may run only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCashierSearchLivingFragment_ViewBinding implements Unbinder {
  private NewCashierSearchLivingFragment target;

  private View tvFiltrateView;

  public NewCashierSearchLivingFragment_ViewBinding(final NewCashierSearchLivingFragment target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    View view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    // The view is kept so unbind can remove its click listener later.
    tvFiltrateView = view;
    // Taps arrive through a debouncing listener, so a second tap right after the first does not
    // open a second drawer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewCashierSearchLivingFragment target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerview = null;
    target.clearSerach = null;
    target.tvFiltrate = null;

    // Removing the listener stops later taps from reaching the fragment after its fields are
    // cleared.
    tvFiltrateView.setOnClickListener(null);
    tvFiltrateView = null;
  }
}
