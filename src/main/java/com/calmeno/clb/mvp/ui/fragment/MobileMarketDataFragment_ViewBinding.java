/*
 * Binds MobileMarketDataFragment's annotated fields to views found in a layout and sends clicks on
 * the three image buttons to onViewClicked. The constructor does every lookup at once. unbind
 * reverses it by nulling the fields and detaching the listeners, and it can run only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MobileMarketDataFragment_ViewBinding implements Unbinder {
  private MobileMarketDataFragment target;

  /**
   * Kept so unbind can detach the listeners; the matching fields on the fragment are nulled
   * separately.
   */
  private View iv1ClickView;

  private View iv2ClickView;

  private View iv3ClickView;

  public MobileMarketDataFragment_ViewBinding(MobileMarketDataFragment target, View source) {
    this.target = target;

    View view;
    // A missing view id or a view of another type makes ButterKnife throw IllegalStateException
    // with the field named in the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_name2, "field 'tvName2'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.iv_1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, com.calmeno.clb.R.id.iv_1, "field 'iv1'", ImageView.class);
    iv1ClickView = view;
    // Debouncing drops further clicks until the main thread has handled the first one, so a quick
    // double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.iv_2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, com.calmeno.clb.R.id.iv_2, "field 'iv2'", ImageView.class);
    iv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.iv_3, "field 'iv3' and method 'onViewClicked'");
    target.iv3 = Utils.castView(view, com.calmeno.clb.R.id.iv_3, "field 'iv3'", ImageView.class);
    iv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MobileMarketDataFragment target = this.target;
    // target is cleared first, so a second unbind call throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.tvName = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;

    // Detaching the listeners stops the image views from holding the fragment through this
    // binding.
    iv1ClickView.setOnClickListener(null);
    iv1ClickView = null;
    iv2ClickView.setOnClickListener(null);
    iv2ClickView = null;
    iv3ClickView.setOnClickListener(null);
    iv3ClickView = null;
  }
}
