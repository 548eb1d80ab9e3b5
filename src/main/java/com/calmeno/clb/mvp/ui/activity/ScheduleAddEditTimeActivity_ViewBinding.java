/*
 * Connects ScheduleAddEditTimeActivity to its views: it fills the back icon, title and both time
 * fields, and routes clicks on back, both time fields and commit to onViewClicked through
 * debouncing listeners. unbind clears every field and listener and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ScheduleAddEditTimeActivity_ViewBinding implements Unbinder {
  private ScheduleAddEditTimeActivity target;

  private View navBackClickable;
  private View tvStartTimeClickable;
  private View tvEndTimeClickable;
  private View llCommitClickable;

  public ScheduleAddEditTimeActivity_ViewBinding(ScheduleAddEditTimeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleAddEditTimeActivity_ViewBinding(final ScheduleAddEditTimeActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeClickable = view;
    // The debouncing listener drops rapid repeat taps, so a double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Commit is bound only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_commit, "method 'onViewClicked'");
    llCommitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleAddEditTimeActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // Each stored view has its listener removed so none keeps a reference to the unbound activity.
    navBackClickable.setOnClickListener(null);
    navBackClickable = null;
    tvStartTimeClickable.setOnClickListener(null);
    tvStartTimeClickable = null;
    tvEndTimeClickable.setOnClickListener(null);
    tvEndTimeClickable = null;
    llCommitClickable.setOnClickListener(null);
    llCommitClickable = null;
  }
}
