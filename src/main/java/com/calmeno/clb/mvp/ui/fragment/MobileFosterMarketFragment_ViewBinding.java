/*
 * Finds the three views the fragment binds in the inflated layout and assigns them to its fields;
 * unbind nulls them again and may run only once per binding.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MobileFosterMarketFragment_ViewBinding implements Unbinder {
  private MobileFosterMarketFragment target;

  public MobileFosterMarketFragment_ViewBinding(MobileFosterMarketFragment target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, makes the lookup throw IllegalStateException, with
    // the quoted field name in the message.
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    // The refresh layout's id comes from com.calmeno.tatavet.R, not the app's own R, matching the
    // field's annotation.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MobileFosterMarketFragment target = this.target;
    // target is nulled on the first call, so a second unbind fails here rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview1 = null;
    target.refreshLayout = null;
    target.rdGroup = null;
  }
}
