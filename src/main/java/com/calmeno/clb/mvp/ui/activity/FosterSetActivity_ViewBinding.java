/*
 * ButterKnife binding that finds navBack and navTvTitle in the activity's view tree. It fails with
 * the quoted field name if either id is missing, and unbind clears both fields.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class FosterSetActivity_ViewBinding implements Unbinder {
  private FosterSetActivity target;

  public FosterSetActivity_ViewBinding(FosterSetActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FosterSetActivity_ViewBinding(FosterSetActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTvTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_tv_title, "field 'navTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FosterSetActivity target = this.target;
    // unbind works once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTvTitle = null;
  }
}
