/*
 * Connects the fragment's annotated view fields and click handler to the views of an inflated
 * layout and can undo that connection. The constructor looks up each view by id in source, casts
 * it to the field's type and stores it on target. Six of the views also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked, and those six are kept in the
 * view1004 to view1120 fields so unbind can detach their listeners. unbind may run only once: it
 * clears target first, nulls every view field on the fragment, then detaches and drops the saved
 * click views.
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

public class NewTabSalesServiceDetailFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind then throws.
   */
  private NewTabSalesServiceDetailFragment target;

  private View view1004;

  private View view1003;

  private View view1000;

  private View view1126;

  private View view1119;

  private View view1120;

  public NewTabSalesServiceDetailFragment_ViewBinding(final NewTabSalesServiceDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, using the given description in
    // the message.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view1004 = view;
    // The debouncing listener ignores rapid repeated taps until the first click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view1003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    view1000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a click listener; its edits are observed by the fragment's text watcher
    // instead.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_user_type, "field 'tvUserType' and method 'onViewClicked'");
    target.tvUserType = Utils.castView(view, com.calmeno.clb.R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    view1126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_qury, "field 'tvQury' and method 'onViewClicked'");
    target.tvQury = Utils.castView(view, com.calmeno.clb.R.id.tv_qury, "field 'tvQury'", TextView.class);
    view1119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, com.calmeno.clb.R.id.tv_reset, "field 'tvReset'", TextView.class);
    view1120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Bound without a click listener; the fragment drives it through its refresh listener and
    // autoRefresh calls.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total, "field 'tvTotal'", TextView.class);
    // No listener here; initQueryShop sets one only when the shop picker is shown.
    target.tvStoreQuery = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_store_query, "field 'tvStoreQuery'", TextView.class);
  }

  @Override
  public void unbind() {
    NewTabSalesServiceDetailFragment target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-cleared view fields
    // below.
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

    // Detaching the listeners stops the views from holding the fragment through
    // target.onViewClicked after unbinding.
    view1004.setOnClickListener(null);
    view1004 = null;
    view1003.setOnClickListener(null);
    view1003 = null;
    view1000.setOnClickListener(null);
    view1000 = null;
    view1126.setOnClickListener(null);
    view1126 = null;
    view1119.setOnClickListener(null);
    view1119 = null;
    view1120.setOnClickListener(null);
    view1120 = null;
  }
}
