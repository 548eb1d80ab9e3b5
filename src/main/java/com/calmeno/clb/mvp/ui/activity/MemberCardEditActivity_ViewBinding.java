/*
 * Binds MemberCardEditActivity's @BindView fields and routes clicks to its onViewClicked method.
 * The constructor finds each view in the source hierarchy, casts it to the field's type and
 * assigns it. The four clickable views are also kept in fields so unbind can remove their
 * listeners. unbind clears the activity's fields and those listeners and may run only once per
 * binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberCardEditActivity_ViewBinding implements Unbinder {
  private MemberCardEditActivity target;

  private View view7f090a0b;

  private View view7f091669;

  private View view7f0911cf;

  private View view7f0912b5;

  public MemberCardEditActivity_ViewBinding(MemberCardEditActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberCardEditActivity_ViewBinding(final MemberCardEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    // DebouncingOnClickListener filters rapid repeat clicks, then passes the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener because onViewClicked does not list nav_title; the same holds for
    // the rows, refreshLayout and tvPrint, whose click comes from AppUtils instead.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_valid_type, "field 'tvValidType' and method 'onViewClicked'");
    target.tvValidType = Utils.castView(view, com.calmeno.clb.R.id.tv_valid_type, "field 'tvValidType'", TextView.class);
    view7f091669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_begin, "field 'tvBegin' and method 'onViewClicked'");
    target.tvBegin = Utils.castView(view, com.calmeno.clb.R.id.tv_begin, "field 'tvBegin'", TextView.class);
    view7f0911cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlStart = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, com.calmeno.clb.R.id.tv_end, "field 'tvEnd'", TextView.class);
    view7f0912b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    target.rlTimeDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_time_day, "field 'rlTimeDay'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_print, "field 'tvPrint'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberCardEditActivity target = this.target;
    // A second call throws because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvValidType = null;
    target.tvBegin = null;
    target.rlStart = null;
    target.tvEnd = null;
    target.rlEnd = null;
    target.rlTimeDay = null;
    target.refreshLayout = null;
    target.tvPrint = null;

    // Removing the listeners stops these views from holding inner listeners that refer to the
    // activity after unbinding.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f091669.setOnClickListener(null);
    view7f091669 = null;
    view7f0911cf.setOnClickListener(null);
    view7f0911cf = null;
    view7f0912b5.setOnClickListener(null);
    view7f0912b5 = null;
  }
}
