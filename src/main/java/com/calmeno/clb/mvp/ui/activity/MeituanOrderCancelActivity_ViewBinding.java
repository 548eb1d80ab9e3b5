/*
 * Connects MeituanOrderCancelActivity's annotated fields and click handler to views found under a
 * root view. The one-argument constructor uses the window's decor view as that root. Each id is
 * looked up, navBack, navTitle, tvReason and etReason are assigned, and clicks on nav_back,
 * tv_reason and ll_ok are routed to onViewClicked. unbind reverses all of this and may run only
 * once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class MeituanOrderCancelActivity_ViewBinding implements Unbinder {
  private MeituanOrderCancelActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners. ll_ok has no field in
   * the activity, so only viewSource holds it.
   */
  private View navBackView;

  private View tvReasonView;

  private View viewSource;

  @UiThread
  public MeituanOrderCancelActivity_ViewBinding(MeituanOrderCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeituanOrderCancelActivity_ViewBinding(MeituanOrderCancelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, so a layout without
    // the view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive in rapid succession, so a quick double
    // tap on ll_ok does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The reason and confirm ids come from com.calmeno.clb.R, while the navigation ids come from the
    // imported com.calmeno.tatavet.R, matching the activity's annotations.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
    target.tvReason = Utils.castView(view, com.calmeno.clb.R.id.tv_reason, "field 'tvReason'", TextView.class);
    tvReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etReason = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.et_reason, "field 'etReason'", EditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_ok, "method 'onViewClicked'");
    viewSource = view;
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
    MeituanOrderCancelActivity target = this.target;
    // Because the first call nulls target, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvReason = null;
    target.etReason = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous callbacks.
    navBackView.setOnClickListener(null);
    navBackView = null;
    tvReasonView.setOnClickListener(null);
    tvReasonView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
