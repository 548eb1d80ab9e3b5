/*
 * Attaches MapSiteSelectActivity's five view fields to views found under a root view, then clears
 * them again in unbind. unbind may run only once per binding.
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

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class MapSiteSelectActivity_ViewBinding implements Unbinder {
  private MapSiteSelectActivity target;

  @UiThread
  public MapSiteSelectActivity_ViewBinding(MapSiteSelectActivity target) {
    // Uses the window's decor view as the default root, so the layout must already be inflated
    // into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSiteSelectActivity_ViewBinding(MapSiteSelectActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The search field is looked up as a NewClearEditText. A layout that puts a plain EditText at
    // this id fails with an exception that names clearSerach.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapSiteSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind throws instead of clearing an
    // activity that is already cleared.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearSerach = null;
    target.tvCancel = null;
    target.recyclerview = null;
  }
}
