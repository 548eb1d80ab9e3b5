/*
 * Binds views in a MobileSalesStatementFragment's layout to the fragment's fields and later clears
 * them. The constructor looks up each id under the given root view and stores the typed result on
 * the fragment. unbind nulls those fields and drops the fragment, so each binding object can be
 * unbound only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MobileSalesStatementFragment_ViewBinding implements Unbinder {
  private MobileSalesStatementFragment target;

  public MobileSalesStatementFragment_ViewBinding(MobileSalesStatementFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view has another type.
    target.tvZje = Utils.findRequiredViewAsType(source, R.id.tv_zje, "field 'tvZje'", TextView.class);
    target.tvZtc = Utils.findRequiredViewAsType(source, R.id.tv_ztc, "field 'tvZtc'", TextView.class);
    target.tvZcb = Utils.findRequiredViewAsType(source, R.id.tv_zcb, "field 'tvZcb'", TextView.class);
    target.tvZlr = Utils.findRequiredViewAsType(source, R.id.tv_zlr, "field 'tvZlr'", TextView.class);
    target.rdGroup1 = Utils.findRequiredViewAsType(source, R.id.rd_group1, "field 'rdGroup1'", RadioButton.class);
    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
    // These two ids come from com.calmeno.tatavet.R rather than com.calmeno.clb.R, so the layout
    // must contain views with those ids.
    target.recyclerview = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MobileSalesStatementFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment keeps no references to these views.
    target.tvZje = null;
    target.tvZtc = null;
    target.tvZcb = null;
    target.tvZlr = null;
    target.rdGroup1 = null;
    target.rdGroup = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
