/*
 * Assigns LiveApplyActivityActivity's eight annotated view fields from its layout, with lookups
 * starting at the window decor view. The two navigation ids come from the imported
 * com.calmeno.tatavet.R and the rest from com.calmeno.clb.R, matching the activity's annotations. No click
 * listeners are wired here, so unbind only nulls the fields. unbind may run once, and a second
 * call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class LiveApplyActivityActivity_ViewBinding implements Unbinder {
  private LiveApplyActivityActivity target;

  public LiveApplyActivityActivity_ViewBinding(LiveApplyActivityActivity target) {
    // The decor view is the root, so the content view must already be set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public LiveApplyActivityActivity_ViewBinding(LiveApplyActivityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the stated class,
    // naming the field in the message.
    target.nav_back = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'nav_back'", ImageView.class);
    target.nav_title = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'nav_title'", TextView.class);
    // Fully qualified because the imported R is the com.calmeno.tatavet one, while these ids belong to
    // com.calmeno.clb.R.
    target.rl_group = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_group, "field 'rl_group'", RelativeLayout.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
    target.ll_notice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.cb_notice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_notice, "field 'cb_notice'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LiveApplyActivityActivity target = this.target;
    // A second call throws, because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released once the activity drops this binder; the
    // fields must not be used afterwards.
    target.nav_back = null;
    target.nav_title = null;
    target.rl_group = null;
    target.btn_confirm = null;
    target.ll_notice = null;
    target.tv_tip = null;
    target.tv_notice = null;
    target.cb_notice = null;
  }
}
