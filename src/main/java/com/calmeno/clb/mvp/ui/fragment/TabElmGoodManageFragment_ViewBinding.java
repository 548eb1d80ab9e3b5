/*
 * Finds the fragment's views in an inflated layout, assigns them to its fields, and routes taps on
 * five text views to onViewClicked; unbind undoes all of it. Each lookup is required: a missing
 * view or one of the wrong type fails with a message naming the field. The clickable views are
 * also kept in this object's fields so unbind can remove their listeners. unbind works once; a
 * second call throws because target is already null.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TabElmGoodManageFragment_ViewBinding implements Unbinder {
  private TabElmGoodManageFragment target;

  /**
   * This field and the four below each keep one clickable view so unbind can detach its listener.
   */
  private View view7f091656;

  private View view7f091231;

  private View view7f091185;

  private View view7f091233;

  private View view7f0915f9;

  public TabElmGoodManageFragment_ViewBinding(final TabElmGoodManageFragment target, View source) {
    this.target = target;

    View view;
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view7f091656 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding one to onViewClicked;
    // each of the five views gets the same handling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = Utils.castView(view, com.calmeno.clb.R.id.tv_class, "field 'tvClass'", TextView.class);
    view7f091231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_add_goods, "field 'tvAddGoods' and method 'onViewClicked'");
    target.tvAddGoods = Utils.castView(view, com.calmeno.clb.R.id.tv_add_goods, "field 'tvAddGoods'", TextView.class);
    view7f091185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_classify_manage, "field 'tvClassifyManage' and method 'onViewClicked'");
    target.tvClassifyManage = Utils.castView(view, com.calmeno.clb.R.id.tv_classify_manage, "field 'tvClassifyManage'", TextView.class);
    view7f091233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_syn_stock, "field 'tvSynStock' and method 'onViewClicked'");
    target.tvSynStock = Utils.castView(view, com.calmeno.clb.R.id.tv_syn_stock, "field 'tvSynStock'", TextView.class);
    view7f0915f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound without click handling.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TabElmGoodManageFragment target = this.target;
    // A null target means unbind already ran, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failure later in this method still leaves the binding marked
    // as spent.
    this.target = null;

    target.clearSerach = null;
    target.tvType = null;
    target.tvClass = null;
    target.tvAddGoods = null;
    target.tvClassifyManage = null;
    target.tvSynStock = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Removing the listeners drops the views' references to the fragment, so the fragment can be
    // collected after unbinding.
    view7f091656.setOnClickListener(null);
    view7f091656 = null;
    view7f091231.setOnClickListener(null);
    view7f091231 = null;
    view7f091185.setOnClickListener(null);
    view7f091185 = null;
    view7f091233.setOnClickListener(null);
    view7f091233 = null;
    view7f0915f9.setOnClickListener(null);
    view7f0915f9 = null;
  }
}
