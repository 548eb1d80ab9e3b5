/*
 * Wires the member edit screen's views into MemberEditActivity's fields and sends clicks on
 * thirteen views to its single onClick(View) method, using ButterKnife's Unbinder. The constructor
 * finds each view by id under the source view and casts it to the field's type. For each clickable
 * view it also keeps the view in a private field so unbind can detach the listener later. unbind
 * does the reverse once: it nulls every field it set on the activity and clears each stored
 * listener. The one-argument constructor searches the window's decor view, so it must run after
 * the activity's content view is set.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.ListViewForScrollView;

public class MemberEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that bindings were
   * already cleared.
   */
  private MemberEditActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; views bound only as
   * fields get no entry of their own.
   */
  private View submitUserView;

  private View petBirthdayView;

  private View editSexLayoutView;

  private View editBirthdayLayoutView;

  private View editLevelLayoutView;

  private View submitPetView;

  private View addPetSexLayoutView;

  private View addPetJueYuLayoutView;

  private View editPetView;

  private View editPetTextView;

  private View editChangeView;

  private View editZkView;

  private View navBackView;

  public MemberEditActivity_ViewBinding(MemberEditActivity target) {
    // The decor view is the search root, so every id below must exist somewhere in the activity's
    // window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MemberEditActivity_ViewBinding(final MemberEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description when the id is
    // absent, so a layout without submit_user fails at bind time instead of leaving button null.
    view = Utils.findRequiredView(source, R.id.submit_user, "field 'button' and method 'onClick'");
    // castView throws if the found view is not a Button; the same view object is then kept for
    // listener removal in unbind.
    target.button = Utils.castView(view, R.id.submit_user, "field 'button'", Button.class);
    submitUserView = view;
    // Every listener forwards to the same target.onClick, so the activity must tell clicks apart
    // by the id of v; DebouncingOnClickListener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Fields with no click handler are found and type-checked in one call, and no extra view
    // reference is kept for them.
    target.listView = Utils.findRequiredViewAsType(source, R.id.member_pet_edit_list, "field 'listView'", ListViewForScrollView.class);
    target.mPetLayout = Utils.findRequiredViewAsType(source, R.id.member_add_pet_layout, "field 'mPetLayout'", LinearLayout.class);
    // nav_title and nav_back are resolved through com.calmeno.tatavet.R, while the other ids use
    // com.calmeno.clb.R; both must resolve to views in this window.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'tvTitle'", TextView.class);
    target.etPetName = Utils.findRequiredViewAsType(source, R.id.member_pet_name, "field 'etPetName'", ClearEditText.class);
    target.etPetSex = Utils.findRequiredViewAsType(source, R.id.member_pet_sex, "field 'etPetSex'", TextView.class);
    // etPetBirthday is both a field and a click target, so it follows the find, cast and store
    // pattern instead of findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.member_pet_birthday, "field 'etPetBirthday' and method 'onClick'");
    target.etPetBirthday = Utils.castView(view, R.id.member_pet_birthday, "field 'etPetBirthday'", TextView.class);
    petBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPetType = Utils.findRequiredViewAsType(source, R.id.member_pet_type, "field 'etPetType'", ClearEditText.class);
    target.etPetJueYu = Utils.findRequiredViewAsType(source, R.id.member_pet_jueyu, "field 'etPetJueYu'", TextView.class);
    target.etPetHeight = Utils.findRequiredViewAsType(source, R.id.member_pet_height, "field 'etPetHeight'", ClearEditText.class);
    target.etPetWeight = Utils.findRequiredViewAsType(source, R.id.member_pet_weight, "field 'etPetWeight'", ClearEditText.class);
    target.etPetMao = Utils.findRequiredViewAsType(source, R.id.member_pet_mao, "field 'etPetMao'", ClearEditText.class);
    target.layoutPass = Utils.findRequiredViewAsType(source, R.id.member_edit_pwd_layout, "field 'layoutPass'", RelativeLayout.class);
    target.cetPass = Utils.findRequiredViewAsType(source, R.id.member_edit_pwd, "field 'cetPass'", ClearEditText.class);
    target.etUser = Utils.findRequiredViewAsType(source, R.id.member_edit_user, "field 'etUser'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.member_edit_phone, "field 'etPhone'", ClearEditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.member_edit_sex, "field 'tvSex'", TextView.class);
    target.etBirthday = Utils.findRequiredViewAsType(source, R.id.member_edit_birthday, "field 'etBirthday'", TextView.class);
    target.tbYuEr = Utils.findRequiredViewAsType(source, R.id.member_y_e, "field 'tbYuEr'", ToggleButton.class);
    target.etLevel = Utils.findRequiredViewAsType(source, R.id.member_edit_level, "field 'etLevel'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.member_edit_address, "field 'etAddress'", ClearEditText.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.member_edit_note, "field 'etNote'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.member_edit_sex_layout, "field 'layoutSex' and method 'onClick'");
    target.layoutSex = Utils.castView(view, R.id.member_edit_sex_layout, "field 'layoutSex'", RelativeLayout.class);
    editSexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_edit_birthday_layout, "field 'layoutBirthday' and method 'onClick'");
    target.layoutBirthday = Utils.castView(view, R.id.member_edit_birthday_layout, "field 'layoutBirthday'", RelativeLayout.class);
    editBirthdayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutYuEr = Utils.findRequiredViewAsType(source, R.id.member_edit_y_e_layout, "field 'layoutYuEr'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.member_edit_level_layout, "field 'layoutLevel' and method 'onClick'");
    target.layoutLevel = Utils.castView(view, R.id.member_edit_level_layout, "field 'layoutLevel'", RelativeLayout.class);
    editLevelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.member_edit_address_layout, "field 'layoutAddress'", RelativeLayout.class);
    target.layoutNote = Utils.findRequiredViewAsType(source, R.id.member_edit_note_layout, "field 'layoutNote'", RelativeLayout.class);
    // From here on the views are click-only: they get no activity field, just a stored reference
    // that unbind uses.
    view = Utils.findRequiredView(source, R.id.submit_pet, "method 'onClick'");
    submitPetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_add_pet_sex_layout, "method 'onClick'");
    addPetSexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_add_pet_jue_yu_layout, "method 'onClick'");
    addPetJueYuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_edit_pet, "method 'onClick'");
    editPetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_edit_pet_text, "method 'onClick'");
    editPetTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_edit_change, "method 'onClick'");
    editChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_edit_zk, "method 'onClick'");
    editZkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button reuses the same onClick, so the activity's id switch must also cover
    // nav_back.
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "method 'onClick'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // touching the activity again.
    MemberEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops the activity object from holding the view tree after
    // unbinding.
    target.button = null;
    target.listView = null;
    target.mPetLayout = null;
    target.tvTitle = null;
    target.etPetName = null;
    target.etPetSex = null;
    target.etPetBirthday = null;
    target.etPetType = null;
    target.etPetJueYu = null;
    target.etPetHeight = null;
    target.etPetWeight = null;
    target.etPetMao = null;
    target.layoutPass = null;
    target.cetPass = null;
    target.etUser = null;
    target.etPhone = null;
    target.tvSex = null;
    target.etBirthday = null;
    target.tbYuEr = null;
    target.etLevel = null;
    target.etAddress = null;
    target.etNote = null;
    target.layoutSex = null;
    target.layoutBirthday = null;
    target.layoutYuEr = null;
    target.layoutLevel = null;
    target.layoutAddress = null;
    target.layoutNote = null;

    // Each anonymous listener captures target, so a view still holding one would keep the activity
    // reachable. None of these fields can be null here, because the constructor either assigned
    // all of them or threw.
    submitUserView.setOnClickListener(null);
    submitUserView = null;
    petBirthdayView.setOnClickListener(null);
    petBirthdayView = null;
    editSexLayoutView.setOnClickListener(null);
    editSexLayoutView = null;
    editBirthdayLayoutView.setOnClickListener(null);
    editBirthdayLayoutView = null;
    editLevelLayoutView.setOnClickListener(null);
    editLevelLayoutView = null;
    submitPetView.setOnClickListener(null);
    submitPetView = null;
    addPetSexLayoutView.setOnClickListener(null);
    addPetSexLayoutView = null;
    addPetJueYuLayoutView.setOnClickListener(null);
    addPetJueYuLayoutView = null;
    editPetView.setOnClickListener(null);
    editPetView = null;
    editPetTextView.setOnClickListener(null);
    editPetTextView = null;
    editChangeView.setOnClickListener(null);
    editChangeView = null;
    editZkView.setOnClickListener(null);
    editZkView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
