/*
 * Binds the three views of AMapWebViewActivity by id from a root view, and clears them again on
 * unbind.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class AMapWebViewActivity_ViewBinding implements Unbinder {
  private AMapWebViewActivity target;

  public AMapWebViewActivity_ViewBinding(AMapWebViewActivity target) {
    // The one-argument constructor searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AMapWebViewActivity_ViewBinding(AMapWebViewActivity target, View source) {
    this.target = target;

    // Throws with the quoted field description when the id is missing from the layout or the view
    // has another type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.navBack = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AMapWebViewActivity target = this.target;
    // Unbind may run only once; a second call throws because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.navBack = null;
    target.navTitle = null;
  }
}
