/*
 * Binds StoreActivity's view fields from a root view and routes clicks on four views (submit,
 * back, province row, city row) to target.click through debouncing listeners. The constructor does
 * all binding at once. unbind nulls the fields, detaches the listeners and drops the target, and
 * may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.GridViewForScrollView;
import com.calmeno.tatavet.R;

public class StoreActivity_ViewBinding implements Unbinder {
  private StoreActivity target;

  private View btnGoView;

  private View navBackView;

  private View provinceLayoutView;

  private View cityLayoutView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity.
   */
  public StoreActivity_ViewBinding(StoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is of
    // another type, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'tvTitle'", TextView.class);
    View view;
    // add_go serves as both the btnGo field and a click target, so the one looked-up view is cast
    // and also given the listener.
    target.btnGo = Utils.castView(view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_go, "field 'btnGo' and method 'click'"), com.calmeno.clb.R.id.add_go, "field 'btnGo'", TextView.class);
    btnGoView = view;
    // DebouncingOnClickListener ignores clicks arriving before the previous one finishes posting,
    // which guards against double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cetName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.store_name, "field 'cetName'", ClearEditText.class);
    target.cetPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.store_phone, "field 'cetPhone'", ClearEditText.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.store_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.store_city, "field 'tvCity'", TextView.class);
    target.cetAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.store_address, "field 'cetAddress'", ClearEditText.class);
    target.mGridView = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.store_p_grid_view, "field 'mGridView'", GridViewForScrollView.class);
    // nav_back only triggers click, so no field is assigned; the view is kept so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.store_province_layout, "method 'click'");
    provinceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.store_city_layout, "method 'click'");
    cityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnGo = null;
    target.cetName = null;
    target.cetPhone = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.cetAddress = null;
    target.mGridView = null;

    // Detaching the listeners drops their references to the activity held by the views.
    btnGoView.setOnClickListener(null);
    btnGoView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
    provinceLayoutView.setOnClickListener(null);
    provinceLayoutView = null;
    cityLayoutView.setOnClickListener(null);
    cityLayoutView = null;
  }
}
