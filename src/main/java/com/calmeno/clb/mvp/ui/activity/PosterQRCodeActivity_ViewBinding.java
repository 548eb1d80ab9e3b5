/*
 * Fills the @BindView fields of PosterQRCodeActivity by finding each id under a root view, and
 * nulls them all again on unbind.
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

public class PosterQRCodeActivity_ViewBinding implements Unbinder {
  private PosterQRCodeActivity target;

  @UiThread
  public PosterQRCodeActivity_ViewBinding(PosterQRCodeActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterQRCodeActivity_ViewBinding(PosterQRCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field name when an id is missing or the view has
    // another type, so a layout lacking any of these six views cannot be bound.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tv_delete is looked up in com.calmeno.clb.R while the others use com.calmeno.tatavet.R, matching the
    // activity's annotations.
    target.tvDelete = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterQRCodeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRightText2 = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.tvDelete = null;
  }
}
