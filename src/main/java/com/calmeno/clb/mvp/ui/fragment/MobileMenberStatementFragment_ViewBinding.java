/*
 * ButterKnife binding that looks up six views in the fragment's layout, assigns them to the
 * fragment's fields, and clears those fields again on unbind.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MobileMenberStatementFragment_ViewBinding implements Unbinder {
  private MobileMenberStatementFragment target;

  public MobileMenberStatementFragment_ViewBinding(MobileMenberStatementFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error message.
    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
    target.tvHyxz = Utils.findRequiredViewAsType(source, R.id.tv_hyxz, "field 'tvHyxz'", TextView.class);
    target.tvXfhyrs = Utils.findRequiredViewAsType(source, R.id.tv_xfhyrs, "field 'tvXfhyrs'", TextView.class);
    target.tvCzhyrs = Utils.findRequiredViewAsType(source, R.id.tv_czhyrs, "field 'tvCzhyrs'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MobileMenberStatementFragment target = this.target;
    // A second unbind throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdGroup = null;
    target.tvHyxz = null;
    target.tvXfhyrs = null;
    target.tvCzhyrs = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
