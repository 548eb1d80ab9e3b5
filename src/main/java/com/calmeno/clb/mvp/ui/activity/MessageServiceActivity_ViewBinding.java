/*
 * Binds MessageServiceActivity's title, nav texts, tab strip, pager and back button views by id.
 * No click handlers are bound here, and unbind clears all six fields so the view tree no longer
 * holds them.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

public class MessageServiceActivity_ViewBinding implements Unbinder {
  private MessageServiceActivity target;

  public MessageServiceActivity_ViewBinding(MessageServiceActivity target) {
    // Without an explicit root, lookups start at the window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageServiceActivity_ViewBinding(MessageServiceActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navRightText1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right_text1, "field 'navRightText1'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageServiceActivity target = this.target;
    // A second unbind throws, because target is cleared first to mark the binding as used up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.navRightText2 = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.navBack = null;
    target.navRightText1 = null;
  }
}
