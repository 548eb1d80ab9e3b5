/*
 * Binds the fragment's six annotated view fields to views found by id in a source view, and clears
 * them again. The constructor resolves each id with findRequiredViewAsType, which throws an
 * exception naming the field when the view is missing or has another type, so a layout lacking one
 * of these ids fails at bind time rather than on first use. unbind works only once: it nulls the
 * stored target first, so a second call throws IllegalStateException, and then sets every bound
 * field to null so the fragment keeps no views after teardown.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CashierConsumeGiftListFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and marks the binding as cleared.
   */
  private CashierConsumeGiftListFragment target;

  public CashierConsumeGiftListFragment_ViewBinding(CashierConsumeGiftListFragment target,
      View source) {
    this.target = target;

    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    // clearSerach and refreshLayout are resolved through the com.calmeno.tatavet R class, the others
    // through com.calmeno.clb.R, matching the ids used in the fragment's annotations.
    target.clearSerach = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.cosSearch = Utils.findRequiredViewAsType(source, R.id.cos_search, "field 'cosSearch'", ConstraintLayout.class);
    target.tvChaxun = Utils.findRequiredViewAsType(source, R.id.tv_chaxun, "field 'tvChaxun'", TextView.class);
    target.recyclerviewRight = Utils.findRequiredViewAsType(source, R.id.recyclerview_right, "field 'recyclerviewRight'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CashierConsumeGiftListFragment target = this.target;
    // A second unbind finds no target and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLeft = null;
    target.clearSerach = null;
    target.cosSearch = null;
    target.tvChaxun = null;
    target.recyclerviewRight = null;
    target.refreshLayout = null;
  }
}
