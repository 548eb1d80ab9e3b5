/*
 * ButterKnife binding for HeadManageActivity: the constructors look up the four required views by
 * id and assign them to the activity's fields, and unbind clears those fields and releases the
 * activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

@SuppressWarnings("ALL")
public class HeadManageActivity_ViewBinding implements Unbinder {
  private HeadManageActivity target;

  public HeadManageActivity_ViewBinding(HeadManageActivity target) {
    // Without an explicit source view, the lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HeadManageActivity_ViewBinding(HeadManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or has
    // the wrong view type.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // iv is looked up through the com.calmeno.clb R class, while the other three ids come from the
    // com.calmeno.tatavet R class, matching their @BindView ids.
    target.iv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv, "field 'iv'", ImageView.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
  }

  @Override
  public void unbind() {
    HeadManageActivity target = this.target;
    // Bindings can be cleared only once; target is nulled here, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.iv = null;
    target.navRightText2 = null;
  }
}
