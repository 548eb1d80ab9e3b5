/*
 * Connects layout views to the refund-record activity's fields and routes clicks on the start
 * date, end date, clear button and quick-range label to onViewClicked. The constructor looks up
 * each required view by id under the given root, casts it to the field's type, and keeps the four
 * clickable views so their listeners can be removed later. unbind may run once: it nulls every
 * field and clears the listeners, and a second call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabStatMemberCardReturnActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private NewTabStatMemberCardReturnActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View ivQingchuView;
  private View tvSeleteTypeView;

  public NewTabStatMemberCardReturnActivity_ViewBinding(
      NewTabStatMemberCardReturnActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public NewTabStatMemberCardReturnActivity_ViewBinding(NewTabStatMemberCardReturnActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field if the id is missing or the view has the wrong type.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    // The start-date view is both a field and a click target, so it is looked up once and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // The debouncing listener ignores a click that follows another before the next frame, then
    // forwards it to onViewClicked.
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
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_selete_type, "field 'tvSeleteType' and method 'onViewClicked'");
    target.tvSeleteType = Utils.castView(view, com.calmeno.clb.R.id.tv_selete_type, "field 'tvSeleteType'", TextView.class);
    tvSeleteTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views have no click handler here, so only their fields are set.
    target.tvAmounts = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_amounts, "field 'tvAmounts'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvStoreQuery = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_store_query, "field 'tvStoreQuery'", TextView.class);
  }

  @Override
  public void unbind() {
    NewTabStatMemberCardReturnActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.tvSeleteType = null;
    target.tvAmounts = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvStoreQuery = null;

    // Removing the listeners keeps these views from holding on to the activity after unbinding.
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
