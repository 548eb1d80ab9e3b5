/*
 * Binds the views of NrReportDetailsActivity's layout to the activity's fields and sends clicks on
 * the back button to its onViewClicked method. The constructor looks up every id under one root
 * view, and throws if a view is absent or has the wrong type. unbind later clears those fields and
 * removes the click listener. The activity can read these fields only after binding, and unbind
 * may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NrReportDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private NrReportDetailsActivity target;

  /**
   * Back-button view, kept so unbind can remove the click listener attached here.
   */
  private View view7f090a0b;

  public NrReportDetailsActivity_ViewBinding(NrReportDetailsActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public NrReportDetailsActivity_ViewBinding(final NrReportDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    // DebouncingOnClickListener drops a second click that comes before the first has been handled,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Ids come from two different R classes; each must exist in the inflated layout, or the lookup
    // throws.
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.clearName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", RecordNewTextView.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
    target.petNameTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.petNameTv, "field 'petNameTv'", NewClearEditText.class);
    target.serviceClassifyTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.serviceClassifyTv, "field 'serviceClassifyTv'", TextView.class);
    target.serviceItemsTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.serviceItemsTv, "field 'serviceItemsTv'", TextView.class);
    target.executorTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.executorTv, "field 'executorTv'", TextView.class);
    target.tvKg = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_kg, "field 'tvKg'", TextView.class);
    target.projectItemRv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.projectItemRv, "field 'projectItemRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.saveTv, "field 'saveTv'", TextView.class);
    target.saveTv1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.saveTv1, "field 'saveTv1'", TextView.class);
    target.kgEt = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.kgEt, "field 'kgEt'", TextView.class);
    target.mCareAndPrecautionsEt = Utils.findRequiredViewAsType(source, R.id.mCareAndPrecautionsEt, "field 'mCareAndPrecautionsEt'", NewClearEditText.class);
  }

  @Override
  public void unbind() {
    NrReportDetailsActivity target = this.target;
    // Catches a second unbind, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so the view tree is no
    // longer held through it.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.clearName = null;
    target.tvPhone = null;
    target.clearPhone = null;
    target.petNameTv = null;
    target.serviceClassifyTv = null;
    target.serviceItemsTv = null;
    target.executorTv = null;
    target.tvKg = null;
    target.projectItemRv = null;
    target.refreshLayout = null;
    target.recyclerview = null;
    target.saveTv = null;
    target.saveTv1 = null;
    target.kgEt = null;
    target.mCareAndPrecautionsEt = null;

    // The listener refers to the activity, so it is detached before the view reference is dropped.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
