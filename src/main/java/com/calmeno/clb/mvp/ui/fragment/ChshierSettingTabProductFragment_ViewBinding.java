/*
 * Connects the product fragment's five view fields to the inflated layout and later releases them.
 * The constructor looks up each required view by id and casts it, and ButterKnife's
 * findRequiredViewAsType throws when a view is missing or of another type, naming the field from
 * the description string. unbind nulls those fields and drops the target.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChshierSettingTabProductFragment_ViewBinding implements Unbinder {
  private ChshierSettingTabProductFragment target;

  @UiThread
  public ChshierSettingTabProductFragment_ViewBinding(ChshierSettingTabProductFragment target,
      View source) {
    this.target = target;

    // The ids come from two different R classes, and each lookup must match the layout the
    // fragment inflates.
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.tvChaxun = Utils.findRequiredViewAsType(source, R.id.tv_chaxun, "field 'tvChaxun'", TextView.class);
    target.recyclerviewRight = Utils.findRequiredViewAsType(source, R.id.recyclerview_right, "field 'recyclerviewRight'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChshierSettingTabProductFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLeft = null;
    target.clearSerach = null;
    target.tvChaxun = null;
    target.recyclerviewRight = null;
    target.refreshLayout = null;
  }
}
