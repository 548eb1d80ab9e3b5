/*
 * Binds the fragment's three view fields to views in the inflated layout and later clears them.
 * The constructor looks up the pager, the radio group and the access overlay by id and type, and
 * fails if any of them is missing or has the wrong type. unbind sets the same fields to null and
 * can run only once, because a second call finds target already cleared and throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

public class NewTabSalesclerkReportFragment_ViewBinding implements Unbinder {
  private NewTabSalesclerkReportFragment target;

  public NewTabSalesclerkReportFragment_ViewBinding(NewTabSalesclerkReportFragment target,
      View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.layoutAccess1 = Utils.findRequiredViewAsType(source, R.id.layout_access1, "field 'layoutAccess1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewTabSalesclerkReportFragment target = this.target;
    // The stored target doubles as the bound flag: it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.radiogroup = null;
    target.layoutAccess1 = null;
  }
}
