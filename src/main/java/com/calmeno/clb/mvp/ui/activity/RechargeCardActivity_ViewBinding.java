/*
 * Butter Knife view binding for RechargeCardActivity. The constructor looks up each required view
 * by id under a root view, casts it to the field's widget type and stores it in the activity's
 * package-visible fields. unbind later nulls every one of those fields and drops the activity
 * reference. Each binding can be unbound only once, because a second unbind throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class RechargeCardActivity_ViewBinding implements Unbinder {
  private RechargeCardActivity target;

  /**
   * Binds against the activity window's decor view, so ids are searched across the whole window;
   * the content view must already be inflated, or the required lookups fail.
   */
  public RechargeCardActivity_ViewBinding(RechargeCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType throws if the id is missing under source or the view is not of the
   * given class; the quoted field name labels that error.
   */
  public RechargeCardActivity_ViewBinding(RechargeCardActivity target, View source) {
    this.target = target;

    // The navigation bar ids come from the com.calmeno.tatavet R class imported above, while the form
    // ids below use fully qualified com.calmeno.clb R references; each id must exist in the class it
    // is taken from.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.addCardUN = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_u_n, "field 'addCardUN'", TextView.class);
    // These fields are bound as the project's ClearEditText type, so the layout must declare those
    // views as ClearEditText or a subclass for the type check to pass.
    target.addCardCiShu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_ci_shu, "field 'addCardCiShu'", ClearEditText.class);
    target.addCardJE = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_j_e, "field 'addCardJE'", ClearEditText.class);
    target.addCardSongCS = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_song_c_s, "field 'addCardSongCS'", ClearEditText.class);
    target.addCardJES = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_j_e_s, "field 'addCardJES'", ClearEditText.class);
    target.addCardUserTis = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_user_tis, "field 'addCardUserTis'", TextView.class);
    target.addCardUser = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_user, "field 'addCardUser'", TextView.class);
    target.addCardUserLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_user_layout, "field 'addCardUserLayout'", RelativeLayout.class);
    target.addCardLevelTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_level_tv, "field 'addCardLevelTv'", TextView.class);
    target.addCardUserLevel = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_user_level, "field 'addCardUserLevel'", TextView.class);
    target.addCardLevelLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_level_layout, "field 'addCardLevelLayout'", RelativeLayout.class);
    // The seven radio buttons and their group addCardRg are bound separately, so the activity can
    // reach both the individual buttons and the group.
    target.addCardRb1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_rb1, "field 'addCardRb1'", RadioButton.class);
    target.addCardRb2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_rb2, "field 'addCardRb2'", RadioButton.class);
    target.addCardRb3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_rb3, "field 'addCardRb3'", RadioButton.class);
    target.addCardRb4 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_rb4, "field 'addCardRb4'", RadioButton.class);
    target.addCardRb5 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_rb5, "field 'addCardRb5'", RadioButton.class);
    target.addCardRb6 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_rb6, "field 'addCardRb6'", RadioButton.class);
    target.addCardRb7 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_rb7, "field 'addCardRb7'", RadioButton.class);
    target.addCardRg = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_rg, "field 'addCardRg'", RadioGroup.class);
    target.addCardSend = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_send, "field 'addCardSend'", CheckBox.class);
    target.addCardJETotal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_j_e_total, "field 'addCardJETotal'", ClearEditText.class);
    target.addGo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_go, "field 'addGo'", TextView.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_print, "field 'cbPrint'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RechargeCardActivity target = this.target;
    // Guards against a second unbind: once target is cleared, another call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding keeps no reference to the activity afterward.
    this.target = null;

    // Nulling each field lets the views be collected even if the activity object outlives its
    // window; any later access to these fields in the activity sees null.
    target.navBack = null;
    target.navTitle = null;
    target.addCardUN = null;
    target.addCardCiShu = null;
    target.addCardJE = null;
    target.addCardSongCS = null;
    target.addCardJES = null;
    target.addCardUserTis = null;
    target.addCardUser = null;
    target.addCardUserLayout = null;
    target.addCardLevelTv = null;
    target.addCardUserLevel = null;
    target.addCardLevelLayout = null;
    target.addCardRb1 = null;
    target.addCardRb2 = null;
    target.addCardRb3 = null;
    target.addCardRb4 = null;
    target.addCardRb5 = null;
    target.addCardRb6 = null;
    target.addCardRb7 = null;
    target.addCardRg = null;
    target.addCardSend = null;
    target.addCardJETotal = null;
    target.addGo = null;
    target.cbPrint = null;
  }
}
