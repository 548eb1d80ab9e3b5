/*
 * Binds the order-management activity's six view fields to views found under a source view with
 * Butter Knife, and nulls them again in unbind(). The one-argument constructor searches the
 * window's decor view, so the content view must already be set. Each required lookup throws if its
 * id is missing or the view has another type; the tab layout must be a SmartTabLayout and the
 * pager a NoScrollViewPager. unbind() works once and throws IllegalStateException on a second
 * call.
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
import com.calmeno.clb.utils.DragFloatActionButton;
import com.calmeno.tatavet.R;

public class CommerceCollegeOrderManageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a repeated call is detected.
   */
  private CommerceCollegeOrderManageActivity target;

  public CommerceCollegeOrderManageActivity_ViewBinding(
      CommerceCollegeOrderManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommerceCollegeOrderManageActivity_ViewBinding(CommerceCollegeOrderManageActivity target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    // These two ids come from com.calmeno.clb.R, while the others above use com.calmeno.tatavet.R.
    target.dragfloatactionbutton = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.dragfloatactionbutton, "field 'dragfloatactionbutton'", DragFloatActionButton.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommerceCollegeOrderManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding no longer refers to the activity.
    this.target = null;

    // Clears every field set in the constructor; a new binding must be added to both places.
    target.navBack = null;
    target.navTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.dragfloatactionbutton = null;
    target.rlGroup = null;
  }
}
