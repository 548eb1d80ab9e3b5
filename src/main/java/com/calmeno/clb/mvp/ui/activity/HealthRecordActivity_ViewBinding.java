/*
 * Binds HealthRecordActivity's view fields from a root view through ButterKnife's required
 * lookups, and routes clicks on both date labels to onViewClicked. The one-argument constructor
 * uses the window's decor view as that root. view7f091577 and view7f091578 keep the two clickable
 * views so unbind can detach their listeners. unbind then nulls every bound field and fails if it
 * is called twice.
 */
package com.calmeno.clb.mvp.ui.activity;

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

public class HealthRecordActivity_ViewBinding implements Unbinder {
  private HealthRecordActivity target;

  /**
   * Start-date label, kept so unbind can clear its click listener.
   */
  private View view7f091577;

  /**
   * End-date label, kept for the same reason.
   */
  private View view7f091578;

  @UiThread
  public HealthRecordActivity_ViewBinding(HealthRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthRecordActivity_ViewBinding(final HealthRecordActivity target, View source) {
    this.target = target;

    // Reused for both clickable lookups, each of which fills a field and gets a listener.
    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_select_date, "field 'tvSelectDate' and method 'onViewClicked'");
    target.tvSelectDate = Utils.castView(view, com.calmeno.clb.R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    view7f091577 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_select_date2, "field 'tvSelectDate2' and method 'onViewClicked'");
    target.tvSelectDate2 = Utils.castView(view, com.calmeno.clb.R.id.tv_select_date2, "field 'tvSelectDate2'", TextView.class);
    view7f091578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;
    target.tvSelectDate = null;
    target.tvSelectDate2 = null;

    // Listeners are removed before the stored views are dropped.
    view7f091577.setOnClickListener(null);
    view7f091577 = null;
    view7f091578.setOnClickListener(null);
    view7f091578 = null;
  }
}
