/*
 * Connects the views of a NewPhoneIncomeFragment layout to the fragment's fields and sends clicks
 * on four of them to its onViewClicked method. The constructor looks up each id under the given
 * root view and stores the view in the matching target field. For the clickable views it also
 * keeps a reference, so that unbind can detach the listener later. unbind must run exactly once,
 * after the views are no longer used; it clears the fields first and then the listeners.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewPhoneIncomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here means the bindings are already
   * cleared.
   */
  private NewPhoneIncomeFragment target;

  /**
   * Kept only so that unbind can remove this view's listener; endTimeClick, clearClick and
   * typeClick play the same role for their views.
   */
  private View startTimeClick;

  private View endTimeClick;

  private View clearClick;

  private View typeClick;

  public NewPhoneIncomeFragment_ViewBinding(final NewPhoneIncomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, with a message built from this text, if the id is not found
    // under source; any fields set before that point stay set on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeClick = view;
    // All four listeners call the same onViewClicked, so the fragment tells the clicks apart by
    // the view it is passed. The debouncing base drops any further click on any debounced view
    // until a re-enable it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    clearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from com.calmeno.clb.R while tv_start_time and the others use the imported
    // com.calmeno.tatavet.R. Moving a view between layouts means checking which R holds its id.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_selete_type, "field 'tvSeleteType' and method 'onViewClicked'");
    target.tvSeleteType = Utils.castView(view, com.calmeno.clb.R.id.tv_selete_type, "field 'tvSeleteType'", TextView.class);
    typeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views get fields but no click handler, so unbind only has to null them.
    target.recyclerviewTag = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_tag, "field 'recyclerviewTag'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.tvStoreQuery = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_store_query, "field 'tvStoreQuery'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPhoneIncomeFragment target = this.target;
    // A second unbind fails here, because the first one already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.tvSeleteType = null;
    target.recyclerviewTag = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.layoutAccess = null;
    target.tvStoreQuery = null;

    // The anonymous listeners capture the constructor's target parameter, not this field, so the
    // views keep the fragment reachable until the listeners are removed here.
    startTimeClick.setOnClickListener(null);
    startTimeClick = null;
    endTimeClick.setOnClickListener(null);
    endTimeClick = null;
    clearClick.setOnClickListener(null);
    clearClick = null;
    typeClick.setOnClickListener(null);
    typeClick = null;
  }
}
