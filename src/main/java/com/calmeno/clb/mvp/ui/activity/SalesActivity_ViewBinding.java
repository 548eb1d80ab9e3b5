/*
 * Binds SalesActivity's views. The one-argument constructor uses the window's decor view as the
 * root. The two-argument constructor looks up the list, refresh layout, title and total views by
 * id, and fails if any is missing or of the wrong type. It routes back-button clicks through a
 * debouncing listener to onClick. unbind clears the bound fields and the click listener.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.EmptyRecyclerView;
import com.calmeno.tatavet.R;

public class SalesActivity_ViewBinding implements Unbinder {
  private SalesActivity target;

  private View navBackView;

  @UiThread
  public SalesActivity_ViewBinding(SalesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesActivity_ViewBinding(final SalesActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'textView'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.header_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onClick'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to ImageView because onClick takes that type and compares its
        // id against nav_back.
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, ImageView.class));
      }
    });
  }

  @Override
  public void unbind() {
    SalesActivity target = this.target;
    // A second call throws, since target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.textView = null;
    target.tvTotal = null;

    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
