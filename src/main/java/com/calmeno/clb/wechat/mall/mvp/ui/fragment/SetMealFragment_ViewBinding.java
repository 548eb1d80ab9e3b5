/*
 * Binds the list, refresh layout and empty label of a SetMealFragment's layout into its fields,
 * and sends debounced clicks on the release button to onViewClick. The constructor requires every
 * id to be present. unbind clears the fields and the listener, and throws if called a second time.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SetMealFragment_ViewBinding implements Unbinder {
  private SetMealFragment target;

  private View tvReleaseView;

  public SetMealFragment_ViewBinding(final SetMealFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    View view;
    // The release button has no field in the fragment, so only this view reference is kept, for
    // unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.tvRelease, "method 'onViewClick'");
    tvReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetMealFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvEmpty = null;

    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
  }
}
