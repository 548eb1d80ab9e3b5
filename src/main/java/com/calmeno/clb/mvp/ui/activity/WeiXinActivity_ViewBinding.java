/*
 * Binds the two header views of a WeiXinActivity to its fields and clears them again. The
 * constructor looks up each view by id under a root view (the window's decor view by default) and
 * casts it; unbind nulls the fields and may be called only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class WeiXinActivity_ViewBinding implements Unbinder {
  private WeiXinActivity target;

  public WeiXinActivity_ViewBinding(WeiXinActivity target) {
    // The one-argument form searches the whole window, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public WeiXinActivity_ViewBinding(WeiXinActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTvTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_tv_title, "field 'navTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WeiXinActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTvTitle = null;
  }
}
