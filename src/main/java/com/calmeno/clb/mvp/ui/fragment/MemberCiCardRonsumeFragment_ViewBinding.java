/*
 * Connects the fragment's view fields to its layout and routes its three clickable views to
 * onViewClicked. The constructor fails if a required view is missing or has the wrong type. It
 * keeps the clickable views so unbind can remove their listeners, and unbind then clears every
 * field it set.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberCiCardRonsumeFragment_ViewBinding implements Unbinder {
  private MemberCiCardRonsumeFragment target;

  /**
   * Kept only so unbind can detach the listeners set in the constructor.
   */
  private View startTimeClickable;
  private View endTimeClickable;
  private View qingchuClickable;

  public MemberCiCardRonsumeFragment_ViewBinding(MemberCiCardRonsumeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeClickable = view;
    // The debouncing listener drops rapid repeat taps, so a double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    qingchuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views take no clicks, so no reference to them is kept for unbind.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MemberCiCardRonsumeFragment target = this.target;
    // A second unbind is rejected, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    startTimeClickable.setOnClickListener(null);
    startTimeClickable = null;
    endTimeClickable.setOnClickListener(null);
    endTimeClickable = null;
    qingchuClickable.setOnClickListener(null);
    qingchuClickable = null;
  }
}
