/*
 * Binds the activity's six view fields by resource id and clears them again. The one-argument
 * constructor searches the window's decor view; findRequiredViewAsType throws when an id is absent
 * or its view has another type. The two navigation ids come from the imported R class and the
 * other four from the fully qualified one.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class MessageCentersDetailActivity_ViewBinding implements Unbinder {
  private MessageCentersDetailActivity target;

  public MessageCentersDetailActivity_ViewBinding(MessageCentersDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageCentersDetailActivity_ViewBinding(MessageCentersDetailActivity target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.webView, "field 'webView'", WebView.class);
  }

  /**
   * Can succeed only once: target is nulled before the fields are cleared, so a second call hits
   * the null check and throws IllegalStateException. Nulling the fields drops the activity's
   * references to its views.
   */
  @Override
  public void unbind() {
    MessageCentersDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvTitle = null;
    target.tvTitle2 = null;
    target.tvDetail = null;
    target.webView = null;
  }
}
