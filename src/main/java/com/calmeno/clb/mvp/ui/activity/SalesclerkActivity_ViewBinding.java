/*
 * Binds the views of the clerk commission screen to SalesclerkActivity's fields and clears them
 * again. Each id is looked up under the root view and cast to the field's type, and a missing or
 * mismatched view throws an error that names the field from the quoted text. unbind nulls every
 * field and throws if the bindings were already cleared.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class SalesclerkActivity_ViewBinding implements Unbinder {
  private SalesclerkActivity target;

  /**
   * Searches the window's decor view, so the activity's content must already contain these ids.
   */
  public SalesclerkActivity_ViewBinding(SalesclerkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesclerkActivity_ViewBinding(SalesclerkActivity target, View source) {
    this.target = target;

    target.navIvBack = Utils.findRequiredViewAsType(source, R.id.nav_iv_back, "field 'navIvBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    target.cbShowPie = Utils.findRequiredViewAsType(source, R.id.cb_show_pie, "field 'cbShowPie'", CheckBox.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    target.tvSelectDate2 = Utils.findRequiredViewAsType(source, R.id.tv_select_date2, "field 'tvSelectDate2'", TextView.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SalesclerkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeat call hits the check above.
    this.target = null;

    target.navIvBack = null;
    target.navTitle = null;
    target.cbShowPie = null;
    target.tvSelectDate = null;
    target.tvSelectDate2 = null;
    target.navRightText2 = null;
    target.rlTop = null;
  }
}
