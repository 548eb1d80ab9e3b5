/*
 * Assigns the five header views and the avatar image of EditAvatarFragment from the fragment's
 * root view, and sets them to null on unbind. There is no one-argument constructor, so the caller
 * always supplies the root view. A missing id, or a view of another type, makes that lookup fail
 * with the field name in its message. The ids mix com.calmeno.tatavet.R and com.calmeno.clb.R.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class EditAvatarFragment_ViewBinding implements Unbinder {
  private EditAvatarFragment target;

  public EditAvatarFragment_ViewBinding(EditAvatarFragment target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRightText1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right_text1, "field 'navRightText1'", TextView.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditAvatarFragment target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRightText1 = null;
    target.navRightText2 = null;
    target.appHead = null;
    target.ivAvatar = null;
  }
}
