/*
 * Binds the title, the two right-hand buttons and the cache bar to the activity, and sends clicks
 * on those two buttons and the back button to the single click(View) method. The listeners are
 * DebouncingOnClickListener, which ignores extra clicks that arrive in quick succession. unbind
 * undoes every field and listener and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.InventoryCacheLayout3;
import com.calmeno.tatavet.R;

public class TransfersActivity_ViewBinding implements Unbinder {
  private TransfersActivity target;

  private View tvRight1View;
  private View tvRight2View;
  private View navBackView;

  public TransfersActivity_ViewBinding(TransfersActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TransfersActivity_ViewBinding(final TransfersActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right_text1, "field 'tvRight1' and method 'click'");
    target.tvRight1 = Utils.castView(view, com.calmeno.clb.R.id.nav_right_text1, "field 'tvRight1'", TextView.class);
    tvRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'tvRight2' and method 'click'");
    target.tvRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'tvRight2'", TextView.class);
    tvRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cacheLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cashier_view_bottom, "field 'cacheLayout'", InventoryCacheLayout3.class);
    // The back button has no field; only its click handler is bound, and its view is kept so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransfersActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tvRight1 = null;
    target.tvRight2 = null;
    target.cacheLayout = null;

    tvRight1View.setOnClickListener(null);
    tvRight1View = null;
    tvRight2View.setOnClickListener(null);
    tvRight2View = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
