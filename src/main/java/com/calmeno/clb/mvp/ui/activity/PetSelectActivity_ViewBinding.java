/*
 * Connects PetSelectActivity's view fields to its layout and releases them again. The one-argument
 * constructor searches the window's decor view, and either constructor looks up each id and casts
 * the view to the field's type, failing when a required view is missing or of another type. unbind
 * nulls every field and drops the target, so the activity no longer holds those views afterwards.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PetSelectActivity_ViewBinding implements Unbinder {
  private PetSelectActivity target;

  @UiThread
  public PetSelectActivity_ViewBinding(PetSelectActivity target) {
    // Uses the decor view so every view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetSelectActivity_ViewBinding(PetSelectActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetSelectActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws rather than silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;
    target.navBack = null;
    target.navTitle = null;
  }
}
