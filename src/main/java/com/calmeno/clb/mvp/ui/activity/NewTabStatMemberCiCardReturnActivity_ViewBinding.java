/*
 * Connects the activity's annotated fields and its click handler to views in a layout. The
 * constructor looks up each view by id and fails with an error naming the field if the view is
 * missing or of the wrong type. Clicks on the start date, end date, clear icon and range label are
 * routed to onViewClicked. The four clickable views are kept so unbind can detach their listeners,
 * and unbind may run only once.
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

public class NewTabStatMemberCiCardReturnActivity_ViewBinding implements Unbinder {
  private NewTabStatMemberCiCardReturnActivity target;

  /**
   * This and the three fields below are kept only so unbind can remove their click listeners.
   */
  private View view7f0915db;

  private View view7f0912b7;

  private View view7f090726;

  private View view7f09158a;

  public NewTabStatMemberCiCardReturnActivity_ViewBinding(
      NewTabStatMemberCiCardReturnActivity target) {
    // Uses the window's decor view as the root for lookups, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public NewTabStatMemberCiCardReturnActivity_ViewBinding(
      final NewTabStatMemberCiCardReturnActivity target, View source) {
    this.target = target;

    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f0915db = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f0912b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    view7f090726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selete_type, "field 'tvSeleteType' and method 'onViewClicked'");
    target.tvSeleteType = Utils.castView(view, R.id.tv_selete_type, "field 'tvSeleteType'", TextView.class);
    view7f09158a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmounts = Utils.findRequiredViewAsType(source, R.id.tv_amounts, "field 'tvAmounts'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvStoreQuery = Utils.findRequiredViewAsType(source, R.id.tv_store_query, "field 'tvStoreQuery'", TextView.class);
  }

  @Override
  public void unbind() {
    NewTabStatMemberCiCardReturnActivity target = this.target;
    // A second call throws IllegalStateException because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so no later code in it may touch them.
    target.navBack = null;
    target.navTitle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.tvSeleteType = null;
    target.tvAmounts = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvStoreQuery = null;

    // The listeners are removed as well, so the views can no longer call back into the activity.
    view7f0915db.setOnClickListener(null);
    view7f0915db = null;
    view7f0912b7.setOnClickListener(null);
    view7f0912b7 = null;
    view7f090726.setOnClickListener(null);
    view7f090726 = null;
    view7f09158a.setOnClickListener(null);
    view7f09158a = null;
  }
}
