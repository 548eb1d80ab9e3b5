/*
 * Binds PrintActivity's back icon and title text to its fields, and unbind clears them again. No
 * click listeners are attached here.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class PrintActivity_ViewBinding implements Unbinder {
  private PrintActivity target;

  public PrintActivity_ViewBinding(PrintActivity target) {
    // Without an explicit root, views are found under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PrintActivity_ViewBinding(PrintActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTvTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_tv_title, "field 'navTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PrintActivity target = this.target;
    // A second unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTvTitle = null;
  }
}
