/*
 * Binds the fragment's three annotated view fields: the constructor looks each id up under source
 * and assigns it to the target, and unbind clears them again so the views can be released.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

public class NewTabOperationReportFragment_ViewBinding implements Unbinder {
  private NewTabOperationReportFragment target;

  public NewTabOperationReportFragment_ViewBinding(NewTabOperationReportFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has another type, naming the
    // field in the message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.layoutAccess1 = Utils.findRequiredViewAsType(source, R.id.layout_access1, "field 'layoutAccess1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewTabOperationReportFragment target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.radiogroup = null;
    target.layoutAccess1 = null;
  }
}
