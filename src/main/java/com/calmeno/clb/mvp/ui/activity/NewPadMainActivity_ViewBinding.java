/*
 * Finds the main screen's side tab buttons, radio group, left column, page slider and trial label
 * in a view tree and stores them in NewPadMainActivity's fields, then nulls those fields again on
 * unbind. The one-argument constructor searches the window's decor view, so it only finds the
 * views once the activity's content view is set. Each lookup throws if a view with that id is
 * absent or is not of the stated class.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewPadMainActivity_ViewBinding implements Unbinder {
  private NewPadMainActivity target;

  public NewPadMainActivity_ViewBinding(NewPadMainActivity target) {
    // Searches the whole window, so every bound view must be somewhere under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewPadMainActivity_ViewBinding(NewPadMainActivity target, View source) {
    this.target = target;

    target.rbPersonalCenter = Utils.findRequiredViewAsType(source, R.id.rb_personal_center, "field 'rbPersonalCenter'", ImageView.class);
    target.rbBusiness = Utils.findRequiredViewAsType(source, R.id.rb_business, "field 'rbBusiness'", RadioButton.class);
    target.rbPro = Utils.findRequiredViewAsType(source, R.id.rb_pro, "field 'rbPro'", RadioButton.class);
    target.rbInventory = Utils.findRequiredViewAsType(source, R.id.rb_inventory, "field 'rbInventory'", RadioButton.class);
    target.rbMember = Utils.findRequiredViewAsType(source, R.id.rb_member, "field 'rbMember'", RadioButton.class);
    target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
    target.rbNewRetail = Utils.findRequiredViewAsType(source, R.id.rb_new_retail, "field 'rbNewRetail'", RadioButton.class);
    target.rbStatistics = Utils.findRequiredViewAsType(source, R.id.rb_statistics, "field 'rbStatistics'", RadioButton.class);
    target.rbCenter = Utils.findRequiredViewAsType(source, R.id.rb_center, "field 'rbCenter'", RadioButton.class);
    // The radio group's id comes from the com.calmeno.tatavet R class, while every other id here comes
    // from com.calmeno.clb.R.
    target.radioGroup = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.radiogroup, "field 'radioGroup'", RadioGroup.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager2.class);
    target.tvTrial = Utils.findRequiredViewAsType(source, R.id.tv_trial, "field 'tvTrial'", TextView.class);
  }

  @Override
  public void unbind() {
    // The binding can be cleared only once: the first call sets target to null, so a second call
    // throws IllegalStateException.
    NewPadMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity holds no view references after unbinding; using them
    // afterwards gives a NullPointerException.
    target.rbPersonalCenter = null;
    target.rbBusiness = null;
    target.rbPro = null;
    target.rbInventory = null;
    target.rbMember = null;
    target.rbWechat = null;
    target.rbNewRetail = null;
    target.rbStatistics = null;
    target.rbCenter = null;
    target.radioGroup = null;
    target.llLeft = null;
    target.viewPager = null;
    target.tvTrial = null;
  }
}
