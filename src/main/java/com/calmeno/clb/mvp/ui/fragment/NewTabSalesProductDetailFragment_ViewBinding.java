/*
 * Connects the fragment's view fields to views found by id in the inflated layout and sends clicks
 * on six of them to onViewClicked. The constructor fills the fields, and unbind reverses the work.
 * The six clickable views are also kept in private fields so unbind can detach their listeners.
 * Butter Knife's findRequiredView fails when an id is missing from the layout, and
 * DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabSalesProductDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null in unbind, which marks the bindings as cleared.
   */
  private NewTabSalesProductDetailFragment target;

  private View view2131301851;

  private View view2131301047;

  private View view2131298086;

  private View view2131301989;

  private View view2131301622;

  private View view2131301661;

  /**
   * Each clickable view follows the same steps: find it by id, cast it into the target field,
   * remember it, then attach a debouncing listener. The quoted descriptions appear only in error
   * messages when a view is missing or has the wrong type.
   */
  public NewTabSalesProductDetailFragment_ViewBinding(final NewTabSalesProductDetailFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131301851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131301047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    view2131298086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box is bound without a click listener; the fragment handles its text changes
    // itself.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_user_type, "field 'tvUserType' and method 'onViewClicked'");
    target.tvUserType = Utils.castView(view, com.calmeno.clb.R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    view2131301989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_qury, "field 'tvQury' and method 'onViewClicked'");
    target.tvQury = Utils.castView(view, com.calmeno.clb.R.id.tv_qury, "field 'tvQury'", TextView.class);
    view2131301622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, com.calmeno.clb.R.id.tv_reset, "field 'tvReset'", TextView.class);
    view2131301661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, refresh layout, totals text and shop picker are bound by type only; the fragment
    // sets their listeners itself.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvStoreQuery = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_store_query, "field 'tvStoreQuery'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null. Clearing the fields
   * stops the fragment from holding destroyed views, and removing the listeners stops the views
   * from holding the fragment.
   */
  @Override
  public void unbind() {
    NewTabSalesProductDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.clearSerach = null;
    target.tvUserType = null;
    target.tvQury = null;
    target.tvReset = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvTotal = null;
    target.tvStoreQuery = null;

    view2131301851.setOnClickListener(null);
    view2131301851 = null;
    view2131301047.setOnClickListener(null);
    view2131301047 = null;
    view2131298086.setOnClickListener(null);
    view2131298086 = null;
    view2131301989.setOnClickListener(null);
    view2131301989 = null;
    view2131301622.setOnClickListener(null);
    view2131301622 = null;
    view2131301661.setOnClickListener(null);
    view2131301661 = null;
  }
}
