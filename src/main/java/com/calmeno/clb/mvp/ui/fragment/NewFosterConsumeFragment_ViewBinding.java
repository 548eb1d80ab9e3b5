/*
 * Binds five views from the layout into NewFosterConsumeFragment and sends clicks on tv_add and
 * tv_sign to onViewClicked, then undoes all of it in unbind. findRequiredView throws if an id is
 * missing, and castView throws if the view has another type. The two clickable views are also kept
 * in their own fields, because unbind nulls the fragment's fields first and still needs the views
 * to remove their listeners.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewFosterConsumeFragment_ViewBinding implements Unbinder {
  private NewFosterConsumeFragment target;

  private View addClickView;

  private View signClickView;

  public NewFosterConsumeFragment_ViewBinding(final NewFosterConsumeFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    addClickView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, com.calmeno.clb.R.id.tv_sign, "field 'tvSign'", TextView.class);
    signClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewFosterConsumeFragment target = this.target;
    // A null target means unbind already ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;
    target.layoutAccess = null;
    target.tvSign = null;

    // Clearing the listeners stops these views from keeping the fragment reachable after
    // unbinding.
    addClickView.setOnClickListener(null);
    addClickView = null;
    signClickView.setOnClickListener(null);
    signClickView = null;
  }
}
