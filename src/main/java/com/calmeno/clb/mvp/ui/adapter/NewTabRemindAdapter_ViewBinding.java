/*
 * Connects NewTabRemindAdapter to the views of a given root. The constructor looks up tv_wechat,
 * tv_edit and tv_del and stores them in the adapter's fields. unbind sets those fields back to
 * null and drops the adapter, and it may be called only once.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewTabRemindAdapter_ViewBinding implements Unbinder {
  private NewTabRemindAdapter target;

  /**
   * findRequiredViewAsType throws if a view id is missing or has the wrong type. The quoted field
   * name is used in that error message.
   */
  public NewTabRemindAdapter_ViewBinding(NewTabRemindAdapter target, View source) {
    this.target = target;

    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
  }

  @Override
  public void unbind() {
    NewTabRemindAdapter target = this.target;
    // The target is cleared on the first unbind, so a second call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWechat = null;
    target.tvEdit = null;
    target.tvDel = null;
  }
}
