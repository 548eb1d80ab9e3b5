/*
 * Stores the five views found under a root view on the activity's fields, and on unbind drops the
 * target and sets each field back to null. A missing id or a view of another class makes the
 * constructor throw IllegalStateException, and the message names the field.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

/**
 * Binds the navigation, tab layout, pager and group container for LiveMoreActivityActivity. The
 * rl_group id comes from com.calmeno.clb.R, and the other ids come from com.calmeno.tatavet.R.
 */
public class LiveMoreActivityActivity_ViewBinding implements Unbinder {
  private LiveMoreActivityActivity target;

  public LiveMoreActivityActivity_ViewBinding(LiveMoreActivityActivity target) {
    // Uses the window's decor view, the same root that binding with the activity searches, so the
    // layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public LiveMoreActivityActivity_ViewBinding(LiveMoreActivityActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    // The pager is cast to NoScrollViewPager, so the layout must use that class for this id; a
    // plain ViewPager would fail the lookup.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LiveMoreActivityActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.rlGroup = null;
  }
}
