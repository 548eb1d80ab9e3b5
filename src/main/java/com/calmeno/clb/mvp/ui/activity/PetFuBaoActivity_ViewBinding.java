/*
 * ButterKnife binding for PetFuBaoActivity. The constructor looks up each @BindView id under a
 * root view and assigns the typed view to the matching activity field, and unbind nulls those
 * fields once. The one-argument constructor uses the window's decor view as that root, so the
 * layout must already be set when it runs.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.renrenchong.progress.NumberProgressBar;

public class PetFuBaoActivity_ViewBinding implements Unbinder {

  private PetFuBaoActivity target;

  public PetFuBaoActivity_ViewBinding(PetFuBaoActivity target) {
    this(target,target.getWindow().getDecorView());
  }

  public PetFuBaoActivity_ViewBinding(PetFuBaoActivity target,
      View source) {
    this.target = target;


    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field, for example 'downloadProgress'.
    target.downloadProgress = Utils.findRequiredViewAsType(source,
        R.id.download_progress, "field 'downloadProgress'", NumberProgressBar.class);
    target.navBack = Utils.findRequiredViewAsType(source,
        com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source,
        com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRightText1 = Utils.findRequiredViewAsType(source,
        R.id.nav_right_text1, "field 'navRightText1'", TextView.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source,
        com.calmeno.tatavet.R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source,
        com.calmeno.tatavet.R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source,
        com.calmeno.tatavet.R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PetFuBaoActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind fail with
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Nulling the fields drops the activity's references to its views after unbinding.
    target.downloadProgress = null;
    target.navBack = null;
    target.navTitle = null;
    target.navRightText1 = null;
    target.navRightText2 = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
