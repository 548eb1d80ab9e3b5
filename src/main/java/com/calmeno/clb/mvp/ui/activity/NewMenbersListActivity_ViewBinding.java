/*
 * Looks up the views of the member-list layout, assigns them to the activity's fields, and routes
 * clicks on six of them to the activity's single onViewClicked handler. A binding is made through
 * either constructor and released with unbind. The six clickable views are also kept here so that
 * unbind can detach their listeners after clearing the activity's fields. Clicks pass through
 * Butter Knife's DebouncingOnClickListener, which suppresses repeat clicks that arrive in quick
 * succession.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMenbersListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses the null state to reject a second call.
   */
  private NewMenbersListActivity target;

  /**
   * Kept only so unbind can clear its listener; the same holds for the other five View fields
   * below.
   */
  private View viewNavBack;

  private View viewNavRight;

  private View viewTvFiltrate;

  private View viewIvQrCode;

  private View viewTvSeleteShop;

  private View viewTvAdd;

  public NewMenbersListActivity_ViewBinding(NewMenbersListActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from source or the view has the wrong type,
   * so one layout mismatch aborts the whole binding.
   */
  public NewMenbersListActivity_ViewBinding(final NewMenbersListActivity target, View source) {
    this.target = target;

    View view;
    // Ids come from two R classes, R and com.calmeno.clb.R, and each view must resolve in whichever
    // one its line uses.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    // Clickable views use findRequiredView and castView as two steps so the uncast View can also
    // be stored and given a listener; plain fields use findRequiredViewAsType in one step.
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    viewNavBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The same handler serves all six clickable views, which it can tell apart only by the
        // View passed in.
        target.onViewClicked(clickedView);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    viewNavRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    viewTvFiltrate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    viewIvQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_selete_shop, "field 'tvSeleteShop' and method 'onViewClicked'");
    target.tvSeleteShop = Utils.castView(view, com.calmeno.clb.R.id.tv_selete_shop, "field 'tvSeleteShop'", TextView.class);
    viewTvSeleteShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlSousuo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_sousuo, "field 'rlSousuo'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
  }

  @Override
  public void unbind() {
    NewMenbersListActivity target = this.target;
    // A second unbind throws rather than doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding holds no activity reference afterwards.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvFiltrate = null;
    target.clearSerach = null;
    target.ivQrCode = null;
    target.recyclerview = null;
    target.tvAdd = null;
    target.refreshLayout = null;
    target.tvSeleteShop = null;
    target.rlSousuo = null;
    target.drawerLayout = null;

    // Each anonymous listener captures the activity as target, so a listener left on a view would
    // keep the activity reachable through that view.
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
    viewNavRight.setOnClickListener(null);
    viewNavRight = null;
    viewTvFiltrate.setOnClickListener(null);
    viewTvFiltrate = null;
    viewIvQrCode.setOnClickListener(null);
    viewIvQrCode = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTvSeleteShop.setOnClickListener(null);
    viewTvSeleteShop = null;
  }
}
