/*
 * Fills the fragment's three view fields by looking up ids in a root view, and clears them again.
 * findRequiredViewAsType throws if an id is missing or its view has the wrong type, and the quoted
 * field name goes into that error message. unbind works once: it clears the target reference
 * first, so a second call throws IllegalStateException.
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

public class NewProductOrServiceTabFragment_ViewBinding implements Unbinder {
  private NewProductOrServiceTabFragment target;

  @UiThread
  public NewProductOrServiceTabFragment_ViewBinding(NewProductOrServiceTabFragment target,
      View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProductOrServiceTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated unbind fail fast instead of nulling
    // the fields again.
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.layoutAccess = null;
  }
}
