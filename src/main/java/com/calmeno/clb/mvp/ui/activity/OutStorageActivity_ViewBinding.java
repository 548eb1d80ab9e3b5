/*
 * Binds OutStorageActivity's views and clicks. The constructor looks up required views under
 * source, assigns the title, right-text and cart fields, and routes the back and both right-text
 * clicks to target.click through debouncing listeners. unbind reverses all of this and may run
 * only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.InventoryCacheLayout2;
import com.calmeno.tatavet.R;

public class OutStorageActivity_ViewBinding implements Unbinder {
  private OutStorageActivity target;

  private View rightText1View;
  private View rightText2View;
  private View backView;

  /**
   * With only the activity given, its window decor view is the root for lookups.
   */
  public OutStorageActivity_ViewBinding(OutStorageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutStorageActivity_ViewBinding(final OutStorageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the view is missing, with a message naming the field or method
    // that needed it.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right_text1, "field 'tvRight1' and method 'click'");
    target.tvRight1 = Utils.castView(view, com.calmeno.clb.R.id.nav_right_text1, "field 'tvRight1'", TextView.class);
    rightText1View = view;
    // DebouncingOnClickListener drops further clicks that arrive right after one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'tvRight2' and method 'click'");
    target.tvRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'tvRight2'", TextView.class);
    rightText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.cacheLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cashier_view_bottom, "field 'cacheLayout'", InventoryCacheLayout2.class);
    // The back view is bound only for its click, not to a field.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  /**
   * target is nulled before anything else so a second call throws IllegalStateException; fields
   * and listeners are then cleared so the views no longer reference the activity.
   */
  @Override
  public void unbind() {
    OutStorageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tvRight1 = null;
    target.tvRight2 = null;
    target.cacheLayout = null;

    rightText1View.setOnClickListener(null);
    rightText1View = null;
    rightText2View.setOnClickListener(null);
    rightText2View = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
