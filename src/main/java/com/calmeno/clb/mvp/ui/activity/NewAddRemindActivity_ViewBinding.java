/*
 * Connects views in a NewAddRemindActivity layout to that activity's fields and sends clicks on
 * six views to its single onViewClicked method. The constructor searches under a root view for
 * each id and casts the match to the field's declared type. Every clickable view is also kept in a
 * private field so that unbind can remove its listener later. unbind clears the activity's view
 * fields and listeners, and it works only once, because it drops the target reference before doing
 * anything else.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class NewAddRemindActivity_ViewBinding implements Unbinder {
  private NewAddRemindActivity target;

  /**
   * The six View fields keep the clickable views for one reason: unbind needs them to detach each
   * listener. The fields are named as they stand.
   */
  private View view2131296885;

  private View view2131296951;

  private View view2131297257;

  private View view2131297320;

  private View view2131297344;

  private View view2131297348;

  public NewAddRemindActivity_ViewBinding(NewAddRemindActivity target) {
    // With only the activity given, the search starts at its window's decor view, so every
    // required id has to be somewhere in the activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public NewAddRemindActivity_ViewBinding(final NewAddRemindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different class; the
    // quoted text names the field in that error.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Several ids come from com.calmeno.clb.R rather than com.calmeno.tatavet.R, so both resource classes
    // must hold matching ids for this layout.
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.clearName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
    target.clearNickname = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_nickname, "field 'clearNickname'", NewClearEditText.class);
    // tvPet is both a field and a click target. It is found as a plain View, checked as a TextView
    // by castView, and stored so unbind can detach its listener. The message names both uses.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_pet, "field 'tvPet' and method 'onViewClicked'");
    target.tvPet = Utils.castView(view, com.calmeno.clb.R.id.tv_pet, "field 'tvPet'", TextView.class);
    view2131297320 = view;
    // ButterKnife's debouncing listener drops further clicks from any such listener until the main
    // thread re-enables them, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so onViewClicked has to tell
        // the six sources apart by that argument.
        target.onViewClicked(p0);
      }
    });
    target.viewLinePet = Utils.findRequiredView(source, com.calmeno.clb.R.id.view_line_pet, "field 'viewLinePet'");
    target.viewLineNickname = Utils.findRequiredView(source, com.calmeno.clb.R.id.view_line_nickname, "field 'viewLineNickname'");
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_project, "field 'tvProject' and method 'onViewClicked'");
    target.tvProject = Utils.castView(view, com.calmeno.clb.R.id.tv_project, "field 'tvProject'", TextView.class);
    view2131297344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131297348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.rlSousuo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    target.llSendMsg = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_send_msg, "field 'llSendMsg'", LinearLayout.class);
    // This button has no field, only a listener. The activity sees it only as the argument to
    // onViewClicked.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_sms_btn, "method 'onViewClicked'");
    view2131297257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_wx_btn, "method 'onViewClicked'");
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_del_btn, "method 'onViewClicked'");
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAddRemindActivity target = this.target;
    // A second unbind finds the target already null and throws here, not failing partway through
    // the clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the guard above holds even if a later step throws.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.clearSerach = null;
    target.clearName = null;
    target.clearPhone = null;
    target.clearNickname = null;
    target.tvPet = null;
    target.viewLinePet = null;
    target.viewLineNickname = null;
    target.tvProject = null;
    target.tvTime = null;
    target.tvAdd = null;
    target.rlSousuo = null;
    target.llSendMsg = null;

    // Each listener captured the activity, so removing it lets the views stop referencing the
    // activity once unbound.
    view2131297320.setOnClickListener(null);
    view2131297320 = null;
    view2131297344.setOnClickListener(null);
    view2131297344 = null;
    view2131297348.setOnClickListener(null);
    view2131297348 = null;
    view2131297257.setOnClickListener(null);
    view2131297257 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
  }
}
