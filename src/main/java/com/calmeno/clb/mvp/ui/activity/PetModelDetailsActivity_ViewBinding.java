/*
 * Binds PetModelDetailsActivity's view fields by looking up each id in a root view and checking
 * its type, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as that root, so the content view must already be set when it runs.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class PetModelDetailsActivity_ViewBinding implements Unbinder {
  private PetModelDetailsActivity target;

  public PetModelDetailsActivity_ViewBinding(PetModelDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PetModelDetailsActivity_ViewBinding(PetModelDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has the wrong view class, and quotes
    // the field name in its message. Some ids come from the app R class and some from
    // com.calmeno.clb.R; both must resolve in the inflated layout.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.tv_page = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_page, "field 'tv_page'", TextView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRightText1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right_text1, "field 'navRightText1'", TextView.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PetModelDetailsActivity target = this.target;
    // Unbinding twice is rejected: the first call clears target, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.tv_page = null;
    target.navTitle = null;
    target.navRightText1 = null;
    target.navRightText2 = null;
    target.tv_time = null;
    target.tvContent = null;
    target.viewPager = null;
  }
}
