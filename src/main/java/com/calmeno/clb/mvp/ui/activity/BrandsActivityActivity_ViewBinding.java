/*
 * Binds BrandsActivityActivity's view fields: the constructors look up each view by id under a
 * root view and assign it, and unbind clears them again. One binding serves one activity, and
 * unbinding twice is an error.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class BrandsActivityActivity_ViewBinding implements Unbinder {
  private BrandsActivityActivity target;

  public BrandsActivityActivity_ViewBinding(BrandsActivityActivity target) {
    // Without an explicit root the activity window's decor view is searched, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BrandsActivityActivity_ViewBinding(BrandsActivityActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name describes
    // the failure.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // These ids come from com.calmeno.clb.R, while nav_back and nav_title use the imported
    // com.calmeno.tatavet.R, matching the annotations on the activity.
    target.recyclerViewMJ = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_manjian, "field 'recyclerViewMJ'", RecyclerView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.recyclerviewSelect = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_select, "field 'recyclerviewSelect'", RecyclerView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_select, "field 'llSelect'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BrandsActivityActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerViewMJ = null;
    target.tvConfirm = null;
    target.recyclerviewSelect = null;
    target.llSelect = null;
  }
}
