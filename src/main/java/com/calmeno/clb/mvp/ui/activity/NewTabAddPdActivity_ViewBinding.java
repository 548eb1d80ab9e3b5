/*
 * Connects the list, search, drawer and summary views of a NewTabAddPdActivity to its fields. It
 * also sends clicks on five views to the activity's single onViewClicked. Three of the clickable
 * views are stored as activity fields. tv_qury and tv_reset get only a listener, so the activity
 * never holds a reference to them. The private view fields exist so unbind can detach all five
 * listeners, then it nulls the activity's fields; it may be called only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabAddPdActivity_ViewBinding implements Unbinder {
  private NewTabAddPdActivity target;

  /**
   * One field per clickable view, kept so unbind can clear that view's listener.
   */
  private View view7f091242;

  private View view7f091463;

  private View view7f091234;

  private View view7f0914f6;

  private View view7f09151d;

  /**
   * Uses the window's decor view as the root, so this must run after the activity's content view
   * is set.
   */
  public NewTabAddPdActivity_ViewBinding(NewTabAddPdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewTabAddPdActivity_ViewBinding(final NewTabAddPdActivity target, View source) {
    this.target = target;

    View view;
    // navBack is bound as a TextView and given no click listener here, so back handling for this
    // screen does not go through onViewClicked.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    // The drawer layout, its content panel and the drawer's own RecyclerView are bound separately,
    // so the activity can open the drawer and fill its list without further lookups.
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.recyclerviewDrawer = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_drawer, "field 'recyclerviewDrawer'", RecyclerView.class);
    target.tvSumNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_sum_number, "field 'tvSumNumber'", TextView.class);
    target.etNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.et_note, "field 'etNote'", ClearEditText.class);
    // The lookup, the cast into tvConfirm and the listener all use the same view, so the stored
    // field and the click target match.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.calmeno.clb.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f091242 = view;
    // The debouncing listener drops a second click that arrives before it has re-enabled itself,
    // which keeps a quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_out, "field 'tvOut' and method 'onViewClicked'");
    target.tvOut = Utils.castView(view, com.calmeno.clb.R.id.tv_out, "field 'tvOut'", TextView.class);
    view7f091463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_clean, "field 'tvClean' and method 'onViewClicked'");
    target.tvClean = Utils.castView(view, com.calmeno.clb.R.id.tv_clean, "field 'tvClean'", TextView.class);
    view7f091234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has a handler but no field on the activity, so it is referenced only by
    // view7f0914f6 and must be reached through that field when unbinding.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_qury, "method 'onViewClicked'");
    view7f0914f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reset, "method 'onViewClicked'");
    view7f09151d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null; calling unbind
    // again throws instead of clearing twice.
    NewTabAddPdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views stored on the activity are cleared here; tv_qury and tv_reset were never assigned
    // to it.
    target.navBack = null;
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvTotalNum = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.recyclerviewDrawer = null;
    target.tvSumNumber = null;
    target.etNote = null;
    target.tvConfirm = null;
    target.tvOut = null;
    target.tvClean = null;

    // Taking off all five listeners drops the anonymous classes' hold on the activity, so the
    // views cannot keep it alive after unbind.
    view7f091242.setOnClickListener(null);
    view7f091242 = null;
    view7f091463.setOnClickListener(null);
    view7f091463 = null;
    view7f091234.setOnClickListener(null);
    view7f091234 = null;
    view7f0914f6.setOnClickListener(null);
    view7f0914f6 = null;
    view7f09151d.setOnClickListener(null);
    view7f09151d = null;
  }
}
