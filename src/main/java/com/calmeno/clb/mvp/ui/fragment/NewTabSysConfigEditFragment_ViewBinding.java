/*
 * Binds views found under a given root view onto fields of NewTabSysConfigEditFragment, and later
 * clears those fields again. The constructor looks up each view by resource id, casts it to the
 * field's declared type and assigns it to the target's field. unbind() releases the target and
 * sets every bound field back to null. The expected order is one construction followed by at most
 * one unbind; a second unbind throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class NewTabSysConfigEditFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is non-null from construction until unbind(), and its
   * being null is the only record that the bindings were cleared.
   */
  private NewTabSysConfigEditFragment target;

  /**
   * The source must be a view whose hierarchy contains every id below. Lookups run top to bottom,
   * and the first missing or wrongly typed view throws, so fields bound before it stay assigned on
   * the target and later ones are never set.
   */
  public NewTabSysConfigEditFragment_ViewBinding(NewTabSysConfigEditFragment target,
      View source) {
    this.target = target;

    // The quoted string is used only to describe the field in the exception message when the
    // lookup fails.
    target.tbPassword = Utils.findRequiredViewAsType(source, R.id.tb_password, "field 'tbPassword'", ToggleButton.class);
    target.tbFushu = Utils.findRequiredViewAsType(source, R.id.tb_fushu, "field 'tbFushu'", ToggleButton.class);
    target.tbLingshow = Utils.findRequiredViewAsType(source, R.id.tb_lingshow, "field 'tbLingshow'", ToggleButton.class);
    target.tbMemberprice = Utils.findRequiredViewAsType(source, R.id.tb_memberprice, "field 'tbMemberprice'", ToggleButton.class);
    target.tbChedan = Utils.findRequiredViewAsType(source, R.id.tb_chedan, "field 'tbChedan'", ToggleButton.class);
    // Individual radio buttons are bound next to their RadioGroup, so the fragment can query
    // either a single button or the group's checked id. Nothing here checks that the buttons are
    // children of that group.
    target.tbJiyang1 = Utils.findRequiredViewAsType(source, R.id.tb_jiyang1, "field 'tbJiyang1'", RadioButton.class);
    target.tbJiyang2 = Utils.findRequiredViewAsType(source, R.id.tb_jiyang2, "field 'tbJiyang2'", RadioButton.class);
    target.rgJiyangGroup = Utils.findRequiredViewAsType(source, R.id.rg_jiyang_group, "field 'rgJiyangGroup'", RadioGroup.class);
    target.tbOnedag = Utils.findRequiredViewAsType(source, R.id.tb_onedag, "field 'tbOnedag'", RadioButton.class);
    target.tbBuzu = Utils.findRequiredViewAsType(source, R.id.tb_buzu, "field 'tbBuzu'", RadioButton.class);
    target.rgTianshuGroup = Utils.findRequiredViewAsType(source, R.id.rg_tianshu_group, "field 'rgTianshuGroup'", RadioGroup.class);
    target.tbXiaoqi = Utils.findRequiredViewAsType(source, R.id.tb_xiaoqi, "field 'tbXiaoqi'", ToggleButton.class);
    target.setLingshou = Utils.findRequiredViewAsType(source, R.id.set_lingshou, "field 'setLingshou'", ToggleButton.class);
    target.tbChuku = Utils.findRequiredViewAsType(source, R.id.tb_chuku, "field 'tbChuku'", ToggleButton.class);
    target.tbSetSms1 = Utils.findRequiredViewAsType(source, R.id.tb_set_sms1, "field 'tbSetSms1'", RadioButton.class);
    target.tbSetSms2 = Utils.findRequiredViewAsType(source, R.id.tb_set_sms2, "field 'tbSetSms2'", RadioButton.class);
    target.tbSetSms3 = Utils.findRequiredViewAsType(source, R.id.tb_set_sms3, "field 'tbSetSms3'", RadioButton.class);
    target.rgSmsGroup = Utils.findRequiredViewAsType(source, R.id.rg_sms_group, "field 'rgSmsGroup'", RadioGroup.class);
    target.tbOpencardSms = Utils.findRequiredViewAsType(source, R.id.tb_opencard_sms, "field 'tbOpencardSms'", ToggleButton.class);
    target.tbChongzhiSms = Utils.findRequiredViewAsType(source, R.id.tb_chongzhi_sms, "field 'tbChongzhiSms'", ToggleButton.class);
    target.tbChedanSms = Utils.findRequiredViewAsType(source, R.id.tb_chedan_sms, "field 'tbChedanSms'", ToggleButton.class);
    target.tbTixingSms = Utils.findRequiredViewAsType(source, R.id.tb_tixing_sms, "field 'tbTixingSms'", ToggleButton.class);
    // These four radio buttons are bound without a group next to them; the groups setTcGroup and
    // setYhGroup are bound separately further down.
    target.rbDianyuan1 = Utils.findRequiredViewAsType(source, R.id.rb_dianyuan1, "field 'rbDianyuan1'", RadioButton.class);
    target.rbMaoli = Utils.findRequiredViewAsType(source, R.id.rb_maoli, "field 'rbMaoli'", RadioButton.class);
    target.rbYuanjia = Utils.findRequiredViewAsType(source, R.id.rb_yuanjia, "field 'rbYuanjia'", RadioButton.class);
    target.rbYouhui = Utils.findRequiredViewAsType(source, R.id.rb_youhui, "field 'rbYouhui'", RadioButton.class);
    // Only the view reference is bound; no click listener is attached here, so any submit handling
    // has to be set up by the fragment itself.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.setTcGroup = Utils.findRequiredViewAsType(source, R.id.set_tc_group, "field 'setTcGroup'", RadioGroup.class);
    target.setYhGroup = Utils.findRequiredViewAsType(source, R.id.set_yh_group, "field 'setYhGroup'", RadioGroup.class);
    // The cast succeeds only if the layout's view is a NewClearEditText or a subclass of it; a
    // plain EditText under this id makes the constructor throw.
    target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    // This id comes from com.calmeno.tatavet.R, not the com.calmeno.clb.R used for every other field. A
    // layout that lacks this id under that package's R makes the constructor throw.
    target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    // These remaining lookups use com.calmeno.clb.R again, so only layoutAccess depends on the
    // other package's resources.
    target.tbPrintReceipt = Utils.findRequiredViewAsType(source, R.id.tb_print_receipt, "field 'tbPrintReceipt'", ToggleButton.class);
    target.tbVoiceReminder = Utils.findRequiredViewAsType(source, R.id.tb_voice_reminder, "field 'tbVoiceReminder'", ToggleButton.class);
    target.rbLivingYingyee = Utils.findRequiredViewAsType(source, R.id.rb_living_yingyee, "field 'rbLivingYingyee'", RadioButton.class);
    target.rbLivingMaoli = Utils.findRequiredViewAsType(source, R.id.rb_living_maoli, "field 'rbLivingMaoli'", RadioButton.class);
    target.rgLiving = Utils.findRequiredViewAsType(source, R.id.rg_living, "field 'rgLiving'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before the view fields are reset, so a repeated
    // call finds null and throws instead of clearing twice.
    NewTabSysConfigEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigns is reset here so the fragment keeps no references into a
    // view hierarchy that is being torn down. A view added to the constructor needs a matching
    // line in this list, or its reference survives unbind.
    target.tbPassword = null;
    target.tbFushu = null;
    target.tbLingshow = null;
    target.tbMemberprice = null;
    target.tbChedan = null;
    target.tbJiyang1 = null;
    target.tbJiyang2 = null;
    target.rgJiyangGroup = null;
    target.tbOnedag = null;
    target.tbBuzu = null;
    target.rgTianshuGroup = null;
    target.tbXiaoqi = null;
    target.setLingshou = null;
    target.tbChuku = null;
    target.tbSetSms1 = null;
    target.tbSetSms2 = null;
    target.tbSetSms3 = null;
    target.rgSmsGroup = null;
    target.tbOpencardSms = null;
    target.tbChongzhiSms = null;
    target.tbChedanSms = null;
    target.tbTixingSms = null;
    target.rbDianyuan1 = null;
    target.rbMaoli = null;
    target.rbYuanjia = null;
    target.rbYouhui = null;
    target.tvSubmit = null;
    target.setTcGroup = null;
    target.setYhGroup = null;
    target.clearPhone = null;
    target.rlPhone = null;
    target.layoutAccess = null;
    target.tbPrintReceipt = null;
    target.tbVoiceReminder = null;
    target.rbLivingYingyee = null;
    target.rbLivingMaoli = null;
    // After this line the binding holds no target, and the fragment's view fields are all null
    // until a new binding is constructed.
    target.rgLiving = null;
  }
}
