/*
 * Assigns BusinessCollegeActivity's annotated view fields from views found by id, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view. Each
 * lookup fails when the id is missing or the view has the wrong type, and the error message names
 * the field.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class BusinessCollegeActivity_ViewBinding implements Unbinder {
  private BusinessCollegeActivity target;

  public BusinessCollegeActivity_ViewBinding(BusinessCollegeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessCollegeActivity_ViewBinding(BusinessCollegeActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // This id comes from the com.calmeno.clb R class, while the other ids come from com.calmeno.tatavet.R,
    // matching the activity's annotations.
    target.navRightText1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right_text1, "field 'navRightText1'", TextView.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BusinessCollegeActivity target = this.target;
    // target is nulled on the first unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRightText1 = null;
    target.navRightText2 = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
