/*
 * Binds TopUpServiceActivity's back button, title and fragment container by id under a root view,
 * and nulls them again on unbind. No click listeners are attached here, because initData sets the
 * back button's listener itself.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class TopUpServiceActivity_ViewBinding implements Unbinder {
  private TopUpServiceActivity target;

  public TopUpServiceActivity_ViewBinding(TopUpServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopUpServiceActivity_ViewBinding(TopUpServiceActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The container id comes from com.calmeno.clb.R, while the two navigation ids come from
    // com.calmeno.tatavet.R.
    target.flowlayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.flowlayout, "field 'flowlayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TopUpServiceActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.flowlayout = null;
  }
}
