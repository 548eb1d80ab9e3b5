/*
 * ButterKnife binding for NewPointSettingActivity. The constructor looks up each annotated view by
 * id in a source view, casts it to the field's type and assigns it to the activity. It also routes
 * clicks on the two detail text views to onViewClicked. unbind reverses this once: it nulls every
 * field and detaches both listeners.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.tatavet.R;

public class NewPointSettingActivity_ViewBinding implements Unbinder {
  private NewPointSettingActivity target;

  /**
   * Kept only so unbind can remove the click listeners it attached.
   */
  private View productSetDetailView;
  private View serviceSetDetailView;

  @UiThread
  public NewPointSettingActivity_ViewBinding(NewPointSettingActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be inside the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPointSettingActivity_ViewBinding(final NewPointSettingActivity target, View source) {
    this.target = target;

    View view;
    // "Required" lookups fail when an id is missing from the layout instead of leaving the field
    // null; the quoted text names the field for that error.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.setProduct = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_product, "field 'setProduct'", ClearEditText.class);
    // One lookup serves both the field and the click binding, which is why the view is cast
    // separately afterwards.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.product_set_detail, "field 'productSetDetail' and method 'onViewClicked'");
    target.productSetDetail = Utils.castView(view, com.calmeno.clb.R.id.product_set_detail, "field 'productSetDetail'", TextView.class);
    productSetDetailView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps opens the detail
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.setService = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_service, "field 'setService'", ClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.service_set_detail, "field 'serviceSetDetail' and method 'onViewClicked'");
    target.serviceSetDetail = Utils.castView(view, com.calmeno.clb.R.id.service_set_detail, "field 'serviceSetDetail'", TextView.class);
    serviceSetDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.setFoster = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_foster, "field 'setFoster'", ClearEditText.class);
    target.setHuoti = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_huoti, "field 'setHuoti'", ClearEditText.class);
    target.rntvGroup = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rntv_group, "field 'rntvGroup'", RecordNewTextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPointSettingActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvSubmit = null;
    target.setProduct = null;
    target.productSetDetail = null;
    target.setService = null;
    target.serviceSetDetail = null;
    target.setFoster = null;
    target.setHuoti = null;
    target.rntvGroup = null;
    target.recyclerview = null;

    // Detaches the listeners, which hold the activity, so the views no longer point back to it.
    productSetDetailView.setOnClickListener(null);
    productSetDetailView = null;
    serviceSetDetailView.setOnClickListener(null);
    serviceSetDetailView = null;
  }
}
