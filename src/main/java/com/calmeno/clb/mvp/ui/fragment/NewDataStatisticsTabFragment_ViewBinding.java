/*
 * Looks up three views in the inflated layout and stores them in the fragment's fields when
 * constructed, then nulls them in unbind. findRequiredViewAsType throws if an id is missing or the
 * view has another type, so the layout must contain all three.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewDataStatisticsTabFragment_ViewBinding implements Unbinder {
  private NewDataStatisticsTabFragment target;

  public NewDataStatisticsTabFragment_ViewBinding(NewDataStatisticsTabFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    // This id comes from com.calmeno.clb.R, while the other two come from com.calmeno.tatavet.R.
    target.layoutAccess2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.layout_access2, "field 'layoutAccess2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewDataStatisticsTabFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.layoutAccess2 = null;
  }
}
