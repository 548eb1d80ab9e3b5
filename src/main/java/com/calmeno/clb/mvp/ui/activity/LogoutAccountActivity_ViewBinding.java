/*
 * Looks up the ten views that LogoutAccountActivity needs and assigns them to its fields by
 * resource id: header items, verify-code input and button, the OK button and the explanation text.
 * unbind clears them again, and it may run only once. The one-argument constructor searches the
 * window's decor view, so it needs the layout already set.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class LogoutAccountActivity_ViewBinding implements Unbinder {
  private LogoutAccountActivity target;

  public LogoutAccountActivity_ViewBinding(LogoutAccountActivity target) {
    // Delegates to the two-argument form with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public LogoutAccountActivity_ViewBinding(LogoutAccountActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Ids come from two R classes: nav_back, nav_title and nav_right_text2 from the imported one,
    // the rest from com.calmeno.clb.R, matching the activity's BindView annotations; changing either
    // side must keep them paired.
    target.navRightText1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right_text1, "field 'navRightText1'", TextView.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.app_head, "field 'appHead'", RelativeLayout.class);
    // The view must be a NewClearEditText, or the lookup fails with the quoted field name.
    target.clearVerifyPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_verify_phone, "field 'clearVerifyPhone'", NewClearEditText.class);
    target.tvVerifyPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_verify_phone, "field 'tvVerifyPhone'", TextView.class);
    target.rlVerify2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_verify2, "field 'rlVerify2'", RelativeLayout.class);
    target.tvOk = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_explain, "field 'tvExplain'", TextView.class);
  }

  @Override
  public void unbind() {
    LogoutAccountActivity target = this.target;
    // A second unbind throws here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the activity no longer holds its views after
    // unbinding.
    target.navBack = null;
    target.navTitle = null;
    target.navRightText1 = null;
    target.navRightText2 = null;
    target.appHead = null;
    target.clearVerifyPhone = null;
    target.tvVerifyPhone = null;
    target.rlVerify2 = null;
    target.tvOk = null;
    target.tvExplain = null;
  }
}
