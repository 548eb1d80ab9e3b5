/*
 * Connects a StoreDiscountActivity to its views. The constructor looks up five views by id inside
 * a source view and stores them in the activity's fields, and unbind clears those fields again.
 * The one-argument constructor uses the window's decor view as the source, so it only finds views
 * once the activity's content has been set.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreDiscountActivity_ViewBinding implements Unbinder {
  private StoreDiscountActivity target;

  public StoreDiscountActivity_ViewBinding(StoreDiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreDiscountActivity_ViewBinding(StoreDiscountActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing from the source or the view is
    // not of the given class. The quoted field name is only used in that error message.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // This id comes from com.calmeno.clb.R while the others use com.calmeno.tatavet.R; both must resolve
    // to the same layout.
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreDiscountActivity target = this.target;
    // The first unbind nulls target, so calling unbind a second time throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
