/*
 * Binds navBack and navTvTitle in SetActivityActivity to views found in a root view, and clears
 * them again on unbind.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

/**
 * Provides unbinding from Butter Knife.
 */
public class SetActivityActivity_ViewBinding implements Unbinder {

  private SetActivityActivity target;

  public SetActivityActivity_ViewBinding(SetActivityActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SetActivityActivity_ViewBinding(SetActivityActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    // The title id comes from com.calmeno.clb.R, while navBack uses com.calmeno.tatavet.R.
    target.navTvTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_tv_title, "field 'navTvTitle'", TextView.class);

  }

  @Override
  public void unbind() {
    SetActivityActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTvTitle = null;
  }
}
