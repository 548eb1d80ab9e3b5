/*
 * Binds the product list screen's title and its two right-hand nav views to the activity's fields.
 * Clicks on those two views and on the back button are routed to the activity's click method
 * through debouncing listeners. The one-argument constructor binds against the window's decor
 * view, and lookups throw if a required id is missing from the source view. unbind clears the
 * fields and listeners and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  /**
   * Each clickable view is kept so that unbind can detach its listener.
   */
  private View view2131298827;

  private View view2131298843;

  private View view2131298842;

  public ProductListActivity_ViewBinding(ProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right_text1, "field 'tvRight1' and method 'click'");
    target.tvRight1 = Utils.castView(view, com.calmeno.clb.R.id.nav_right_text1, "field 'tvRight1'", TextView.class);
    view2131298842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'tvRight2' and method 'click'");
    target.tvRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'tvRight2'", TextView.class);
    view2131298843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back button is bound only for clicks and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    view2131298827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tvRight1 = null;
    target.tvRight2 = null;

    view2131298842.setOnClickListener(null);
    view2131298842 = null;
    view2131298843.setOnClickListener(null);
    view2131298843 = null;
    view2131298827.setOnClickListener(null);
    view2131298827 = null;
  }
}
