/*
 * Connects ElemeClassifyActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up five views. nav_back is both a field and a click target, so it is found
 * once and then cast. Both nav_back and ll_add route to onViewClicked, which tells them apart by
 * id. unbind clears the fields and both listeners and can run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ElemeClassifyActivity_ViewBinding implements Unbinder {
  private ElemeClassifyActivity target;

  private View navBackView;

  private View llAddView;

  @UiThread
  public ElemeClassifyActivity_ViewBinding(ElemeClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElemeClassifyActivity_ViewBinding(final ElemeClassifyActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; castView throws if the view is not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Every lookup is required, so a missing id or a wrong type throws here instead of leaving a
    // null field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_add, "method 'onViewClicked'");
    llAddView = view;
    // The debouncing listener drops quick repeat taps, so a double tap on ll_add opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ElemeClassifyActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Both listeners are detached so the kept views no longer reference the activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}
