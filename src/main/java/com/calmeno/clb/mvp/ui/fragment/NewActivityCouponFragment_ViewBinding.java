/*
 * Binds the coupon fragment's views from an inflated layout into the fragment's fields and routes
 * clicks on four text views to the fragment's single onViewClicked method. The constructor does
 * every lookup and listener hookup at once and keeps the four clickable views in its own fields.
 * unbind later clears the fragment's fields and detaches those listeners. Each binding can be
 * unbound once, and only after the constructor has finished.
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

public class NewActivityCouponFragment_ViewBinding implements Unbinder {
  private NewActivityCouponFragment target;

  /**
   * Kept only so unbind can remove the click listener, since the fragment holds its own reference
   * to the same view.
   */
  private View tvTypeView;

  private View tvStateView;

  private View tvAddView;

  private View tvResetView;

  public NewActivityCouponFragment_ViewBinding(final NewActivityCouponFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and the quoted description goes into that message, so a layout that drops a
    // view fails here at bind time.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable has run on the main
    // thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method with the clicked view, so the fragment must tell
        // them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // This id comes from the com.calmeno.clb R class while tv_type uses com.calmeno.tatavet; both must
    // resolve in the inflated layout.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, com.calmeno.clb.R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, com.calmeno.clb.R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewActivityCouponFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of a layout that is being torn
    // down.
    target.clearSerach = null;
    target.tvType = null;
    target.tvState = null;
    target.tvAdd = null;
    target.tvReset = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Removing the listener releases the anonymous class, which captures the fragment.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
