/*
 * ButterKnife binding for the guide screen. The constructor looks up the title and notice views
 * and attaches debouncing click listeners to the back, create-store and auth views, all of which
 * route to onViewClick. The clickable views are kept in fields so that unbind can detach their
 * listeners and drop the references. unbind may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class MeituanGuideActivity_ViewBinding implements Unbinder {
  private MeituanGuideActivity target;

  private View view2131298827;

  private View view2131298326;

  private View view2131298296;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * layout.
   */
  public MeituanGuideActivity_ViewBinding(MeituanGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeituanGuideActivity_ViewBinding(final MeituanGuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type. A broken
    // layout therefore fails here rather than as a later null dereference.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClick'");
    view2131298827 = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so a double tap
    // does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_create_store, "method 'onViewClick'");
    view2131298326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_auth, "method 'onViewClick'");
    view2131298296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeituanGuideActivity target = this.target;
    // Clearing target first makes any second unbind call fail fast instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.tvMsg = null;

    view2131298827.setOnClickListener(null);
    view2131298827 = null;
    view2131298326.setOnClickListener(null);
    view2131298326 = null;
    view2131298296.setOnClickListener(null);
    view2131298296 = null;
  }
}
