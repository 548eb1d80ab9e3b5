/*
 * Binds the list fragment's views into its fields and sends clicks on four views to its
 * onViewClicked, then undoes both in unbind. The constructor looks up each view by id in the
 * tatavet resources, casts it and, for the clickable ones, stores the view and attaches a
 * DebouncingOnClickListener. unbind clears the target's fields, removes each stored listener, and
 * throws if called a second time.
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

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabFosterListTypeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the bindings as cleared.
   */
  private NewTabFosterListTypeFragment target;

  /**
   * The four view fields exist so that unbind can detach the listeners it attached.
   */
  private View view7f1303ca;

  private View view7f130369;

  private View view7f1301f3;

  private View view7f1301de;

  public NewTabFosterListTypeFragment_ViewBinding(final NewTabFosterListTypeFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing view or one of another type fails here with the quoted description, before the
    // fragment's init can use the field.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f1303ca = view;
    // All four listeners call the same onViewClicked, which tells the views apart by id; the
    // debouncing listener drops a click arriving before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f130369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    view7f1301f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for onResume's visibility toggle only; its click listener is set by the fragment.
    target.layoutAccess1 = Utils.findRequiredViewAsType(source, R.id.layout_access1, "field 'layoutAccess1'", RelativeLayout.class);
    // tv_add is bound only for its click and has no field on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view7f1301de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewTabFosterListTypeFragment target = this.target;
    // Clearing the target first makes a repeated unbind throw instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.layoutAccess1 = null;

    // Stored views are used without null checks, so unbind relies on the constructor having
    // completed.
    view7f1303ca.setOnClickListener(null);
    view7f1303ca = null;
    view7f130369.setOnClickListener(null);
    view7f130369 = null;
    view7f1301f3.setOnClickListener(null);
    view7f1301f3 = null;
    view7f1301de.setOnClickListener(null);
    view7f1301de = null;
  }
}
