/*
 * Links a StoreSpecialSaleProFragment to its layout. The constructor finds the recycler view and
 * refresh layout by id under the root view and stores them in the fragment's fields, and unbind()
 * sets those fields back to null so the fragment stops holding the views. unbind() may be called
 * only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreSpecialSaleProFragment_ViewBinding implements Unbinder {
  private StoreSpecialSaleProFragment target;

  @UiThread
  public StoreSpecialSaleProFragment_ViewBinding(StoreSpecialSaleProFragment target,
      View source) {
    this.target = target;

    // Throws when the id is absent under source or the view cannot be cast to the requested type;
    // the quoted field name appears in that error message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreSpecialSaleProFragment target = this.target;
    // target is null only after an earlier unbind(), so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
