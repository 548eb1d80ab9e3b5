/*
 * Butter Knife binding for NewTabCommissionFragment. The constructor looks up each annotated view
 * in the inflated layout and assigns it to the fragment's fields. It also wires six click targets
 * to onViewClicked through debouncing listeners, keeping a reference to each clicked view. unbind
 * reverses this: it nulls the fragment's view fields, detaches every click listener and drops the
 * stored view references. The binding must be unbound at most once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabCommissionFragment_ViewBinding implements Unbinder {
  private NewTabCommissionFragment target;

  /**
   * Each viewXXXX field keeps one view that got a click listener, so that unbind can detach it
   * even after the fragment's fields are nulled.
   */
  private View view7f0b01a3;

  private View view7f0b0192;

  private View view7f0b00ee;

  private View view7f0b01fd;

  private View view7f0b0203;

  private View view7f0b0119;

  /**
   * Every lookup uses findRequiredView variants, so a layout missing any of these ids throws at
   * bind time rather than leaving a field null.
   */
  public NewTabCommissionFragment_ViewBinding(final NewTabCommissionFragment target, View source) {
    this.target = target;

    View view;
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f0b01a3 = view;
    // The debouncing listener drops clicks that arrive too close together before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f0b0192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    view7f0b00ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_selete_role, "field 'tvSeleteRole' and method 'onViewClicked'");
    target.tvSeleteRole = Utils.castView(view, com.calmeno.clb.R.id.tv_selete_role, "field 'tvSeleteRole'", TextView.class);
    view7f0b01fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.layoutAccessTis = Utils.findRequiredViewAsType(source, R.id.layout_access_tis, "field 'layoutAccessTis'", TextView.class);
    // The query and reset buttons are bound only for clicks and have no matching field, so only
    // the local view reference is kept.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_qury, "method 'onViewClicked'");
    view7f0b0203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reset, "method 'onViewClicked'");
    view7f0b0119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewTabCommissionFragment target = this.target;
    // A null target means unbind already ran. A second call throws rather than touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.tvSeleteRole = null;
    target.layoutAccess = null;
    target.layoutAccessTis = null;

    // Detaching listeners stops them from calling onViewClicked on a fragment whose views are
    // gone.
    view7f0b01a3.setOnClickListener(null);
    view7f0b01a3 = null;
    view7f0b0192.setOnClickListener(null);
    view7f0b0192 = null;
    view7f0b00ee.setOnClickListener(null);
    view7f0b00ee = null;
    view7f0b01fd.setOnClickListener(null);
    view7f0b01fd = null;
    view7f0b0203.setOnClickListener(null);
    view7f0b0203 = null;
    view7f0b0119.setOnClickListener(null);
    view7f0b0119 = null;
  }
}
