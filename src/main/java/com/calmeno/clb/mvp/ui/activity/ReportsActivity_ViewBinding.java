/*
 * Binds ReportsActivity's three nav-bar TextViews by id when constructed and clears them on
 * unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * fails when a view is missing or has another type, and names the field in its message.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ReportsActivity_ViewBinding implements Unbinder {
  private ReportsActivity target;

  public ReportsActivity_ViewBinding(ReportsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportsActivity_ViewBinding(ReportsActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    target.mRight1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right_text1, "field 'mRight1'", TextView.class);
    target.mRight2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'mRight2'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRight1 = null;
    target.mRight2 = null;
  }
}
