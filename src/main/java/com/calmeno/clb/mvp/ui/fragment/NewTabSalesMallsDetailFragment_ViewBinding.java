/*
 * Connects a NewTabSalesMallsDetailFragment to its inflated layout. The constructor looks up each
 * view by id and casts it into the matching fragment field, and for seven of them installs a click
 * listener that forwards to onViewClicked. unbind reverses this by nulling the fragment fields and
 * detaching those listeners, so the views no longer refer back to the fragment. Binding happens
 * once in the constructor, and a second unbind throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabSalesMallsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private NewTabSalesMallsDetailFragment target;

  /**
   * These references are kept only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View viewTvStartTime;

  private View viewTvEndTime;

  private View viewIvQingchu;

  private View viewClearSerach;

  private View viewTvType;

  private View viewTvQury;

  private View viewTvReset;

  /**
   * findRequiredView throws when an id is missing from the layout, naming the field and method in
   * the message, and castView fails when the view has another type.
   */
  @UiThread
  public NewTabSalesMallsDetailFragment_ViewBinding(final NewTabSalesMallsDetailFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    // DebouncingOnClickListener ignores further clicks until a posted re-enable has run on the
    // main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    viewIvQingchu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_serach, "field 'clearSerach' and method 'onViewClicked'");
    target.clearSerach = Utils.castView(view, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    viewClearSerach = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    viewTvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_qury, "field 'tvQury' and method 'onViewClicked'");
    target.tvQury = Utils.castView(view, com.calmeno.clb.R.id.tv_qury, "field 'tvQury'", TextView.class);
    viewTvQury = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, com.calmeno.clb.R.id.tv_reset, "field 'tvReset'", TextView.class);
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four get no listener here; tvStoreQuery receives its own in initQueryShop.
    target.tvTotal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvStoreQuery = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_store_query, "field 'tvStoreQuery'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTabSalesMallsDetailFragment target = this.target;
    // Reading target into a local first lets the fields below be cleared after this.target is
    // nulled; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment outlive its view without holding the old views.
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.clearSerach = null;
    target.tvType = null;
    target.tvQury = null;
    target.tvReset = null;
    target.tvTotal = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvStoreQuery = null;

    // Each listener holds the fragment, so removing them lets the views drop their reference to
    // it.
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewIvQingchu.setOnClickListener(null);
    viewIvQingchu = null;
    viewClearSerach.setOnClickListener(null);
    viewClearSerach = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;
    viewTvQury.setOnClickListener(null);
    viewTvQury = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
  }
}
