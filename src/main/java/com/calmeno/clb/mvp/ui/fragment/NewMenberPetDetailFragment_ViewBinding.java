/*
 * Binds the pet list fragment's recycler view, refresh layout and add button from the given layout
 * into the fragment's fields. No click listeners are set here, because the fragment attaches its
 * own in initData and initRecyclerView.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMenberPetDetailFragment_ViewBinding implements Unbinder {
  private NewMenberPetDetailFragment target;

  @UiThread
  public NewMenberPetDetailFragment_ViewBinding(NewMenberPetDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so layout
    // mismatches fail at bind time.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMenberPetDetailFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws. The fragment calls unbind
    // once, from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;
  }
}
