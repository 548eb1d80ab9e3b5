/*
 * Connects FastAddCategotyActivity's fields to views found under a root view, and routes clicks on
 * the back view and the label view to onViewClicked. The one-argument constructor searches the
 * window's decor view, while the two-argument one searches any given root. unbind clears every
 * field and both click listeners, and it can only be called once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class FastAddCategotyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are gone, and a second unbind throws.
   */
  private FastAddCategotyActivity target;

  /**
   * Kept so unbind can detach the click listener from the back view.
   */
  private View view7f090a0b;

  /**
   * Kept so unbind can detach the click listener from the label view.
   */
  private View view7f0911d4;

  public FastAddCategotyActivity_ViewBinding(FastAddCategotyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FastAddCategotyActivity_ViewBinding(final FastAddCategotyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // binding breaks at once instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing the view on to
    // onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // These ids come from the clb R class, while the back, title and save ids come from the
    // tatavet R class. Both sets must resolve to views in the same layout.
    target.clearName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    target.clearNameChild = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_name_child, "field 'clearNameChild'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_biaoqian, "field 'tvBiaoqian' and method 'onViewClicked'");
    target.tvBiaoqian = Utils.castView(view, com.calmeno.clb.R.id.tv_biaoqian, "field 'tvBiaoqian'", TextView.class);
    view7f0911d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    FastAddCategotyActivity target = this.target;
    // Stops a second unbind from running on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearName = null;
    target.clearNameChild = null;
    target.tvBiaoqian = null;
    target.tvSave = null;

    // Removing the listeners stops further onViewClicked calls on a target whose fields are now
    // null.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f0911d4.setOnClickListener(null);
    view7f0911d4 = null;
  }
}
