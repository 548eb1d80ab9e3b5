/*
 * ButterKnife binding for CardList2Activity's three annotated views: the constructor fills them
 * from the root view, and unbind sets them back to null.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class CardList2Activity_ViewBinding implements Unbinder {
  private CardList2Activity target;

  @UiThread
  public CardList2Activity_ViewBinding(CardList2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardList2Activity_ViewBinding(CardList2Activity target, View source) {
    this.target = target;

    // tv_addCart comes from com.calmeno.clb.R while the navigation views come from com.calmeno.tatavet.R,
    // matching the ids in the activity's annotations; a missing view throws.
    target.tvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_addCart, "field 'tvAddCart'", TextView.class);
    target.navBack = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardList2Activity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddCart = null;
    target.navBack = null;
    target.navTitle = null;
  }
}
