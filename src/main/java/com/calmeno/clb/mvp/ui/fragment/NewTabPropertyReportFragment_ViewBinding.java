/*
 * Connects a NewTabPropertyReportFragment to the views of its inflated layout and later
 * disconnects them. The constructor looks up each view by id in source and writes it into the
 * fragment's fields, so the fragment can use those fields only after this binding exists. Three of
 * the views also get click listeners, and all three forward to the fragment's onViewClicked.
 * unbind reverses both steps and may be called only once per binding.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.calmeno.tatavet.R;

public class NewTabPropertyReportFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private NewTabPropertyReportFragment target;

  /**
   * Clickable views are kept here as well as on the fragment, so unbind can remove their listeners
   * after the fragment fields are nulled; tvQuryView has no fragment field at all.
   */
  private View tvCostPriceSignView;

  private View tvMenberCartSignView;

  private View tvQuryView;

  public NewTabPropertyReportFragment_ViewBinding(final NewTabPropertyReportFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is absent from the
    // layout or the view has another type, so a layout change shows up at bind time rather than as
    // a later null.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.chartPie = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_pie, "field 'chartPie'", PieChart.class);
    target.tvCardAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_card_amount, "field 'tvCardAmount'", TextView.class);
    target.tvCardGiftAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_card_gift_amount, "field 'tvCardGiftAmount'", TextView.class);
    target.tvCardCiAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_card_ci_amount, "field 'tvCardCiAmount'", TextView.class);
    target.tvAppointmentAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_appointment_amount, "field 'tvAppointmentAmount'", TextView.class);
    target.tvFosterDeposit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_foster_deposit, "field 'tvFosterDeposit'", TextView.class);
    target.chartPie2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_pie_2, "field 'chartPie2'", PieChart.class);
    target.tvLivingCost = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_living_cost, "field 'tvLivingCost'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotal2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total_2, "field 'tvTotal2'", TextView.class);
    target.legendRecyclerview = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.legend_recyclerview, "field 'legendRecyclerview'", RecyclerView.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    // A plain find followed by castView is used because this view both fills a field and gets a
    // listener; the description names both for the error message.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_cost_price_sign, "field 'tvCostPriceSign' and method 'onViewClicked'");
    target.tvCostPriceSign = Utils.castView(view, com.calmeno.clb.R.id.tv_cost_price_sign, "field 'tvCostPriceSign'", TextView.class);
    tvCostPriceSignView = view;
    // The debouncing listener drops a repeat click until the first one has been handled, then
    // passes the view to onViewClicked, which must tell the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_menber_cart_sign, "field 'tvMenberCartSign' and method 'onViewClicked'");
    target.tvMenberCartSign = Utils.castView(view, com.calmeno.clb.R.id.tv_menber_cart_sign, "field 'tvMenberCartSign'", TextView.class);
    tvMenberCartSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvStoreQuery = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_store_query, "field 'tvStoreQuery'", TextView.class);
    // Only a listener is attached here; the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_qury, "method 'onViewClicked'");
    tvQuryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewTabPropertyReportFragment target = this.target;
    // target is cleared before anything else, so a second call fails here instead of nulling
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding its old view tree after the views are
    // gone.
    target.recyclerview = null;
    target.chartPie = null;
    target.tvCardAmount = null;
    target.tvCardGiftAmount = null;
    target.tvCardCiAmount = null;
    target.tvAppointmentAmount = null;
    target.tvFosterDeposit = null;
    target.chartPie2 = null;
    target.tvLivingCost = null;
    target.tvTotal = null;
    target.tvTotal2 = null;
    target.legendRecyclerview = null;
    target.layoutAccess = null;
    target.tvCostPriceSign = null;
    target.tvMenberCartSign = null;
    target.tvStoreQuery = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment.
    tvCostPriceSignView.setOnClickListener(null);
    tvCostPriceSignView = null;
    tvMenberCartSignView.setOnClickListener(null);
    tvMenberCartSignView = null;
    tvQuryView.setOnClickListener(null);
    tvQuryView = null;
  }
}
