/*
 * Wires the views of a CommodityInventoryDetailActivity to its fields and sends clicks on five of
 * them to the activity's single onViewClicked handler. The constructor looks up each id in a
 * source view, casts it to the field's type and stores it on the target. For each clickable view
 * it also keeps its own reference and installs a DebouncingOnClickListener. unbind may be called
 * once after construction: it nulls the target's fields and detaches every listener it installed,
 * using those kept references.
 */
package com.calmeno.clb.mvp.ui.activity;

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

public class CommodityInventoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is what makes a second unbind
   * throw.
   */
  private CommodityInventoryDetailActivity target;

  /**
   * Kept only so unbind can remove the listener from the tv_start_time view; the four view fields
   * below serve the same role for their own ids.
   */
  private View startTimeView;

  private View endTimeView;

  private View qingchuView;

  private View filtrateView;

  private View breakupView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set before
   * this runs, or the required lookups throw.
   */
  public CommodityInventoryDetailActivity_ViewBinding(CommodityInventoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommodityInventoryDetailActivity_ViewBinding(final CommodityInventoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted string only names the field in that error message.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A clickable view is looked up once and then cast, so a single lookup serves both the field
    // and the listener; the end time, ivQingchu and tvFiltrate blocks repeat this pattern.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // A DebouncingOnClickListener drops clicks that arrive in the same main-thread frame as one
    // already handled, so a quick double tap reaches onViewClicked once; all five listeners pass
    // the clicked view, so the activity must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    qingchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From this id on, ids are taken from com.calmeno.clb.R rather than com.calmeno.tatavet.R; both
    // resource classes must declare them.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    filtrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tvBarcode'", TextView.class);
    target.tvNumbers = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_numbers, "field 'tvNumbers'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvAvgPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_avg_price, "field 'tvAvgPrice'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv, "field 'iv'", ImageView.class);
    target.tvChengbenjia = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_chengbenjia, "field 'tvChengbenjia'", TextView.class);
    target.tvAvgPriceTotal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_avg_price_total, "field 'tvAvgPriceTotal'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    // tv_breakup has no field on the activity, only a click handler, so unbind clears no target
    // field for it but still detaches its listener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_breakup, "method 'onViewClicked'");
    breakupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a second call fails fast with IllegalStateException
    // instead of clearing fields twice.
    CommodityInventoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.tvFiltrate = null;
    target.tvName = null;
    target.tvBarcode = null;
    target.tvNumbers = null;
    target.tvSpec = null;
    target.tvAvgPrice = null;
    target.iv = null;
    target.tvChengbenjia = null;
    target.tvAvgPriceTotal = null;
    target.tvPriceTotal = null;

    // Each anonymous listener captures target, so detaching them stops later clicks from reaching
    // an activity whose fields are now null.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    qingchuView.setOnClickListener(null);
    qingchuView = null;
    filtrateView.setOnClickListener(null);
    filtrateView = null;
    breakupView.setOnClickListener(null);
    breakupView = null;
  }
}
