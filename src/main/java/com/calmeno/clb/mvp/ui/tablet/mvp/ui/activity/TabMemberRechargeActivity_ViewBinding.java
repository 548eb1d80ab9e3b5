/*
 * Binds twenty-six views of TabMemberRechargeActivity's layout into the activity's fields and
 * clears them in unbind. The views include edit fields, two check boxes, seven radio buttons and
 * their radio group. No listeners are attached, so the binder owns only field references and the
 * activity must install any input or click handling itself. The constructor and unbind cover the
 * same twenty-six fields, so a field added to one must be added to the other.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class TabMemberRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. A null value here makes a second unbind throw.
   */
  private TabMemberRechargeActivity target;

  /**
   * Searches the decor view, so this needs the content view already set, or the required lookups
   * fail.
   */
  public TabMemberRechargeActivity_ViewBinding(TabMemberRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the view has another class. The quoted field name
   * appears in the message, so a layout missing any of these ids fails at binding time.
   */
  public TabMemberRechargeActivity_ViewBinding(TabMemberRechargeActivity target, View source) {
    this.target = target;

    // nav_back, tv_name and tv_phone resolve through the imported com.calmeno.tatavet.R, while every
    // other id names com.calmeno.clb.R explicitly. Changing the import would move only those three
    // lookups.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTvTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_tv_title, "field 'navTvTitle'", TextView.class);
    target.navTvTitleRigth = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_tv_title_rigth, "field 'navTvTitleRigth'", TextView.class);
    target.tvSelectMember = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_select_member, "field 'tvSelectMember'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvMenberCart = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_menber_cart, "field 'tvMenberCart'", TextView.class);
    target.tvMenberLevel = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_menber_level, "field 'tvMenberLevel'", TextView.class);
    target.cedtChongzhi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cedt_chongzhi, "field 'cedtChongzhi'", EditText.class);
    target.cedtZengsong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cedt_zengsong, "field 'cedtZengsong'", EditText.class);
    target.tvXiaoshouyuan = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xiaoshouyuan, "field 'tvXiaoshouyuan'", TextView.class);
    target.addCardSend = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_send, "field 'addCardSend'", CheckBox.class);
    target.addCardPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_print, "field 'addCardPrint'", CheckBox.class);
    // The seven radio buttons are bound individually, and their group at add_card_rg is bound
    // separately below. The lookups do not depend on each other, so this order has no effect.
    target.addCardRb1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_rb1, "field 'addCardRb1'", RadioButton.class);
    target.addCardRb2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_rb2, "field 'addCardRb2'", RadioButton.class);
    target.addCardRb3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_rb3, "field 'addCardRb3'", RadioButton.class);
    target.addCardRb4 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_rb4, "field 'addCardRb4'", RadioButton.class);
    target.addCardRb5 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_rb5, "field 'addCardRb5'", RadioButton.class);
    target.addCardRb6 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_rb6, "field 'addCardRb6'", RadioButton.class);
    target.addCardRb7 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_rb7, "field 'addCardRb7'", RadioButton.class);
    target.addCardRg = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_rg, "field 'addCardRg'", RadioGroup.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llMenberCart = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_menber_cart, "field 'llMenberCart'", LinearLayout.class);
    target.addCardMoneyTotal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_money_total, "field 'addCardMoneyTotal'", EditText.class);
  }

  @Override
  public void unbind() {
    TabMemberRechargeActivity target = this.target;
    // Reading and clearing this.target first makes a repeated unbind fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each of the twenty-six fields is the whole release here, since this binder set no
    // listeners that would need removing.
    target.navBack = null;
    target.navTvTitle = null;
    target.navTvTitleRigth = null;
    target.tvSelectMember = null;
    target.tvName = null;
    target.llName = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvMenberCart = null;
    target.tvMenberLevel = null;
    target.cedtChongzhi = null;
    target.cedtZengsong = null;
    target.tvXiaoshouyuan = null;
    target.addCardSend = null;
    target.addCardPrint = null;
    target.addCardRb1 = null;
    target.addCardRb2 = null;
    target.addCardRb3 = null;
    target.addCardRb4 = null;
    target.addCardRb5 = null;
    target.addCardRb6 = null;
    target.addCardRb7 = null;
    target.addCardRg = null;
    target.tvConfirm = null;
    target.llMenberCart = null;
    target.addCardMoneyTotal = null;
  }
}
