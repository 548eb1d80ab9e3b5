/*
 * Binds NewPushSettingActivity's four view fields to views found by id, and sets them back to null
 * on unbind. Each lookup throws if the id is absent or the view has the wrong type.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewPushSettingActivity_ViewBinding implements Unbinder {
  private NewPushSettingActivity target;

  public NewPushSettingActivity_ViewBinding(NewPushSettingActivity target) {
    // The decor view is the window's root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewPushSettingActivity_ViewBinding(NewPushSettingActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.flowlayout, "field 'flowlayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NewPushSettingActivity target = this.target;
    // unbind may run once; the second call throws, because target became null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.flowlayout = null;
  }
}
