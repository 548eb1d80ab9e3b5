/*
 * Connects the activity's navBack, navTitle and searchEtInput fields to views in its layout, and
 * clears them again. The one-argument constructor searches the window's decor view; each lookup
 * requires a view of the stated type, and the quoted field name describes a lookup that fails.
 * unbind nulls the three fields and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class MemberRechargeDetailedActivity_ViewBinding implements Unbinder {
  private MemberRechargeDetailedActivity target;

  public MemberRechargeDetailedActivity_ViewBinding(MemberRechargeDetailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberRechargeDetailedActivity_ViewBinding(MemberRechargeDetailedActivity target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // search_et_input comes from the com.calmeno.clb resources, while the two nav ids come from
    // com.calmeno.tatavet.
    target.searchEtInput = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.search_et_input, "field 'searchEtInput'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    MemberRechargeDetailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.searchEtInput = null;
  }
}
