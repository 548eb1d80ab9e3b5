/*
 * Binds EditAvatarFragment's header and avatar views with ButterKnife. The constructor finds each
 * view by id inside the given source view and stores it in the matching fragment field. unbind
 * later sets those fields and its own target reference back to null, so it is meant to run once,
 * after construction.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

@SuppressWarnings("ALL")
public class EditAvatarFragment_ViewBinding implements Unbinder {
  private EditAvatarFragment target;

  /**
   * Each required lookup throws if the id is absent from the source view or the view has another
   * type, and the quoted field name goes into that error message.
   */
  public EditAvatarFragment_ViewBinding(EditAvatarFragment target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // These ids come from com.calmeno.clb.R while the others come from com.calmeno.tatavet.R, so both
    // resource classes must define them.
    target.navRightText1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right_text1, "field 'navRightText1'", TextView.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.stickImg = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_avatar, "field 'stickImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditAvatarFragment target = this.target;
    // The target reference doubles as a once-only flag: a second unbind finds it null and throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRightText1 = null;
    target.navRightText2 = null;
    target.appHead = null;
    target.stickImg = null;
  }
}
