/*
 * Connects MemberCiCardRechargeFragment's fields to views of its inflated layout and undoes that
 * connection on unbind. The constructor looks up each required view by id, casts it to its field's
 * type, and throws with a message naming the field if the view is missing or has the wrong type.
 * The three clickable views send clicks to onViewClicked. unbind clears the fields and listeners
 * and may run only once for each binding.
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

public class MemberCiCardRechargeFragment_ViewBinding implements Unbinder {
  private MemberCiCardRechargeFragment target;

  /**
   * Kept so unbind can remove the click listeners after the fragment's fields have been cleared.
   */
  private View startTimeView;
  private View endTimeView;
  private View qingchuView;

  public MemberCiCardRechargeFragment_ViewBinding(final MemberCiCardRechargeFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // The debouncing listener ignores rapid repeat taps, so one tap opens at most one time picker.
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
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MemberCiCardRechargeFragment target = this.target;
    // A second unbind throws because target is already null, which also stops the listeners from
    // being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    qingchuView.setOnClickListener(null);
    qingchuView = null;
  }
}
