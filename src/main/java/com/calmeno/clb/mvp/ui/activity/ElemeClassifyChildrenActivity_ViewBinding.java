/*
 * Connects ElemeClassifyChildrenActivity's annotated fields and click method to its layout. The
 * constructor looks up the back icon, title, right label, list and refresh layout in the given
 * root and assigns them to the activity. It puts debouncing click listeners on the back and add
 * views, and both forward to onViewClicked. unbind nulls the fields and removes those two
 * listeners, and it can succeed only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ElemeClassifyChildrenActivity_ViewBinding implements Unbinder {
  private ElemeClassifyChildrenActivity target;

  /**
   * view7f090a0b holds the back view and view7f0907ef holds the add view, so unbind can remove
   * their click listeners.
   */
  private View view7f090a0b;

  private View view7f0907ef;

  @UiThread
  public ElemeClassifyChildrenActivity_ViewBinding(ElemeClassifyChildrenActivity target) {
    // The one-argument form searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElemeClassifyChildrenActivity_ViewBinding(final ElemeClassifyChildrenActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, using the quoted text to name the field and
    // method affected.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // This field uses the com.calmeno.clb R class while the others use com.calmeno.tatavet R, so the id
    // has to exist in that package's resources.
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The add view has no field, only a click method, so just the view reference is kept.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_add, "method 'onViewClicked'");
    view7f0907ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElemeClassifyChildrenActivity target = this.target;
    // A second unbind throws here. target is nulled before the fields and listeners are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f0907ef.setOnClickListener(null);
    view7f0907ef = null;
  }
}
