/*
 * Looks up ProductSetListActivity's title and nav views in a root view, assigns them to its fields
 * and routes clicks on both right-hand nav items and on the back button to its click method.
 * unbind clears the fields and detaches the listeners, and it can run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ProductSetListActivity_ViewBinding implements Unbinder {
  private ProductSetListActivity target;

  /**
   * The clicked views are kept here so unbind can remove their listeners.
   */
  private View view7f090a1a;

  private View view7f090a1b;

  private View view7f090a0b;

  public ProductSetListActivity_ViewBinding(ProductSetListActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ProductSetListActivity_ViewBinding(final ProductSetListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    // A view that is required but missing makes construction fail with an exception. The message
    // names the field and method it was needed for.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right_text1, "field 'tvRight1' and method 'click'");
    target.tvRight1 = Utils.castView(view, com.calmeno.clb.R.id.nav_right_text1, "field 'tvRight1'", TextView.class);
    view7f090a1a = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'tvRight2' and method 'click'");
    target.tvRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'tvRight2'", TextView.class);
    view7f090a1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Back is bound only to the method, so no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductSetListActivity target = this.target;
    // A second call fails because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tvRight1 = null;
    target.tvRight2 = null;

    // Detaches the listeners so they no longer call the activity.
    view7f090a1a.setOnClickListener(null);
    view7f090a1a = null;
    view7f090a1b.setOnClickListener(null);
    view7f090a1b = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
