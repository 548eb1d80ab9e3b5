/*
 * Binds the search box, list and pull-to-refresh layout of TabMeituanSynManagerFragment from its
 * inflated view, and clears them again in unbind().
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TabMeituanSynManagerFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), which uses that null to reject a second call.
   */
  private TabMeituanSynManagerFragment target;

  public TabMeituanSynManagerFragment_ViewBinding(TabMeituanSynManagerFragment target,
                                                  View source) {
    this.target = target;

    // All three ids come from com.calmeno.tatavet.R, so the inflated layout must define them there or
    // binding throws.
    target.clearSerach = Utils
        .findRequiredViewAsType(source, R.id.clear_serach,
            "field 'clearSerach'",
            NewClearEditText.class);
    // Each lookup throws if its id is missing or the view has another class, so the list and
    // refresh layout are bound only when the lookups before them succeed.
    target.recyclerview = Utils.findRequiredViewAsType(source,
        R.id.recyclerview, "field 'recyclerview'",
        RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source,
        R.id.refreshLayout, "field 'refreshLayout'",
        SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TabMeituanSynManagerFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // No listeners were set, so unbind() only needs to null the three fields.
    this.target = null;

    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
