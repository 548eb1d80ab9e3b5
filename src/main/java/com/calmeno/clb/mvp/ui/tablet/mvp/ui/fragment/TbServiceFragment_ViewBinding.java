/*
 * Connects TbServiceFragment's annotated view fields to views found under a given root view, and
 * disconnects them again. The constructor looks up each required view by id and expected type, and
 * unbind sets those fields and the stored target to null.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class TbServiceFragment_ViewBinding implements Unbinder {
  private TbServiceFragment target;

  public TbServiceFragment_ViewBinding(TbServiceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has a different type, and names the
    // field in its message.
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // The search, filter and search-button IDs come from com.calmeno.clb.R, while the others come from
    // the imported com.calmeno.tatavet.R, matching the fields' annotations.
    target.editSearch = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    target.tvSeach = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach'", TextView.class);
    target.tvShaixuan = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TbServiceFragment target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdd = null;
    target.editSearch = null;
    target.tvSeach = null;
    target.tvShaixuan = null;
    target.layoutAccess = null;
  }
}
