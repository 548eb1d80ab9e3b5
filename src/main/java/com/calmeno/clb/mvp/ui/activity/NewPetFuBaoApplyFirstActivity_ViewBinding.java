/*
 * Binds NewPetFuBaoApplyFirstActivity's view fields and click handlers. The constructor looks each
 * view up by id in a root view and stores it in its field. It also routes clicks on five views to
 * onViewClicked through debouncing listeners and keeps those views in its own fields, because
 * unbind must later clear the listeners. A required lookup fails with an exception naming the
 * field or method when the id is missing from the layout. unbind reverses everything and may be
 * called only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

/**
 * target is non-null from construction until unbind, which uses null to detect a second call.
 */
public class NewPetFuBaoApplyFirstActivity_ViewBinding implements Unbinder {
  private NewPetFuBaoApplyFirstActivity target;

  private View view2131300787;

  private View view2131301272;

  private View view2131301393;

  private View view2131299704;

  private View view2131299686;

  /**
   * Uses the window's decor view as the root when no root is given.
   */
  public NewPetFuBaoApplyFirstActivity_ViewBinding(NewPetFuBaoApplyFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPetFuBaoApplyFirstActivity_ViewBinding(final NewPetFuBaoApplyFirstActivity target,
      View source) {
    this.target = target;

    // Reused as a scratch variable for each view that needs both a field and a click listener.
    View view;
    // These two ids come from the com.calmeno.tatavet R class, like the activity's own annotations,
    // while the form ids come from com.calmeno.clb.R.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearAccount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_account, "field 'clearAccount'", NewClearEditText.class);
    // Found as a plain View first so the same view can be cast into the field and also receive a
    // listener; the description string appears in the error when the id is missing.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_license_type, "field 'tvLicenseType' and method 'onViewClicked'");
    target.tvLicenseType = Utils.castView(view, com.calmeno.clb.R.id.tv_license_type, "field 'tvLicenseType'", TextView.class);
    view2131301272 = view;
    // Forwards the click to onViewClicked, which switches on the view id; the debouncing base
    // filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    target.clearShanghuName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_shanghu_name, "field 'clearShanghuName'", NewClearEditText.class);
    target.clearFarenName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_faren_name, "field 'clearFarenName'", NewClearEditText.class);
    target.clearFarenPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_faren_phone, "field 'clearFarenPhone'", NewClearEditText.class);
    // Same pattern as the license-type view: an area field plus a click that opens the address
    // popup.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, com.calmeno.clb.R.id.tv_area, "field 'tvArea'", TextView.class);
    view2131300787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_address, "field 'clearAddress'", NewClearEditText.class);
    target.rlParent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
    // The Next button and the two info icons have no field; they are looked up only to attach a
    // listener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_next, "method 'onViewClicked'");
    view2131301393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rntv_shanghu_name, "method 'onViewClicked'");
    view2131299704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rntv_phone, "method 'onViewClicked'");
    view2131299686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field so the activity no longer refers to its views, then clears each stored
   * listener before dropping the view.
   */
  @Override
  public void unbind() {
    NewPetFuBaoApplyFirstActivity target = this.target;
    // A second unbind fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearAccount = null;
    target.tvLicenseType = null;
    target.clearName = null;
    target.clearShanghuName = null;
    target.clearFarenName = null;
    target.clearFarenPhone = null;
    target.tvArea = null;
    target.clearAddress = null;
    target.rlParent = null;
    target.clearPhone = null;

    // Removing the listener drops its reference to the activity held by the view.
    view2131301272.setOnClickListener(null);
    view2131301272 = null;
    view2131300787.setOnClickListener(null);
    view2131300787 = null;
    view2131301393.setOnClickListener(null);
    view2131301393 = null;
    view2131299704.setOnClickListener(null);
    view2131299704 = null;
    view2131299686.setOnClickListener(null);
    view2131299686 = null;
  }
}
