/*
 * Finds the add-store screen's views in a given view tree, stores them in fields of a
 * NewTabAddShopActivity, and wires three of them to the activity's onViewClicked handler. The
 * constructor does every lookup in one pass and fails fast if a required id is missing or is the
 * wrong widget type. unbind undoes this by clearing each assigned field and detaching the three
 * listeners. Binding must come first and unbinding may happen only once, since a second unbind
 * throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

/**
 * 添加门店
 */
public class NewTabAddShopActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here means the bindings have been cleared.
   */
  private NewTabAddShopActivity target;

  /**
   * References to each clicked view, kept here so unbind can remove their listeners without going
   * through the activity.
   */
  private View tvShengfenView;

  private View tvCityView;

  /**
   * The search-site view has no activity field, so this reference is the only way unbind can reach
   * it to detach its listener.
   */
  private View tvSearchSiteView;

  /**
   * Searches the window's decor view, so the activity's content must already be set; otherwise the
   * required lookups below find nothing and throw.
   */
  public NewTabAddShopActivity_ViewBinding(NewTabAddShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the quoted field if the id is absent
   * from source or the view is not of the stated class, so the layout and these field types must
   * stay in step.
   */
  public NewTabAddShopActivity_ViewBinding(final NewTabAddShopActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Ids come from two R classes, com.calmeno.tatavet.R and com.calmeno.clb.R, so moving a layout between
    // modules means changing the R used here.
    target.clearProductName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_product_name, "field 'clearProductName'", NewClearEditText.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
    // Reused for the three clickable views, each found untyped first so the same object serves
    // both the field cast and the listener.
    View view;
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_shengfen, "field 'tvShengfen' and method 'onViewClicked'");
    target.tvShengfen = Utils.castView(view, com.calmeno.clb.R.id.tv_shengfen, "field 'tvShengfen'", TextView.class);
    tvShengfenView = view;
    // The debouncing listener drops rapid repeat clicks before doClick runs; the anonymous class
    // captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views reach this one handler with the clicked view, so onViewClicked
        // has to tell them apart from that argument.
        target.onViewClicked(p0);
      }
    });
    // tv_city is resolved through com.calmeno.tatavet.R, unlike the clickable views on either side
    // of it.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_address, "field 'clearAddress'", NewClearEditText.class);
    target.togbtnIsShare = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.togbtn_is_share, "field 'togbtnIsShare'", CheckBox.class);
    target.togbtnSyncService = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.togbtn_sync_service, "field 'togbtnSyncService'", CheckBox.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvMap = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_map, "field 'tvMap'", TextView.class);
    target.togbtnSyncProduct = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.togbtn_sync_product, "field 'togbtnSyncProduct'", CheckBox.class);
    target.rlShare = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    target.rlService = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_service, "field 'rlService'", RelativeLayout.class);
    target.rlProduct = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
    target.rlSearchSite = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_search_site, "field 'rlSearchSite'", RelativeLayout.class);
    target.ivStartLoc = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_start_loc, "field 'ivStartLoc'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Only a listener is bound here; the activity gets no reference to this view.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_search_site, "method 'onViewClicked'");
    tvSearchSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewTabAddShopActivity target = this.target;
    // this.target is cleared right after this check, so a second call throws here instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views so they can be released with
    // the view tree.
    target.navBack = null;
    target.navTitle = null;
    target.clearProductName = null;
    target.clearPhone = null;
    target.tvShengfen = null;
    target.tvCity = null;
    target.clearAddress = null;
    target.togbtnIsShare = null;
    target.togbtnSyncService = null;
    target.tvSubmit = null;
    target.tvMap = null;
    target.togbtnSyncProduct = null;
    target.rlShare = null;
    target.rlService = null;
    target.rlProduct = null;
    target.rlSearchSite = null;
    target.ivStartLoc = null;
    target.scrollView = null;

    // Listeners are removed last; each one holds target, so leaving one attached would keep the
    // activity reachable from its view.
    tvShengfenView.setOnClickListener(null);
    tvShengfenView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvSearchSiteView.setOnClickListener(null);
    tvSearchSiteView = null;
  }
}
