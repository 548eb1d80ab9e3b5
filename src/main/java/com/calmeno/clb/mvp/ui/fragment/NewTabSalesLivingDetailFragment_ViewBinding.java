/*
 * Connects the fragment's annotated fields to views in the inflated layout, and sends clicks on
 * six controls to onViewClicked. unbind undoes all of this. The constructor looks up each required
 * view by id, and Utils fails with an exception naming the field when a view is absent or has the
 * wrong type. Each clickable view gets a DebouncingOnClickListener, which filters out rapid repeat
 * clicks before calling the fragment. The store picker's click listener is not set here;
 * initQueryShop attaches it.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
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

public class NewTabSalesLivingDetailFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which also uses it to detect a second call.
   */
  private NewTabSalesLivingDetailFragment target;

  /**
   * The clickable views are remembered so that unbind can detach their listeners.
   */
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View ivQingchuView;
  private View queryView;
  private View resetView;
  private View userTypeView;

  @UiThread
  public NewTabSalesLivingDetailFragment_ViewBinding(final NewTabSalesLivingDetailFragment target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Reused for each clickable control: it is looked up, cast into its field, remembered, and
    // given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    ivQingchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These fields are bound without click listeners.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_qury, "field 'tvQury' and method 'onViewClicked'");
    target.tvQury = Utils.castView(view, com.calmeno.clb.R.id.tv_qury, "field 'tvQury'", TextView.class);
    queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, com.calmeno.clb.R.id.tv_reset, "field 'tvReset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_user_type, "field 'tvUserType' and method 'onViewClicked'");
    target.tvUserType = Utils.castView(view, com.calmeno.clb.R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    userTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvStoreQuery = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_store_query, "field 'tvStoreQuery'", TextView.class);
  }

  /**
   * Can run only once. The target is cleared first, so a second call throws IllegalStateException.
   * Every bound field is nulled so the fragment stops referencing the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewTabSalesLivingDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.clearSerach = null;
    target.tvQury = null;
    target.tvReset = null;
    target.tvUserType = null;
    target.tvTotal = null;
    target.tvStoreQuery = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous click
    // classes.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    ivQingchuView.setOnClickListener(null);
    ivQingchuView = null;
    queryView.setOnClickListener(null);
    queryView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    userTypeView.setOnClickListener(null);
    userTypeView = null;
  }
}
