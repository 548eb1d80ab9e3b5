// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds twenty view fields of the member form, including a pet block and a password row, and
 * routes clicks on twelve views to the activity's single onClick. Each click view is also held in
 * its own field here so unbind can take its listener off.
 */
public class MemberAddActivity_ViewBinding implements Unbinder {
  private MemberAddActivity target;

  /**
   * These twelve view fields are used only by unbind; the activity does not see them.
   */
  private View view7f091b45;

  private View view7f0900a6;

  private View view7f0900a5;

  private View view7f0900a7;

  private View view7f0900a4;

  private View view7f0918a9;

  private View view7f091b4f;

  private View view7f091b68;

  private View view7f091b69;

  private View view7f091b50;

  private View view7f091b51;

  private View view7f090a0b;

  @UiThread
  public MemberAddActivity_ViewBinding(MemberAddActivity target) {
    // Uses the window's decor view as the root to search, so it must run after the activity's
    // content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberAddActivity_ViewBinding(final MemberAddActivity target, View source) {
    this.target = target;

    View view;
    // nav_title, and nav_back further down, are looked up through the imported R class, while
    // every other id is written out with com.calmeno.clb.R; changing an id means editing it in the
    // matching class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    // A missing id, or a view of another class, throws at bind time with the field named, so a
    // layout lacking any one of these views cannot be bound.
    target.etUser = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.member_add_user, "field 'etUser'", ClearEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.member_add_phone, "field 'etPhone'", ClearEditText.class);
    // etLevel, etSex, etBirthday, etPetSex and etPetJueYu are bound as TextView and the other text
    // fields as ClearEditText, so code using them must use the matching type.
    target.etLevel = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.member_add_level, "field 'etLevel'", TextView.class);
    target.etSex = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.member_add_sex, "field 'etSex'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.member_add_address, "field 'etAddress'", ClearEditText.class);
    target.etBirthday = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.member_add_birthday, "field 'etBirthday'", TextView.class);
    target.etNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.member_add_note, "field 'etNote'", ClearEditText.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.member_y_e, "field 'toggleButton'", ToggleButton.class);
    target.etPetName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.member_pet_name, "field 'etPetName'", ClearEditText.class);
    // member_pet_birthday is the one view that is both a field (etPetBirthday) and a click target;
    // it is found once, cast into the field and then given a listener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.member_pet_birthday, "field 'etPetBirthday' and method 'onClick'");
    target.etPetBirthday = Utils.castView(view, com.calmeno.clb.R.id.member_pet_birthday, "field 'etPetBirthday'", TextView.class);
    view7f091b45 = view;
    // The debouncing listener drops a click that arrives before the main thread has run again
    // after the previous one, which also blocks a quick tap on a second bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same onClick, which must branch on the view it receives.
        target.onClick(p0);
      }
    });
    target.etPetSex = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.member_pet_sex, "field 'etPetSex'", TextView.class);
    target.etPetType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.member_pet_type, "field 'etPetType'", ClearEditText.class);
    target.etPetMao = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.member_pet_mao, "field 'etPetMao'", ClearEditText.class);
    target.etPetHeight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.member_pet_height, "field 'etPetHeight'", ClearEditText.class);
    target.etPetWeight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.member_pet_weight, "field 'etPetWeight'", ClearEditText.class);
    target.etPetJueYu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.member_pet_jueyu, "field 'etPetJueYu'", TextView.class);
    // mPetLayout and layoutPass are bound like any other field, and every view inside them is
    // looked up from the same source, so they must be in the layout even when hidden.
    target.mPetLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.member_add_pet_layout, "field 'mPetLayout'", LinearLayout.class);
    target.layoutPass = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.member_add_pwd_layout, "field 'layoutPass'", RelativeLayout.class);
    target.cetPass = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.member_add_pwd, "field 'cetPass'", ClearEditText.class);
    // From here on the views are click targets only; the activity keeps no field for them.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.member_add_level_layout, "method 'onClick'");
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.member_add_level_add, "method 'onClick'");
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.member_add_sex_layout, "method 'onClick'");
    view7f0900a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.member_add_birthday_layout, "method 'onClick'");
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // submit_user and, further down, submit_user_pet both go to onClick like the rest, so any
    // difference between the two submits lies in that method.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.submit_user, "method 'onClick'");
    view7f0918a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.member_add_pet, "method 'onClick'");
    view7f091b4f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.member_add_pet_sex_layout, "method 'onClick'");
    view7f091b68 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.member_add_pet_jue_yu_layout, "method 'onClick'");
    view7f091b69 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.submit_user_pet, "method 'onClick'");
    view7f091b50 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.member_add_pet_text, "method 'onClick'");
    view7f091b51 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back navigation also goes through onClick; no other handler is set for it here.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onClick'");
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared so the writes below still reach
    // the activity; calling unbind again throws.
    MemberAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the twenty fields lets the activity drop its references to the views once bindings
    // are cleared.
    target.tvTitle = null;
    target.etUser = null;
    target.etPhone = null;
    target.etLevel = null;
    target.etSex = null;
    target.etAddress = null;
    target.etBirthday = null;
    target.etNote = null;
    target.toggleButton = null;
    target.etPetName = null;
    target.etPetBirthday = null;
    target.etPetSex = null;
    target.etPetType = null;
    target.etPetMao = null;
    target.etPetHeight = null;
    target.etPetWeight = null;
    target.etPetJueYu = null;
    target.mPetLayout = null;
    target.layoutPass = null;
    target.cetPass = null;

    // Each listener is removed and its view reference dropped; the views themselves stay in the
    // layout.
    view7f091b45.setOnClickListener(null);
    view7f091b45 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
    view7f0918a9.setOnClickListener(null);
    view7f0918a9 = null;
    view7f091b4f.setOnClickListener(null);
    view7f091b4f = null;
    view7f091b68.setOnClickListener(null);
    view7f091b68 = null;
    view7f091b69.setOnClickListener(null);
    view7f091b69 = null;
    view7f091b50.setOnClickListener(null);
    view7f091b50 = null;
    view7f091b51.setOnClickListener(null);
    view7f091b51 = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
