/*
 * Looks up the views of NewTabInStorageActivity under a root view and stores each one in a field
 * of the activity. Six of them also get click listeners that all forward to the activity's single
 * onViewClicked method. The constructor does the binding and must run once the activity's layout
 * is in place. unbind undoes it by clearing the activity's fields, detaching every listener and
 * dropping the root references. Between those two calls, the target field and the six saved view
 * fields hold the state that unbind needs.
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

public class NewTabInStorageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, and that null is how a second unbind call is
   * detected.
   */
  private NewTabInStorageActivity target;

  /**
   * Each of these fields keeps the raw view a click listener was attached to, so unbind can remove
   * the listener later; tvResetView is the only way back to the reset view, because the activity
   * has no field for it.
   */
  private View tvConfirmView;

  private View tvShuaixuanView;

  private View tvOutView;

  private View tvCleanView;

  private View tvTypeView;

  private View tvResetView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window and the
   * content view must already be set when this runs.
   */
  public NewTabInStorageActivity_ViewBinding(NewTabInStorageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewTabInStorageActivity_ViewBinding(final NewTabInStorageActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same instance can be stored in the activity field,
    // saved here and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // From here on most ids come from com.calmeno.clb.R, while nav_back, clear_serach, recyclerview,
    // refreshLayout and tv_type use the imported R; a view is found only if the layout uses the id
    // from the matching class.
    target.tvTotalNum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.recyclerviewDrawer = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_drawer, "field 'recyclerviewDrawer'", RecyclerView.class);
    target.tvSumNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_sum_number, "field 'tvSumNumber'", TextView.class);
    target.tvSumMoney = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_sum_money, "field 'tvSumMoney'", TextView.class);
    target.etNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.et_note, "field 'etNote'", ClearEditText.class);
    // Found and cast in two steps because the same view serves as both a field and a click source,
    // so the error text names both.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.calmeno.clb.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener drops clicks that arrive in quick succession; since all six views
    // share onViewClicked, that method has to tell them apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_shuaixuan, "field 'tvShuaixuan' and method 'onViewClicked'");
    target.tvShuaixuan = Utils.castView(view, com.calmeno.clb.R.id.tv_shuaixuan, "field 'tvShuaixuan'", TextView.class);
    tvShuaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_out, "field 'tvOut' and method 'onViewClicked'");
    target.tvOut = Utils.castView(view, com.calmeno.clb.R.id.tv_out, "field 'tvOut'", TextView.class);
    tvOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_clean, "field 'tvClean' and method 'onViewClicked'");
    target.tvClean = Utils.castView(view, com.calmeno.clb.R.id.tv_clean, "field 'tvClean'", TextView.class);
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reset view is bound only for clicks, with no activity field, so it is never cast to a
    // type.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewTabInStorageActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer holds references to the old views.
    target.navBack = null;
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvTotalNum = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.recyclerviewDrawer = null;
    target.tvSumNumber = null;
    target.tvSumMoney = null;
    target.etNote = null;
    target.tvConfirm = null;
    target.tvShuaixuan = null;
    target.tvOut = null;
    target.tvClean = null;
    target.tvType = null;

    // Removing each listener releases the anonymous listener, which captures the activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvShuaixuanView.setOnClickListener(null);
    tvShuaixuanView = null;
    tvOutView.setOnClickListener(null);
    tvOutView = null;
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
