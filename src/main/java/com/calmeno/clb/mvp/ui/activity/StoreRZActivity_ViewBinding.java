/*
 * Finds the activity's navigation bar and shop form views under a root view and stores them in the
 * activity's fields, then sets those fields back to null on unbind. The one-argument constructor
 * passes the window's decor view as that root to the two-argument one, which does every lookup.
 * The two steps must run in that order, and unbind may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class StoreRZActivity_ViewBinding implements Unbinder {
  private StoreRZActivity target;

  /**
   * Searching from the decor view covers the whole window, so the activity's content view must
   * already be set; otherwise the required lookups below fail.
   */
  public StoreRZActivity_ViewBinding(StoreRZActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreRZActivity_ViewBinding(StoreRZActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // text only names the field in that error. nav_back and nav_title come from the app's R, the
    // rest from com.calmeno.clb.R.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.shopNameTis = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.shop_name_tis, "field 'shopNameTis'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.shop_name, "field 'shopName'", ClearEditText.class);
    target.shopAddressTis = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.shop_address_tis, "field 'shopAddressTis'", TextView.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.shop_address, "field 'shopAddress'", ClearEditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreRZActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views from the old hierarchy.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.shopNameTis = null;
    target.shopName = null;
    target.shopAddressTis = null;
    target.shopAddress = null;
    target.tvSubmit = null;
  }
}
