/*
 * Connects TbLivingBodyFragment's four annotated view fields to views found by id in the given
 * root view, and clears them again on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails when the id is missing or the view has a different
 * type, so the layout must contain all four views.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class TbLivingBodyFragment_ViewBinding implements Unbinder {
  private TbLivingBodyFragment target;

  public TbLivingBodyFragment_ViewBinding(TbLivingBodyFragment target, View source) {
    this.target = target;

    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    target.tvSeach = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach'", TextView.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TbLivingBodyFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdd = null;
    target.editSearch = null;
    target.tvSeach = null;
    target.layoutAccess = null;
  }
}
