/*
 * Binds the order fragment's views with ButterKnife. The constructor finds seven required views in
 * the source layout and stores them in the fragment's fields. Clicks on the start time, end time,
 * clear icon and type selector all go to the fragment's single onViewClicked, which tells them
 * apart by the view it receives. Each clickable view is also kept here so that unbind can detach
 * its listener.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMenberOrderFragment_ViewBinding implements Unbinder {
  private NewMenberOrderFragment target;

  /**
   * Kept only so that unbind can remove the click listener. The next three fields serve the same
   * purpose.
   */
  private View tvStartTimeView;

  private View tvEndTimeView;

  private View ivQingchuView;

  private View tvSeleteTypeView;

  @UiThread
  public NewMenberOrderFragment_ViewBinding(final NewMenberOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, so a layout missing any of these
    // views fails here at bind time. The description string names the field and method in the
    // error.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // reaches onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    ivQingchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id and tv_total are read from com.calmeno.clb's R class, while the others come from
    // com.calmeno.tatavet's R. All of them must still resolve to views in the same inflated layout.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_selete_type, "field 'tvSeleteType' and method 'onViewClicked'");
    target.tvSeleteType = Utils.castView(view, com.calmeno.clb.R.id.tv_selete_type, "field 'tvSeleteType'", TextView.class);
    tvSeleteTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMenberOrderFragment target = this.target;
    // target is nulled before anything else, so a second unbind finds null and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.tvSeleteType = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvTotal = null;

    // Removing the listeners stops these views from holding anonymous listeners, which in turn
    // hold the fragment.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    ivQingchuView.setOnClickListener(null);
    ivQingchuView = null;
    tvSeleteTypeView.setOnClickListener(null);
    tvSeleteTypeView = null;
  }
}
