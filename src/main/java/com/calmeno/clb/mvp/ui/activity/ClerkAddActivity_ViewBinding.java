/*
 * Connects ClerkAddActivity's fields and its click handler to views in a layout, and detaches them
 * again. The constructor looks up each id under source and stores nine views in target fields. It
 * gives five views a debouncing listener that forwards to target.click, and keeps those five in
 * the view7f fields so unbind can later remove their listeners. unbind clears both the fields and
 * the listeners, and it may run only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class ClerkAddActivity_ViewBinding implements Unbinder {
  private ClerkAddActivity target;

  private View view7f0903a3;

  private View view7f090396;

  private View view7f0900f9;

  private View view7f090392;

  private View view7f090a0b;

  public ClerkAddActivity_ViewBinding(ClerkAddActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found; the layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ClerkAddActivity_ViewBinding(final ClerkAddActivity target, View source) {
    this.target = target;

    View view;
    // Title and back button come from com.calmeno.tatavet.R while the form fields use com.calmeno.clb.R,
    // so the ids live in two resource packages.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class, and the quoted text names the field in that message.
    target.cetName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clerk_name, "field 'cetName'", ClearEditText.class);
    target.cetLoginName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clerk_login_name, "field 'cetLoginName'", ClearEditText.class);
    target.cetPwd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clerk_pwd, "field 'cetPwd'", ClearEditText.class);
    target.cetPwdConfirm = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clerk_pwd_confirm, "field 'cetPwdConfirm'", ClearEditText.class);
    // clerk_level is both a field and a click target, so one findRequiredView result is cast into
    // tvLevel and also given the listener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.clerk_level, "field 'tvLevel' and method 'click'");
    target.tvLevel = Utils.castView(view, com.calmeno.clb.R.id.clerk_level, "field 'tvLevel'", TextView.class);
    view7f090396 = view;
    // The debouncing listener drops clicks that follow too closely on an accepted one, so a quick
    // double tap reaches target.click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.clerk_shop, "field 'tvShop' and method 'click'");
    target.tvShop = Utils.castView(view, com.calmeno.clb.R.id.clerk_shop, "field 'tvShop'", TextView.class);
    view7f0903a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tbLock = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clerk_lock, "field 'tbLock'", ToggleButton.class);
    target.lockLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.lock_layout, "field 'lockLayout'", RelativeLayout.class);
    // add_level_go and clerk_go have no field in the activity; their views are kept here only so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_level_go, "method 'click'");
    view7f0900f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.clerk_go, "method 'click'");
    view7f090392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClerkAddActivity target = this.target;
    // A second unbind finds target already null and throws, which makes the binding strictly
    // single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.cetName = null;
    target.cetLoginName = null;
    target.cetPwd = null;
    target.cetPwdConfirm = null;
    target.tvLevel = null;
    target.tvShop = null;
    target.tbLock = null;
    target.lockLayout = null;

    // The anonymous listeners hold target, so they are removed here and the view references
    // dropped, letting the activity be released.
    view7f090396.setOnClickListener(null);
    view7f090396 = null;
    view7f0903a3.setOnClickListener(null);
    view7f0903a3 = null;
    view7f0900f9.setOnClickListener(null);
    view7f0900f9 = null;
    view7f090392.setOnClickListener(null);
    view7f090392 = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
