/*
 * Looks up the fragment's five views in the inflated source view and assigns them to its fields; a
 * lookup fails if the view is missing or has the wrong type. unbind sets the same fields to null
 * and clears the target, so each binding can be unbound once and a second call throws
 * IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChshierTabServiceFragment_ViewBinding implements Unbinder {
  private ChshierTabServiceFragment target;

  public ChshierTabServiceFragment_ViewBinding(ChshierTabServiceFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the view is absent or of another type.
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    // These ids are resolved through com.calmeno.tatavet.R while the others use com.calmeno.clb.R; both
    // need to point at the same views in the layout.
    target.clearSerach = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.tvChaxun = Utils.findRequiredViewAsType(source, R.id.tv_chaxun, "field 'tvChaxun'", TextView.class);
    target.recyclerviewRight = Utils.findRequiredViewAsType(source, R.id.recyclerview_right, "field 'recyclerviewRight'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChshierTabServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails at the check above.
    this.target = null;

    target.recyclerViewLeft = null;
    target.clearSerach = null;
    target.tvChaxun = null;
    target.recyclerviewRight = null;
    target.refreshLayout = null;
  }
}
