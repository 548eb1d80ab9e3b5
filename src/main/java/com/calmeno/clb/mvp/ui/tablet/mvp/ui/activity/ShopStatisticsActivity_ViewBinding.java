/*
 * Links the twenty annotated fields of ShopStatisticsActivity to the views of its inflated layout,
 * and clears them on unbind. The constructor looks up each id under the source view, casts it to
 * the field's type and assigns it on the activity. unbind nulls the target reference and every
 * field, so it can run only once. No listeners are attached here, so all click handling for this
 * screen is set up in the activity itself.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class ShopStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have already been cleared.
   */
  private ShopStatisticsActivity target;

  public ShopStatisticsActivity_ViewBinding(ShopStatisticsActivity target) {
    // Lookups start at the window's decor view, so the activity's content view must be set before
    // this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public ShopStatisticsActivity_ViewBinding(ShopStatisticsActivity target, View source) {
    this.target = target;

    // Each call throws, naming the quoted field, if the id is absent or the view has another type.
    // nav_back and nav_title resolve through the imported R; most other ids use com.calmeno.clb.R.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.cstTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
    // The cast target is ClearEditText, so the search id must point at that widget type in the
    // layout or this line throws.
    target.editSearch = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    target.tvSeach = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach'", TextView.class);
    target.cstTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top, "field 'cstTop'", ConstraintLayout.class);
    // tv_time, tv_name, tv_num, tv_type, recyclerView and swipeRefreshLayout come from the
    // imported R, not com.calmeno.clb.R, and must match the ids in the activity's annotations.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSalesman = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_salesman, "field 'tvSalesman'", TextView.class);
    target.cstCenter = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_center, "field 'cstCenter'", ConstraintLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.cstTop1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ShopStatisticsActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the view tree; any use of these
    // fields after unbind would find null.
    target.navBack = null;
    target.navTitle = null;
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
  }
}
