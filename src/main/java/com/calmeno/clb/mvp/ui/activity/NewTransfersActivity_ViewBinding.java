/*
 * Wires the transfer list screen's views into the fields of a NewTransfersActivity and sends taps
 * on four of them to its single onViewClicked method. The constructor looks up each view under the
 * given root and stores it in the activity. For each clickable view it also keeps the view in one
 * of the view7f fields, so that unbind can later remove the listener. unbind may run only once: it
 * clears every activity field and listener, then drops the activity reference.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTransfersActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees null here and throws.
   */
  private NewTransfersActivity target;

  /**
   * Holds the filter view only so unbind can remove its click listener; the next three view fields
   * do the same for the out, in and add views.
   */
  private View view7f0912d1;

  private View view7f091463;

  private View view7f09132c;

  private View view7f09117d;

  @UiThread
  public NewTransfersActivity_ViewBinding(NewTransfersActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTransfersActivity_ViewBinding(NewTransfersActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source has no view with the id or the view is not of the
    // requested class. A layout missing one of these ids therefore fails here, not later with a
    // null field.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The filter view is both stored and listened to, so it is found once and then cast; the
    // description string names both uses for the error message.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    view7f0912d1 = view;
    // The debouncing listener collapses rapid repeat taps into one onViewClicked call. All four
    // listeners share that one handler, which has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAccessTis = Utils.findRequiredViewAsType(source, R.id.layout_access_tis, "field 'layoutAccessTis'", TextView.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_out, "field 'tvOut' and method 'onViewClicked'");
    target.tvOut = Utils.castView(view, com.calmeno.clb.R.id.tv_out, "field 'tvOut'", TextView.class);
    view7f091463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_in, "field 'tvIn' and method 'onViewClicked'");
    target.tvIn = Utils.castView(view, com.calmeno.clb.R.id.tv_in, "field 'tvIn'", TextView.class);
    view7f09132c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add view has no activity field; it is kept only here so its listener can be detached.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view7f09117d = view;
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
    NewTransfersActivity target = this.target;
    // A second unbind throws instead of running against a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvFiltrate = null;
    target.layoutAccessTis = null;
    target.layoutAccess = null;
    target.tvOut = null;
    target.tvIn = null;

    // Listeners are removed before the references are dropped, so the views stop holding listener
    // objects that point back to the activity.
    view7f0912d1.setOnClickListener(null);
    view7f0912d1 = null;
    view7f091463.setOnClickListener(null);
    view7f091463 = null;
    view7f09132c.setOnClickListener(null);
    view7f09132c = null;
    view7f09117d.setOnClickListener(null);
    view7f09117d = null;
  }
}
