/*
 * Binds StoreSeckillActivity's views: the navigation bar, two RecyclerViews, a refresh layout, the
 * countdown text views and their containers are found under a root view and stored in the
 * activity's fields. The remind text view also gets a click listener that forwards to the
 * activity's onViewClicked. That view is kept in its own field so unbind can still detach the
 * listener after the activity's reference is cleared. unbind may run only once; a second call
 * throws.
 */
package com.calmeno.clb.mvp.ui.activity;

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

public class StoreSeckillActivity_ViewBinding implements Unbinder {
  private StoreSeckillActivity target;

  /**
   * Needed because unbind sets target.tvRemind to null, and the listener must still be removed
   * from this view afterward.
   */
  private View remindView;

  public StoreSeckillActivity_ViewBinding(StoreSeckillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listener below can capture it.
   */
  public StoreSeckillActivity_ViewBinding(final StoreSeckillActivity target, View source) {
    this.target = target;

    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.recyclerviewTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_time, "field 'recyclerviewTime'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTimeTip = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_time_tip, "field 'tvTimeTip'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.rlShare = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl, "field 'rl'", RelativeLayout.class);
    // One lookup serves both the field and the click handler: findRequiredView fails if the id is
    // absent, then castView checks the type. The description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_remind, "field 'tvRemind' and method 'onViewClicked'");
    target.tvRemind = Utils.castView(view, com.calmeno.clb.R.id.tv_remind, "field 'tvRemind'", TextView.class);
    remindView = view;
    // The debouncing listener ignores repeat clicks that come in before the first one has been
    // handled, so onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onViewClicked can tell which view was tapped.
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StoreSeckillActivity target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerviewTime = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvTimeTip = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.llTime = null;
    target.rlShare = null;
    target.rl = null;
    target.tvRemind = null;

    // Detaching the listener drops the view's hold on the activity captured by the listener, then
    // the stored view reference is released too.
    remindView.setOnClickListener(null);
    remindView = null;
  }
}
