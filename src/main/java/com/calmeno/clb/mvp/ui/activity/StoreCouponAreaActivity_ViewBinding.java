/*
 * Binds the four @BindView fields of StoreCouponAreaActivity to views under a root view, and
 * clears them again. The one-argument constructor uses the window's decor view as the root.
 * findRequiredViewAsType looks up each id and casts the view, using the quoted field name in its
 * error message when the view is absent.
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

public class StoreCouponAreaActivity_ViewBinding implements Unbinder {
  private StoreCouponAreaActivity target;

  @UiThread
  public StoreCouponAreaActivity_ViewBinding(StoreCouponAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreCouponAreaActivity_ViewBinding(StoreCouponAreaActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCouponAreaActivity target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
