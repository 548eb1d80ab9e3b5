/*
 * Connects the fragment's four view fields to views in the inflated layout and clears them again
 * on unbind.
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

public class ChshierTabFosterFragment_ViewBinding implements Unbinder {
  private ChshierTabFosterFragment target;

  public ChshierTabFosterFragment_ViewBinding(ChshierTabFosterFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all four views.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.tvChaxun = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_chaxun, "field 'tvChaxun'", TextView.class);
    target.recyclerviewRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_right, "field 'recyclerviewRight'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChshierTabFosterFragment target = this.target;
    // A second unbind fails, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the views.
    target.clearSerach = null;
    target.tvChaxun = null;
    target.recyclerviewRight = null;
    target.refreshLayout = null;
  }
}
