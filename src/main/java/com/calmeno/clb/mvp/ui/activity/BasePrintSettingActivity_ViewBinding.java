/*
 * Connects BasePrintSettingActivity's view fields to the views in its layout and later clears
 * them. The one-argument constructor searches the window's decor view, and the two-argument
 * constructor looks up each id under source and casts the result. unbind nulls every field so the
 * activity no longer holds the views.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class BasePrintSettingActivity_ViewBinding implements Unbinder {
  private BasePrintSettingActivity target;

  @UiThread
  public BasePrintSettingActivity_ViewBinding(BasePrintSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePrintSettingActivity_ViewBinding(BasePrintSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class, and
    // uses the quoted field name in its error.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRightText1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right_text1, "field 'navRightText1'", TextView.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.flowlayout, "field 'flowlayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePrintSettingActivity target = this.target;
    // Because target is cleared below, a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this binding can be used only once.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRightText1 = null;
    target.navRightText2 = null;
    target.flowlayout = null;
  }
}
