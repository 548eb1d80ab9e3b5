/*
 * At construction, binds the fragment's tab strip, pager and access overlay to views in the given
 * layout, and unbind releases them. Each lookup uses findRequiredViewAsType, which fails when the
 * id is missing or the view has another type. unbind clears the target before nulling the three
 * fields, so calling it a second time throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainWechatFragment_ViewBinding implements Unbinder {
  private MainWechatFragment target;

  @UiThread
  public MainWechatFragment_ViewBinding(MainWechatFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    // This id is from com.calmeno.clb.R while the other two are from com.calmeno.tatavet.R, so the ids
    // must exist in both packages.
    target.layoutAccess2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.layout_access2, "field 'layoutAccess2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWechatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.layoutAccess2 = null;
  }
}
