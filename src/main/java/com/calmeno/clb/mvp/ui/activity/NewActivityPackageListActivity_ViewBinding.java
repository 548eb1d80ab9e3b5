/*
 * Connects six view fields of NewActivityPackageListActivity to the views in its layout and clears
 * them again in unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root view. unbind may be called only once, because a second
 * call throws.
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

public class NewActivityPackageListActivity_ViewBinding implements Unbinder {
  private NewActivityPackageListActivity target;

  public NewActivityPackageListActivity_ViewBinding(NewActivityPackageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewActivityPackageListActivity_ViewBinding(NewActivityPackageListActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the given type, and the quoted
    // field name appears in that error.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    NewActivityPackageListActivity target = this.target;
    // target is set to null after the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;
  }
}
