/*
 * Finds the transfer-adding screen's views in a view tree and stores them in a
 * NewTabAddTransfersActivity: a refreshable list, a search box, a drawer holding a second list,
 * totals, a note field and several action texts. Six views, one of which has no activity field,
 * forward their clicks to the activity's single onViewClicked. The constructor binds everything in
 * one pass and throws on a missing or mistyped view. unbind clears the fields and listeners, and
 * throws if it is called a second time.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabAddTransfersActivity_ViewBinding implements Unbinder {
  private NewTabAddTransfersActivity target;

  /**
   * One reference per clickable view so unbind can detach each listener; tvResetView is the only
   * handle the code keeps on the reset view.
   */
  private View tvConfirmView;

  private View tvShuaixuanView;

  private View tvOutView;

  private View tvCleanView;

  private View tvTypeView;

  private View tvResetView;

  public NewTabAddTransfersActivity_ViewBinding(NewTabAddTransfersActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public NewTabAddTransfersActivity_ViewBinding(final NewTabAddTransfersActivity target,
      View source) {
    this.target = target;

    // navBack is bound as a TextView here; the cast fails with IllegalStateException if nav_back
    // in the layout is another widget, so the layout and the activity's field type must agree.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // From here most ids come from com.calmeno.clb.R instead of com.calmeno.tatavet.R.
    target.tvTotalNum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.recyclerviewDrawer = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_drawer, "field 'recyclerviewDrawer'", RecyclerView.class);
    target.tvSumNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_sum_number, "field 'tvSumNumber'", TextView.class);
    target.tvSumMoney = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_sum_money, "field 'tvSumMoney'", TextView.class);
    target.etNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.et_note, "field 'etNote'", ClearEditText.class);
    // Reused for each clickable lookup; each view is found untyped first so one object feeds both
    // the field cast and the listener.
    View view;
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.calmeno.clb.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener drops rapid repeat clicks; because it captures target, it must be
    // removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the clicked view, so onViewClicked must
        // distinguish them by that argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_shuaixuan, "field 'tvShuaixuan' and method 'onViewClicked'");
    target.tvShuaixuan = Utils.castView(view, com.calmeno.clb.R.id.tv_shuaixuan, "field 'tvShuaixuan'", TextView.class);
    tvShuaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_out, "field 'tvOut' and method 'onViewClicked'");
    target.tvOut = Utils.castView(view, com.calmeno.clb.R.id.tv_out, "field 'tvOut'", TextView.class);
    tvOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_clean, "field 'tvClean' and method 'onViewClicked'");
    target.tvClean = Utils.castView(view, com.calmeno.clb.R.id.tv_clean, "field 'tvClean'", TextView.class);
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_type is resolved through com.calmeno.tatavet.R, unlike the clickable views around it.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reset gets a listener but no activity field, so after binding only tvResetView refers to it.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewTabAddTransfersActivity target = this.target;
    // this.target is cleared just after this check, so a repeated unbind fails here rather than
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields set in the constructor are nulled; reset has none, so its cleanup is limited to
    // its listener below.
    target.navBack = null;
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvTotalNum = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.recyclerviewDrawer = null;
    target.tvSumNumber = null;
    target.tvSumMoney = null;
    target.etNote = null;
    target.tvConfirm = null;
    target.tvShuaixuan = null;
    target.tvOut = null;
    target.tvClean = null;
    target.tvType = null;

    // Each listener holds target, so detaching all six keeps the views from keeping the activity
    // reachable.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvShuaixuanView.setOnClickListener(null);
    tvShuaixuanView = null;
    tvOutView.setOnClickListener(null);
    tvOutView = null;
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
