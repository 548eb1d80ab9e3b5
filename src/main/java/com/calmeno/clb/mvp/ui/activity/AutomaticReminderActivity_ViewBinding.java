/*
 * Connects the six @BindView fields of AutomaticReminderActivity to views in its layout. The
 * constructor looks up each id in the source view, by default the window's decor view, and
 * requires a view of the declared type, failing with the field name in the message if one is
 * missing. unbind nulls the target and all six fields once; a second call throws because the
 * target is already null.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

public class AutomaticReminderActivity_ViewBinding implements Unbinder {
  private AutomaticReminderActivity target;

  @UiThread
  public AutomaticReminderActivity_ViewBinding(AutomaticReminderActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutomaticReminderActivity_ViewBinding(AutomaticReminderActivity target, View source) {
    this.target = target;

    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navRightText1 = Utils.findRequiredViewAsType(source, R.id.nav_right_text1, "field 'navRightText1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutomaticReminderActivity target = this.target;
    // A null target means unbind already ran, so repeated calls fail instead of silently passing.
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
