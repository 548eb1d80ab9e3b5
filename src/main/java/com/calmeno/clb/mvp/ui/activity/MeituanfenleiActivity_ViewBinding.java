/*
 * Connects MeituanfenleiActivity's layout views to its fields with ButterKnife and routes the back
 * arrow and add row to onViewClicked. The constructor resolves every required id and fails at once
 * if one is missing. unbind clears the fields and both click listeners so the views stop
 * referencing the activity. It may be called only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeituanfenleiActivity_ViewBinding implements Unbinder {
  private MeituanfenleiActivity target;

  /**
   * Both clickable views are held here because unbind must detach their listeners; the add row has
   * no field on the activity.
   */
  private View navBackView;

  private View llAddView;

  public MeituanfenleiActivity_ViewBinding(MeituanfenleiActivity target) {
    // Defaults the search root to the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MeituanfenleiActivity_ViewBinding(final MeituanfenleiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // Debouncing stops a fast double tap from finishing the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Only the click is bound for ll_add. A missing id still throws, naming the method in the
    // message.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_add, "method 'onViewClicked'");
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeituanfenleiActivity target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    navBackView.setOnClickListener(null);
    navBackView = null;
    // Removing the add listener releases the activity reference held by the anonymous listener.
    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}
