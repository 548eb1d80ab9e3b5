/*
 * Connects SupplierActivity's title and add-button fields to the layout and routes clicks on the
 * back arrow, the add button and a second nav button to its click method. Each lookup throws when
 * its id is missing. unbind may run only once; it nulls the two fields and removes all three
 * listeners.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class SupplierActivity_ViewBinding implements Unbinder {
 private SupplierActivity target;

 /**
  * Held only so unbind can detach the listeners; nav_back and nav_right_text1 have no matching
  * field in the activity.
  */
 private View navRight2ClickView;
 private View navBackClickView;
 private View navRight1ClickView;

 public SupplierActivity_ViewBinding(SupplierActivity target) {
  this(target, target.getWindow().getDecorView());
 }

 public SupplierActivity_ViewBinding(final SupplierActivity target, View source) {
  this.target = target;

  View view;
  target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
  // Found once and used both for the tvRight2 field and as a click source.
  view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'tvRight2' and method 'click'");
  target.tvRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'tvRight2'", TextView.class);
  navRight2ClickView = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.click(p0);
   }
  });
  view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
  navBackClickView = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.click(p0);
   }
  });
  // This id comes from the com.calmeno.clb R class, unlike the others, and the lookup throws if the
  // layout does not have it.
  view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right_text1, "method 'click'");
  navRight1ClickView = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.click(p0);
   }
  });
 }

 @Override
 public void unbind() {
  SupplierActivity target = this.target;
  // A second unbind throws here, since target is cleared right after this check.
  if (target == null) throw new IllegalStateException("Bindings already cleared.");
  this.target = null;

  target.tvTitle = null;
  target.tvRight2 = null;

  // Detaching the listeners removes the views' references to the activity that each anonymous
  // listener captured.
  navRight2ClickView.setOnClickListener(null);
  navRight2ClickView = null;
  navBackClickView.setOnClickListener(null);
  navBackClickView = null;
  navRight1ClickView.setOnClickListener(null);
  navRight1ClickView = null;
 }
}
