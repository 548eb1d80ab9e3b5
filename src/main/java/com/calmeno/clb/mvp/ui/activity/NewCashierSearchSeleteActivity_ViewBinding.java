/*
 * Binds NewCashierSearchSeleteActivity's view fields to views found under a root view, and sends
 * clicks on two of them to the activity's click handler; unbind later clears all of it. Each field
 * is looked up as a required view, so a layout missing one of these ids fails at bind time instead
 * of leaving a null field. The two clickable views are kept in their own fields so unbind can
 * detach their listeners after the activity's fields are nulled. A binding can be used only once:
 * unbind must run exactly once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewCashierSearchSeleteActivity_ViewBinding implements Unbinder {
  private NewCashierSearchSeleteActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View seleteBottomView;

  private View clearView;

  /**
   * Uses the window's decor view as the root for lookups, so the activity's content must already
   * be set when this runs.
   */
  public NewCashierSearchSeleteActivity_ViewBinding(NewCashierSearchSeleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCashierSearchSeleteActivity_ViewBinding(final NewCashierSearchSeleteActivity target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    View view;
    // These ids come from com.calmeno.clb.R while the fields above use com.calmeno.tatavet.R; each id must
    // exist in the layout either way. Both clickable views call the same onViewClicked, which
    // tells them apart by the View it receives, and DebouncingOnClickListener drops rapid repeat
    // taps.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_selete_bottom, "field 'tvSeleteBottom' and method 'onViewClicked'");
    target.tvSeleteBottom = Utils.castView(view, com.calmeno.clb.R.id.tv_selete_bottom, "field 'tvSeleteBottom'", TextView.class);
    seleteBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, com.calmeno.clb.R.id.tv_clear, "field 'tvClear'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlButtom = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_buttom, "field 'rlButtom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewCashierSearchSeleteActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.tvSeleteBottom = null;
    target.tvClear = null;
    target.tvSubmit = null;
    target.rlButtom = null;

    seleteBottomView.setOnClickListener(null);
    seleteBottomView = null;
    clearView.setOnClickListener(null);
    clearView = null;

  }
}
