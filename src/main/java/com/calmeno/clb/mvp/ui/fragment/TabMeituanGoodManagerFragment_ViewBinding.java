/*
 * Connects the fragment's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each required view in source and casts it into the matching field. For the
 * five clickable views it also keeps the view and installs a DebouncingOnClickListener that
 * forwards to onViewClicked. unbind may run only once: it nulls the fields and detaches the click
 * listeners, and a second call throws IllegalStateException.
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

public class TabMeituanGoodManagerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here means the bindings are already released.
   */
  private TabMeituanGoodManagerFragment target;

  /**
   * Each kept view lets unbind remove the click listener from the same view later.
   */
  private View view7f091656;

  private View view7f091185;

  private View view7f091233;

  private View view7f0915f9;

  private View view7f091231;

  public TabMeituanGoodManagerFragment_ViewBinding(final TabMeituanGoodManagerFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so the
    // layout must contain every bound id.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view7f091656 = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onViewClicked.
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
    // recyclerview and refreshLayout have no click handler, so no view is kept for them.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = Utils.castView(view, com.calmeno.clb.R.id.tv_class, "field 'tvClass'", TextView.class);
    view7f091231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TabMeituanGoodManagerFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearSerach = null;
    target.tvType = null;
    target.tvAddGoods = null;
    target.tvClassifyManage = null;
    target.tvSynStock = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvClass = null;

    // Detaching the listeners keeps later taps from reaching the fragment, whose fields are now
    // null.
    view7f091656.setOnClickListener(null);
    view7f091656 = null;
    view7f091185.setOnClickListener(null);
    view7f091185 = null;
    view7f091233.setOnClickListener(null);
    view7f091233 = null;
    view7f0915f9.setOnClickListener(null);
    view7f0915f9 = null;
    view7f091231.setOnClickListener(null);
    view7f091231 = null;
  }
}
