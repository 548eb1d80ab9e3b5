/*
 * Connects the fragment's annotated fields to views found by id in the inflated layout, and routes
 * clicks on the two date fields to onViewClicked. Each lookup is a required one, so a layout
 * missing any of these ids fails binding straight away with an error naming the field. Both click
 * listeners are debouncing listeners, which drop a click that arrives before the previous one has
 * been handled. unbind nulls every bound field and detaches both click listeners, and calling it a
 * second time throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeituanOrderManageFragment_ViewBinding implements Unbinder {
  private MeituanOrderManageFragment target;

  /**
   * Held separately from the fragment's fields so unbind can still remove the click listeners
   * after those fields are set to null.
   */
  private View tvStartTimeView;
  private View tvEndTimeView;

  public MeituanOrderManageFragment_ViewBinding(final MeituanOrderManageFragment target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rootView, "field 'rootView'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // Forwards the click with the clicked view, whose id onViewClicked switches on to pick the
    // start picker.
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
    target.rlSousuo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MeituanOrderManageFragment target = this.target;
    // A cleared target marks the bindings as already released, so a repeated unbind fails here
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.rootView = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rlSousuo = null;

    // Removing the listeners drops their reference to the fragment, so the views no longer hold
    // onto it.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
  }
}
