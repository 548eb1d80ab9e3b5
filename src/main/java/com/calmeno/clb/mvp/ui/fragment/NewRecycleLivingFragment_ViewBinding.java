/*
 * Links the fragment's recyclerview and refreshLayout fields to views in the inflated layout and
 * releases them later. The constructor looks each view up by id and type, failing if a required
 * view is missing. unbind nulls the stored target before clearing the fields, so calling it twice
 * throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewRecycleLivingFragment_ViewBinding implements Unbinder {
  private NewRecycleLivingFragment target;

  public NewRecycleLivingFragment_ViewBinding(NewRecycleLivingFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewRecycleLivingFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
