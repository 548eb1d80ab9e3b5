/*
 * Connects the ShopStatisticsFragment layout to the fragment's @BindView fields and routes clicks
 * on the two date views and the search view to its onViewClicked. The constructor looks up each id
 * under source and casts it to the field's type, failing at once if a view is missing or of
 * another class. It also remembers the three clickable views. unbind nulls every field and removes
 * those listeners. The fragment creates this object through ButterKnife.bind in onCreateView and
 * tears it down with unbind in onDestroyView, once per view.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class ShopStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind is caught.
   */
  private ShopStatisticsFragment target;

  /**
   * This field and the two below exist only so unbind can reach the clickable views and detach
   * their listeners.
   */
  private View tvTime1View;

  private View tvTime2View;

  private View tvSeachView;

  public ShopStatisticsFragment_ViewBinding(final ShopStatisticsFragment target, View source) {
    this.target = target;

    View view;
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    // Fetched as a plain View so one object can be cast into the field, kept for unbind and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    tvTime1View = view;
    // Debounced: a burst of taps yields one onViewClicked call, which then switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    tvTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cstTime = Utils.findRequiredViewAsType(source, R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    // The search view gets the same handler; for this view onViewClicked resets paging to page 1
    // before requesting data.
    view = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
    target.tvSeach = Utils.castView(view, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    tvSeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cstTop = Utils.findRequiredViewAsType(source, R.id.cst_top, "field 'cstTop'", ConstraintLayout.class);
    // Several ids here, including tv_time, tv_name, tv_num, tv_type, recyclerView,
    // swipeRefreshLayout and layout_access, come from com.calmeno.tatavet.R rather than com.calmeno.clb.R,
    // so the inflated layout must contain views with those ids.
    target.tvTime = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSalesman = Utils.findRequiredViewAsType(source, R.id.tv_salesman, "field 'tvSalesman'", TextView.class);
    target.cstCenter = Utils.findRequiredViewAsType(source, R.id.cst_center, "field 'cstCenter'", ConstraintLayout.class);
    // initData and getData use these two views directly, so they must be bound before either one
    // runs.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.cstTop1 = Utils.findRequiredViewAsType(source, R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopStatisticsFragment target = this.target;
    // Throws on a second unbind instead of touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.cstTime = null;
    target.editSearch = null;
    target.tvSeach = null;
    target.cstTop = null;
    target.tvTime = null;
    target.tvOrder = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvCost = null;
    target.tvType = null;
    target.tvSalesman = null;
    target.cstCenter = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.cstTop1 = null;
    target.layoutAccess = null;

    // Detaching the listeners releases the anonymous classes, which captured target in the
    // constructor.
    tvTime1View.setOnClickListener(null);
    tvTime1View = null;
    tvTime2View.setOnClickListener(null);
    tvTime2View = null;
    tvSeachView.setOnClickListener(null);
    tvSeachView = null;
  }
}
