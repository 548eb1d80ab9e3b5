/*
 * Finds the fragment's five bound views in the inflated layout, assigns them to its fields and
 * clears them again on unbind.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMenberProFragment_ViewBinding implements Unbinder {
  private NewMenberProFragment target;

  public NewMenberProFragment_ViewBinding(NewMenberProFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if an id is missing from the layout or the
    // view has a different type, so the layout and the field types must match.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.tvSeleteType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_selete_type, "field 'tvSeleteType'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    NewMenberProFragment target = this.target;
    // A second unbind throws because target is nulled by the first; after unbind the fragment's
    // view fields are null, so any callback that runs later sees null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearSerach = null;
    target.tvSeleteType = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvTotal = null;
  }
}
