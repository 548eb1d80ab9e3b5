/*
 * Connects ElemeBindShopActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each view under the given root, assigns it to the activity and wires
 * tv_ok to onViewClick. unbind reverses all of this and may run only once.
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

public class ElemeBindShopActivity_ViewBinding implements Unbinder {
  private ElemeBindShopActivity target;

  private View tvOkView;

  @UiThread
  public ElemeBindShopActivity_ViewBinding(ElemeBindShopActivity target) {
    // Views are searched under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElemeBindShopActivity_ViewBinding(final ElemeBindShopActivity target, View source) {
    this.target = target;

    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.et_shop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.et_shop, "field 'et_shop'", EditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_ok, "method 'onViewClick'");
    tvOkView = view;
    // The debouncing listener drops quick repeat taps, so a double tap sends one bind request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ElemeBindShopActivity target = this.target;
    // A second call throws instead of quietly nulling an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.et_shop = null;

    // The listener is removed so the kept view no longer references the activity.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
