/*
 * Binds five TbCommodityFragment view fields to views found by id under a given root, and nulls
 * them on unbind. Each lookup throws when its id is missing from the layout or has a different
 * view type, and the ids are drawn from two R classes.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class TbCommodityFragment_ViewBinding implements Unbinder {
  private TbCommodityFragment target;

  public TbCommodityFragment_ViewBinding(TbCommodityFragment target, View source) {
    this.target = target;

    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    target.tvSeach = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach'", TextView.class);
    target.tvShaixuan = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TbCommodityFragment target = this.target;
    // target doubles as the bound flag. Clearing it first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdd = null;
    target.editSearch = null;
    target.tvSeach = null;
    target.tvShaixuan = null;
    target.layoutAccess = null;
  }
}
