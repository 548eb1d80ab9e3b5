/*
 * Connects the profit report fragment to its inflated layout. The constructor finds each required
 * view by id, casts it and assigns it to the matching fragment field. It gives the start-time,
 * end-time, clear and query views a click listener that forwards to onViewClicked, and keeps those
 * four views in fields. unbind, called once when the bindings are no longer wanted, nulls every
 * fragment field and detaches the four listeners. The constructor must therefore run after the
 * layout exists and before any field is read.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabProfitReportFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private NewTabProfitReportFragment target;

  /**
   * This field and the next three hold the start-time, end-time, clear and query views, in that
   * order, only so unbind can remove their listeners.
   */
  private View view2131301851;

  private View view2131301047;

  private View view2131298086;

  private View view2131301622;

  /**
   * A missing id or a view of the wrong type throws at once, with the quoted field text in the
   * message, so a layout change shows up as soon as the fragment is bound.
   */
  public NewTabProfitReportFragment_ViewBinding(NewTabProfitReportFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131301851 = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a double tap on a date label opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked, which tells them apart by view id.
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
    // tv_qury and the value fields come from the com.calmeno.clb R class, while the time fields come
    // from com.calmeno.tatavet.R. Both must resolve to views in the same layout.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_qury, "field 'tvQury' and method 'onViewClicked'");
    target.tvQury = Utils.castView(view, com.calmeno.clb.R.id.tv_qury, "field 'tvQury'", TextView.class);
    view2131301622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.tvCashierAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cashier_amount, "field 'tvCashierAmount'", TextView.class);
    target.tvWechatAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_wechat_amount, "field 'tvWechatAmount'", TextView.class);
    target.tvBooksIncome = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_books_income, "field 'tvBooksIncome'", TextView.class);
    target.tvCashierCost = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cashier_cost, "field 'tvCashierCost'", TextView.class);
    target.tvWechatCost = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_wechat_cost, "field 'tvWechatCost'", TextView.class);
    target.tvGiftCost = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_gift_cost, "field 'tvGiftCost'", TextView.class);
    target.tvIntegralCost = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_integral_cost, "field 'tvIntegralCost'", TextView.class);
    target.tvBooksExpend = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_books_expend, "field 'tvBooksExpend'", TextView.class);
    target.tvSelfCost = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_self_cost, "field 'tvSelfCost'", TextView.class);
    target.tvUnuseCost = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_unuse_cost, "field 'tvUnuseCost'", TextView.class);
    target.tvOtherCost = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_other_cost, "field 'tvOtherCost'", TextView.class);
    target.tvInventoryLossCost = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_inventory_loss_cost, "field 'tvInventoryLossCost'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total, "field 'tvTotal'", TextView.class);
    // refreshLayout and layoutAccess use the ids of the imported R, like the date fields.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.chartPie = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_pie, "field 'chartPie'", PieChart.class);
    target.chartPie2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_pie_2, "field 'chartPie2'", PieChart.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.tvStoreQuery = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_store_query, "field 'tvStoreQuery'", TextView.class);
  }

  @Override
  public void unbind() {
    NewTabProfitReportFragment target = this.target;
    // A second call throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no view references, so any later access through these fields
    // throws NullPointerException.
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.tvQury = null;
    target.tvCashierAmount = null;
    target.tvWechatAmount = null;
    target.tvBooksIncome = null;
    target.tvCashierCost = null;
    target.tvWechatCost = null;
    target.tvGiftCost = null;
    target.tvIntegralCost = null;
    target.tvBooksExpend = null;
    target.tvSelfCost = null;
    target.tvUnuseCost = null;
    target.tvOtherCost = null;
    target.tvInventoryLossCost = null;
    target.tvTotal = null;
    target.refreshLayout = null;
    target.chartPie = null;
    target.chartPie2 = null;
    target.layoutAccess = null;
    target.tvStoreQuery = null;

    // Each listener captures the fragment, so clearing them stops the detached views from keeping
    // it reachable.
    view2131301851.setOnClickListener(null);
    view2131301851 = null;
    view2131301047.setOnClickListener(null);
    view2131301047 = null;
    view2131298086.setOnClickListener(null);
    view2131298086 = null;
    view2131301622.setOnClickListener(null);
    view2131301622 = null;
  }
}
