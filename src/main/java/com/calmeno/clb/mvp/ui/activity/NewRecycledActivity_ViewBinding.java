/*
 * Binds NewRecycledActivity's back icon, title, indicator strip and pager to views found by id,
 * and sets those fields back to null on unbind. Each lookup throws if the id is absent or the view
 * has the wrong type.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewRecycledActivity_ViewBinding implements Unbinder {
  private NewRecycledActivity target;

  public NewRecycledActivity_ViewBinding(NewRecycledActivity target) {
    // The decor view is the window's root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewRecycledActivity_ViewBinding(NewRecycledActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    NewRecycledActivity target = this.target;
    // unbind may run once; the second call throws, because target became null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
