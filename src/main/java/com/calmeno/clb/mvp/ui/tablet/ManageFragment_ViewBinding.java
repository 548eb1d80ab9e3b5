/*
 * Looks up ManageFragment's tab layout, title, pager and access overlay under the given root view
 * and stores them in the fragment's fields; no click listeners are set. The only constructor takes
 * an explicit source, normally the fragment's inflated view. unbind nulls the four fields, and a
 * second call throws.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

public class ManageFragment_ViewBinding implements Unbinder {
  private ManageFragment target;

  @UiThread
  public ManageFragment_ViewBinding(ManageFragment target, View source) {
    this.target = target;

    // The unqualified R here is com.calmeno.clb.R, and the fully qualified ids use
    // com.calmeno.tatavet.R; each id must exist in the inflated layout, or the lookup throws.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_manage, "field 'mTabLayout'", TabLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'tvTitle'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_manage, "field 'mViewPager'", NoScrollViewPager.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind fails fast through the check above.
    this.target = null;

    target.mTabLayout = null;
    target.tvTitle = null;
    target.mViewPager = null;
    target.layoutAccess = null;
  }
}
