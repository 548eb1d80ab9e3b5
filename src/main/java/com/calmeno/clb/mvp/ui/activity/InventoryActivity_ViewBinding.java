/*
 * Connects an InventoryActivity to views in its layout. It fills the title and right-hand text
 * fields, then sends clicks from five views to the activity's single click(View) method: the right
 * text, back, another right-hand item, search confirm and search cancel. Each clickable view is
 * kept in a field so unbind can later remove its listener. unbind clears the activity's fields and
 * these views, and it may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class InventoryActivity_ViewBinding implements Unbinder {
  private InventoryActivity target;

  private View view2131231266;

  private View view2131230924;

  private View view2131231267;

  private View view2131230932;

  private View view2131230930;

  public InventoryActivity_ViewBinding(InventoryActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryActivity_ViewBinding(final InventoryActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the tvRight field and a click listener, so the view is cast to
    // TextView only after it is stored.
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'tvRight' and method 'click'");
    target.tvRight = Utils.castView(view, R.id.nav_right_text2, "field 'tvRight'", TextView.class);
    view2131231266 = view;
    // All five listeners pass the tapped view to target.click, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    view2131230924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right_text1, "method 'click'");
    view2131231267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.search_btn_ok, "method 'click'");
    view2131230932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.search_btn_cancel, "method 'click'");
    view2131230930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InventoryActivity target = this.target;
    // target is set to null before anything else, so a second unbind call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer point back to it.
    view2131231266.setOnClickListener(null);
    view2131231266 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131231267.setOnClickListener(null);
    view2131231267 = null;
    view2131230932.setOnClickListener(null);
    view2131230932 = null;
    view2131230930.setOnClickListener(null);
    view2131230930 = null;
  }
}
