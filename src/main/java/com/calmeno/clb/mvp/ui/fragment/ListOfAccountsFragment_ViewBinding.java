/*
 * Wires a ListOfAccountsFragment to its layout. The constructor finds each required view in source
 * and stores it in the matching fragment field. For clickable views, it also installs a debouncing
 * listener that forwards to the fragment's OnClick. Those views are kept in this object's fields
 * so unbind can detach their listeners and clear every fragment reference; unbind may run only
 * once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ListOfAccountsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ListOfAccountsFragment target;

  /**
   * The view fields hold the views that received click listeners, so unbind can remove those
   * listeners again.
   */
  private View view7f0915db;

  private View view7f0912b7;

  private View view7f090642;

  private View view7f090e62;

  private View view7f090b4f;

  private View view7f0901b0;

  /**
   * findRequiredView throws if the id is missing from source, and its message includes the
   * description string naming the field and method. castView throws if the view is not of the
   * requested type.
   */
  public ListOfAccountsFragment_ViewBinding(final ListOfAccountsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'OnClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f0915db = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap triggers OnClick once.
    // All six listeners call the same OnClick, which tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'OnClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f0912b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Ids here come from two R classes: com.calmeno.tatavet.R, which is imported, and com.calmeno.clb.R,
    // which is written out in full. Each id must exist in the inflated layout.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.inOutTv, "field 'inOutTv' and method 'OnClick'");
    target.inOutTv = Utils.castView(view, com.calmeno.clb.R.id.inOutTv, "field 'inOutTv'", TextView.class);
    view7f090642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.selectProjectTv, "field 'selectProjectTv' and method 'OnClick'");
    target.selectProjectTv = Utils.castView(view, com.calmeno.clb.R.id.selectProjectTv, "field 'selectProjectTv'", TextView.class);
    view7f090e62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound without a listener; findRequiredViewAsType does the lookup and the cast in one step.
    target.keywordSearchEt = Utils.findRequiredViewAsType(source, R.id.keywordSearchEt, "field 'keywordSearchEt'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.queryTv, "field 'queryTv' and method 'OnClick'");
    target.queryTv = Utils.castView(view, com.calmeno.clb.R.id.queryTv, "field 'queryTv'", TextView.class);
    view7f090b4f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.btn_add_bills, "field 'btnAddBills' and method 'OnClick'");
    target.btnAddBills = Utils.castView(view, com.calmeno.clb.R.id.btn_add_bills, "field 'btnAddBills'", TextView.class);
    view7f0901b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Display-only views get no listener, so they are not kept in this object's fields.
    target.inTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.inTv, "field 'inTv'", TextView.class);
    target.outTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.outTv, "field 'outTv'", TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.balanceTv, "field 'balanceTv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ListOfAccountsFragment target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached first, so the bindings count as released before its fields are
    // nulled.
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.inOutTv = null;
    target.selectProjectTv = null;
    target.keywordSearchEt = null;
    target.queryTv = null;
    target.btnAddBills = null;
    target.inTv = null;
    target.outTv = null;
    target.balanceTv = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listeners after unbind.
    view7f0915db.setOnClickListener(null);
    view7f0915db = null;
    view7f0912b7.setOnClickListener(null);
    view7f0912b7 = null;
    view7f090642.setOnClickListener(null);
    view7f090642 = null;
    view7f090e62.setOnClickListener(null);
    view7f090e62 = null;
    view7f090b4f.setOnClickListener(null);
    view7f090b4f = null;
    view7f0901b0.setOnClickListener(null);
    view7f0901b0 = null;
  }
}
