/*
 * Binds navTitle, tvName and tvPhone for the logistics information activity, and routes nav_back
 * clicks through a debouncing listener to onViewClick. unbind nulls the fields and drops the
 * listener, and throws if it is called a second time.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ElemeLogisticsInformationActivity_ViewBinding implements Unbinder {
  private ElemeLogisticsInformationActivity target;

  private View navBackView;

  public ElemeLogisticsInformationActivity_ViewBinding(
      ElemeLogisticsInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElemeLogisticsInformationActivity_ViewBinding(
      final ElemeLogisticsInformationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and throws when the id is missing from the source view.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // nav_back gets only a listener and no field, because the activity declares no back-arrow
    // field.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClick'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElemeLogisticsInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.tvName = null;
    target.tvPhone = null;

    // Removing the listener releases the reference it holds to the target activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
