/*
 * Connects NewFosterManageRecordFragment to its inflated layout. The constructor looks up each
 * bound view in source, assigns it to the fragment's fields, and routes clicks on tv_add and
 * tv_sign to onViewClicked; unbind undoes all of it.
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

public class NewFosterManageRecordFragment_ViewBinding implements Unbinder {
  private NewFosterManageRecordFragment target;

  /**
   * Kept so unbind can remove the click listener from the add view.
   */
  private View view7f09117d;

  private View view7f0915c2;

  public NewFosterManageRecordFragment_ViewBinding(final NewFosterManageRecordFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view has another type, so the
    // layout must contain every bound id.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f09117d = view;
    // DebouncingOnClickListener ignores a click that follows another before its debounce resets,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, com.calmeno.clb.R.id.tv_sign, "field 'tvSign'", TextView.class);
    view7f0915c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewFosterManageRecordFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;
    target.layoutAccess = null;
    target.tvSign = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    view7f09117d.setOnClickListener(null);
    view7f09117d = null;
    view7f0915c2.setOnClickListener(null);
    view7f0915c2 = null;
  }
}
