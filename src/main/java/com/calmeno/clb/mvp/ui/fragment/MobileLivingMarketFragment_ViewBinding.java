/*
 * Links MobileLivingMarketFragment's annotated fields to views inside an inflated layout, and
 * unlinks them again. The constructor looks up each id in source and casts the view to the field's
 * type. findRequiredViewAsType throws when a view is missing or has a different type, and names
 * the field in its message. unbind clears the stored target and every bound field, so the fragment
 * keeps no views after unbinding.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MobileLivingMarketFragment_ViewBinding implements Unbinder {
  private MobileLivingMarketFragment target;

  public MobileLivingMarketFragment_ViewBinding(MobileLivingMarketFragment target, View source) {
    this.target = target;

    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    // Unlike the other ids, refreshLayout's id is taken from the com.calmeno.tatavet R class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rdGroup1 = Utils.findRequiredViewAsType(source, R.id.rd_group1, "field 'rdGroup1'", RadioButton.class);
    target.rdGroup2 = Utils.findRequiredViewAsType(source, R.id.rd_group2, "field 'rdGroup2'", RadioButton.class);
    target.rdGroup3 = Utils.findRequiredViewAsType(source, R.id.rd_group3, "field 'rdGroup3'", RadioButton.class);
    target.rdGroup4 = Utils.findRequiredViewAsType(source, R.id.rd_group4, "field 'rdGroup4'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MobileLivingMarketFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdGroup = null;
    target.recyclerview1 = null;
    target.refreshLayout = null;
    target.rdGroup1 = null;
    target.rdGroup2 = null;
    target.rdGroup3 = null;
    target.rdGroup4 = null;
  }
}
