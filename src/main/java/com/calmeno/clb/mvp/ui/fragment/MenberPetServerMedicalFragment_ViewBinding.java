/*
 * Connects the fragment's four view fields to views in the inflated layout and later clears them.
 * The constructor looks up each id in source and assigns the view to the matching field; unbind
 * sets those fields and the stored target to null.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MenberPetServerMedicalFragment_ViewBinding implements Unbinder {
  private MenberPetServerMedicalFragment target;

  public MenberPetServerMedicalFragment_ViewBinding(MenberPetServerMedicalFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another class, and the
    // quoted text names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // This id comes from com.calmeno.clb.R, while the other ids come from com.calmeno.tatavet.R, to match
    // the fragment's annotations.
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerLayout, "field 'drawerLayout'", RelativeLayout.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MenberPetServerMedicalFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.drawerLayout = null;
    target.layoutAccess = null;
  }
}
