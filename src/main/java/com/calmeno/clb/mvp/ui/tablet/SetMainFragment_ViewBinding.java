/*
 * Butter Knife binding for SetMainFragment. The constructor looks up the tab bar, the pager and
 * the access overlay in the inflated view and assigns them to the fragment's fields; unbind clears
 * those fields again.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

public class SetMainFragment_ViewBinding implements Unbinder {
  private SetMainFragment target;

  public SetMainFragment_ViewBinding(SetMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and it
    // names the field in the message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_set_main, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_set, "field 'mViewPager'", NoScrollViewPager.class);
    // layout_access comes from the com.calmeno.tatavet R class, while the other two ids come from
    // com.calmeno.clb.
    target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SetMainFragment target = this.target;
    // A second unbind fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.layoutAccess = null;
  }
}
