/*
 * ButterKnife binding that finds the bottom navigation view and the download layout of
 * NewPhoneMainActivity in a view tree and nulls them on unbind. The constructor without a source
 * searches from the window's decor view, and unbind can run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.calmeno.clb.R;

public class NewPhoneMainActivity_ViewBinding implements Unbinder {
  private NewPhoneMainActivity target;

  @UiThread
  public NewPhoneMainActivity_ViewBinding(NewPhoneMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPhoneMainActivity_ViewBinding(NewPhoneMainActivity target, View source) {
    this.target = target;

    // Both views are required; a missing id or a wrong view type throws during binding.
    target.bnveIconSelector = Utils.findRequiredViewAsType(source, R.id.bnve_icon_selector, "field 'bnveIconSelector'", BottomNavigationViewEx.class);
    target.download_ll = Utils.findRequiredViewAsType(source, R.id.download_ll, "field 'download_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPhoneMainActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bnveIconSelector = null;
    target.download_ll = null;
  }
}
