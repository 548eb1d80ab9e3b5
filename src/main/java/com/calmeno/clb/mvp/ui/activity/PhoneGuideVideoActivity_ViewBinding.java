/*
 * Links PhoneGuideVideoActivity's @BindView fields to views. The constructor looks up four
 * required ids under a root view and stores them in the activity's fields, and unbind sets them
 * back to null. No listeners are attached, so unbinding only clears fields.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class PhoneGuideVideoActivity_ViewBinding implements Unbinder {
  private PhoneGuideVideoActivity target;

  public PhoneGuideVideoActivity_ViewBinding(PhoneGuideVideoActivity target) {
    // The decor view is the root of the activity's window, so every view in its layout can be
    // found from here.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneGuideVideoActivity_ViewBinding(PhoneGuideVideoActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at once, with the quoted description naming
    // the field.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.videoNet = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.video_net, "field 'videoNet'", VideoView.class);
  }

  @Override
  public void unbind() {
    PhoneGuideVideoActivity target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.videoNet = null;
  }
}
