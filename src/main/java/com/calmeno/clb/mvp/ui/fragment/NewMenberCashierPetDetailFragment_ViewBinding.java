/*
 * ButterKnife binding for the fragment. The constructor finds the list and the refresh layout by
 * id in the source view and assigns them to the fragment, and it throws if either view is missing
 * or has the wrong type. unbind nulls both fields.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMenberCashierPetDetailFragment_ViewBinding implements Unbinder {
  private NewMenberCashierPetDetailFragment target;

  @UiThread
  public NewMenberCashierPetDetailFragment_ViewBinding(NewMenberCashierPetDetailFragment target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewMenberCashierPetDetailFragment target = this.target;
    // The target is cleared before the fields, so a second call to unbind throws instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
