/*
 * Connects an activity's form views to fields of a NewTabAddManagerActivity and sends clicks on
 * four of them to its onViewClicked. The constructor looks up each view by id under a root view
 * and casts it to the widget type the field expects. A missing view or a wrong type fails at once,
 * before the activity can use a half-filled set of fields. The four clickable views are also kept
 * in private fields, because unbind needs them to detach their listeners. unbind may run only
 * once; after it, every bound field on the activity is null again.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class NewTabAddManagerActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; a null value marks the bindings as already cleared.
   */
  private NewTabAddManagerActivity target;

  /**
   * Held only so unbind can take the click listener off this view; the activity gets its own
   * reference through navBack.
   */
  private View view7f090a0b;

  private View view7f091369;

  private View view7f091299;

  private View view7f09038b;

  /**
   * Looks views up under the window's decor view, so the activity's layout must already be set, or
   * the required lookups below throw.
   */
  public NewTabAddManagerActivity_ViewBinding(NewTabAddManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewTabAddManagerActivity_ViewBinding(final NewTabAddManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the description string names both the
    // field and the method, so the error message says what needed the view.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    // The debouncing listener ignores further clicks until the main thread has re-enabled it, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, so onViewClicked has to tell them apart
        // by the id of p0.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept here, since
    // unbind has no listener to remove from them.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearProductName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_product_name, "field 'clearProductName'", NewClearEditText.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_juese, "field 'tvJuese' and method 'onViewClicked'");
    target.tvJuese = Utils.castView(view, com.calmeno.clb.R.id.tv_juese, "field 'tvJuese'", TextView.class);
    // The listener below is set on the same view that was cast into tvJuese, so the field and the
    // click target are one object.
    view7f091369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_dianpu, "field 'tvDianpu' and method 'onViewClicked'");
    target.tvDianpu = Utils.castView(view, com.calmeno.clb.R.id.tv_dianpu, "field 'tvDianpu'", TextView.class);
    view7f091299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearPassword = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_password, "field 'clearPassword'", NewClearEditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.clear_yy, "field 'clearYy' and method 'onViewClicked'");
    target.clearYy = Utils.castView(view, com.calmeno.clb.R.id.clear_yy, "field 'clearYy'", TextView.class);
    view7f09038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlYy = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_yy, "field 'rlYy'", RelativeLayout.class);
    target.clearTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_time, "field 'clearTime'", NewClearEditText.class);
    target.rlTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.clearLogin = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_login, "field 'clearLogin'", NewClearEditText.class);
    target.rlLogin = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    target.rlState = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    // The group and each of its three buttons are bound on their own, so the activity can read the
    // checked state from the group or set a single button directly.
    target.rgState = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rg_state, "field 'rgState'", RadioGroup.class);
    target.rbNormal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rb_normal, "field 'rbNormal'", RadioButton.class);
    target.rbLock = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rb_lock, "field 'rbLock'", RadioButton.class);
    target.rbLeave = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rb_leave, "field 'rbLeave'", RadioButton.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the field clearing below after this.target
    // is nulled; a second call finds null and throws.
    NewTabAddManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearProductName = null;
    target.clearPhone = null;
    target.tvJuese = null;
    target.tvDianpu = null;
    target.clearPassword = null;
    target.tvSubmit = null;
    target.rlPassword = null;
    target.clearYy = null;
    target.rlYy = null;
    target.clearTime = null;
    target.rlTime = null;
    target.clearLogin = null;
    target.rlLogin = null;
    target.rlState = null;
    target.rgState = null;
    target.rbNormal = null;
    target.rbLock = null;
    target.rbLeave = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so the views no
    // longer keep it alive.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f091369.setOnClickListener(null);
    view7f091369 = null;
    view7f091299.setOnClickListener(null);
    view7f091299 = null;
    view7f09038b.setOnClickListener(null);
    view7f09038b = null;
  }
}
