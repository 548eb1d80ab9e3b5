/*
 * Connects a NewOutStorageFragment to the views of its inflated layout. The constructor looks up
 * each required view by id, stores it in the fragment's matching field, and sends clicks on five
 * of the views to the fragment's single onViewClicked handler. unbind reverses this once the views
 * are no longer needed: it clears the fragment's view fields and removes the click listeners. The
 * five clickable views are also kept in this object's own fields, because unbind still needs them
 * after the fragment's references are gone. The constructor must run before the fragment uses any
 * bound field, and unbind may run only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewOutStorageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private NewOutStorageFragment target;

  /**
   * These are the views that carry a click listener, kept so unbind can remove each listener;
   * addView has no matching fragment field.
   */
  private View tvStartTimeView;

  private View tvEndTimeView;

  private View ivQingchuView;

  private View tvFiltrateView;

  private View addView;

  public NewOutStorageFragment_ViewBinding(NewOutStorageFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is not found
    // under source. findRequiredViewAsType also fails when the view is not of the given class.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // A view that is both a field and a click target is fetched once with findRequiredView and
    // then cast, so the same View object gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not run onViewClicked twice. The fragment tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.rlLeixing = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_leixing, "field 'rlLeixing'", RelativeLayout.class);
    target.tvRightFlowlayoutLeixing = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_leixing, "field 'tvRightFlowlayoutLeixing'", TagFlowLayout.class);
    target.cbRightLeixing = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_right_leixing, "field 'cbRightLeixing'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    ivQingchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    tvFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total, "field 'tvTotal'", TextView.class);
    // tv_add is needed only as a click target, so nothing is stored in the fragment for it.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewOutStorageFragment target = this.target;
    // A second call finds target already null and fails at once rather than succeeding again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding views of a layout that is being torn
    // down.
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.rlLeixing = null;
    target.tvRightFlowlayoutLeixing = null;
    target.cbRightLeixing = null;
    target.ivQingchu = null;
    target.tvFiltrate = null;
    target.layoutAccess = null;
    target.tvTotal = null;

    // The anonymous listeners capture target, so removing them ends the views' references to the
    // fragment. The local view fields are then dropped as well.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    ivQingchuView.setOnClickListener(null);
    ivQingchuView = null;
    tvFiltrateView.setOnClickListener(null);
    tvFiltrateView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
