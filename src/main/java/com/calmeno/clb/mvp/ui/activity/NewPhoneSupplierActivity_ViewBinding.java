/*
 * Connects the activity's fields to views in its layout and sends back and add clicks to
 * onViewClicked through debounced listeners. Unbind clears every field and detaches both
 * listeners; it can run only once.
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
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewPhoneSupplierActivity_ViewBinding implements Unbinder {
  private NewPhoneSupplierActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view7f090a0b;

  /**
   * Keeps the add view so unbind can remove its click listener.
   */
  private View view7f09117d;

  public NewPhoneSupplierActivity_ViewBinding(NewPhoneSupplierActivity target) {
    // With no view given, the window's decor view is the root from which all ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public NewPhoneSupplierActivity_ViewBinding(final NewPhoneSupplierActivity target,
      View source) {
    this.target = target;

    View view;
    // A required view that is missing from the layout makes binding fail at once, and the message
    // names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    // Rapid repeated taps are debounced before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f09117d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewPhoneSupplierActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.editCode = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;

    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f09117d.setOnClickListener(null);
    view7f09117d = null;
  }
}
