/*
 * Binds FuPingActivity's two nav views by id under a given root view and clears them on unbind.
 * The one-argument constructor uses the window's decor view as that root.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class FuPingActivity_ViewBinding implements Unbinder {
  private FuPingActivity target;

  @UiThread
  public FuPingActivity_ViewBinding(FuPingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuPingActivity_ViewBinding(FuPingActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTvTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_tv_title, "field 'navTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FuPingActivity target = this.target;
    // Only one unbind is allowed. The target is dropped on the first call, so a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTvTitle = null;
  }
}
