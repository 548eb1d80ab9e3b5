/*
 * Assigns ElemeCreateShopActivity's back icon and title fields from the window's decor view or a
 * given root. It installs no listeners, because the activity wires its back click itself. unbind
 * nulls both fields and throws if called twice.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ElemeCreateShopActivity_ViewBinding implements Unbinder {
  private ElemeCreateShopActivity target;

  @UiThread
  public ElemeCreateShopActivity_ViewBinding(ElemeCreateShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElemeCreateShopActivity_ViewBinding(ElemeCreateShopActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ElemeCreateShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
  }
}
