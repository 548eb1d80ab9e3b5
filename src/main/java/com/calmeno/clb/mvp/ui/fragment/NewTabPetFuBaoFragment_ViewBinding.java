/*
 * Connects the fragment's view fields and click handlers to an inflated layout, and later
 * disconnects them. The constructor looks up each required view under source, casts it into the
 * matching field of target, and gives clickable views a DebouncingOnClickListener that forwards to
 * onViewClicked. Six clicked views are also kept in fields of this class so unbind can remove
 * their listeners. unbind may run once after construction: it clears target's view fields,
 * detaches every listener and drops the references.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabPetFuBaoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private NewTabPetFuBaoFragment target;

  private View view2131301851;

  private View view2131301047;

  private View view2131298086;

  private View view2131301770;

  private View view2131300783;

  private View view2131300939;

  public NewTabPetFuBaoFragment_ViewBinding(final NewTabPetFuBaoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the view is missing or of another type,
    // so a layout lacking any of these ids cannot be bound.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131301851 = view;
    // The debouncing listener drops a quick repeat tap before it reaches onViewClicked.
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
    // The description names both handlers because this view backs the field and both onViewClicked
    // methods.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_selete_type, "field 'tvSeleteType', method 'onViewClicked', and method 'onViewClicked'");
    target.tvSeleteType = Utils.castView(view, com.calmeno.clb.R.id.tv_selete_type, "field 'tvSeleteType'", TextView.class);
    view2131301770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // On every tap the View overload runs first, then the no-argument one.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.rlCheck = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
    target.llBillingRecord = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_billing_record, "field 'llBillingRecord'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.rlToApply = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_to_apply, "field 'rlToApply'", RelativeLayout.class);
    // tv_apply and tv_copy have no field in the fragment; they are looked up only to receive a
    // click listener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_apply, "method 'onViewClicked'");
    view2131300783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_copy, "method 'onViewClicked'");
    view2131300939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewTabPetFuBaoFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the fragment holds no views after unbinding.
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.tvSeleteType = null;
    target.rlCheck = null;
    target.llBillingRecord = null;
    target.tvTip = null;
    target.rlToApply = null;

    // Each kept view loses its listener, which would otherwise still reference target.
    view2131301851.setOnClickListener(null);
    view2131301851 = null;
    view2131301047.setOnClickListener(null);
    view2131301047 = null;
    view2131298086.setOnClickListener(null);
    view2131298086 = null;
    view2131301770.setOnClickListener(null);
    view2131301770 = null;
    view2131300783.setOnClickListener(null);
    view2131300783 = null;
    view2131300939.setOnClickListener(null);
    view2131300939 = null;
  }
}
