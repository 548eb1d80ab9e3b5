/*
 * Connects the rules activity's back button, title and WebView fields to views under a root view,
 * and clears them again in unbind. A missing view or a wrong view type throws during construction;
 * a second unbind throws as well.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewStoreSeckillRuleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null afterwards marks the binding as already cleared.
   */
  private NewStoreSeckillRuleActivity target;

  public NewStoreSeckillRuleActivity_ViewBinding(NewStoreSeckillRuleActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public NewStoreSeckillRuleActivity_ViewBinding(NewStoreSeckillRuleActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // webView is looked up in com.calmeno.clb.R while the nav ids use com.calmeno.tatavet.R, so each id
    // must exist in its own resource class.
    target.webView = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    // Clearing the stored target before nulling the fields makes any later unbind call fail fast.
    NewStoreSeckillRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.webView = null;
  }
}
