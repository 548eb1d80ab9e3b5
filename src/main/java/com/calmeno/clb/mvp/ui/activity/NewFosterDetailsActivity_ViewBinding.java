/*
 * ButterKnife binding that fills the activity's five view fields from a source view and later
 * clears them. The one-argument constructor uses the window's decor view as the source, and unbind
 * nulls the fields and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewFosterDetailsActivity_ViewBinding implements Unbinder {
  private NewFosterDetailsActivity target;

  @UiThread
  public NewFosterDetailsActivity_ViewBinding(NewFosterDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFosterDetailsActivity_ViewBinding(NewFosterDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFosterDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.mViewPager = null;
    target.magicIndicator = null;
  }
}
