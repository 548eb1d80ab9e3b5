/*
 * Looks up the order-management screen's views in a root view, stores each one in the activity's
 * fields, and sends clicks on navBack, navRight, tvResetEnd and tvConfirmEnd to the activity's
 * single onViewClicked handler. The constructor does every lookup at once and throws if a required
 * id is missing or has the wrong type. unbind reverses this: it nulls every field and detaches the
 * four listeners. The ids come from two R classes, com.calmeno.tatavet.R and com.calmeno.clb.R.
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

import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MeituanOrderManageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private MeituanOrderManageActivity target;

  /**
   * The clickable views are kept here separately so unbind can still remove their listeners after
   * it has set the activity's own fields to null.
   */
  private View navBackView;

  private View navRightView;

  private View tvResetEndView;

  private View tvConfirmEndView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set;
   * otherwise the required lookups find nothing and throw.
   */
  public MeituanOrderManageActivity_ViewBinding(MeituanOrderManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeituanOrderManageActivity_ViewBinding(final MeituanOrderManageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, with the field and method
    // names in the message. castView then checks the type before the view is assigned.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread resets its
    // shared enabled flag. A rapid double tap on this or any other debounced view therefore
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this handler, which has to tell them apart by the id of
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    navRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and type-checked in one call and are not kept
    // here, because unbind only needs to null their fields.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.layoutAccessTis = Utils.findRequiredViewAsType(source, R.id.layout_access_tis, "field 'layoutAccessTis'", TextView.class);
    target.layoutAccessNew = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.layout_access_new, "field 'layoutAccessNew'", RelativeLayout.class);
    target.tvRightClass = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_class, "field 'tvRightClass'", TextView.class);
    target.rlClass = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
    target.tvRightFlowlayoutClass = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_class, "field 'tvRightFlowlayoutClass'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd' and method 'onViewClicked'");
    target.tvResetEnd = Utils.castView(view, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    tvResetEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd' and method 'onViewClicked'");
    target.tvConfirmEnd = Utils.castView(view, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    tvConfirmEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
  }

  @Override
  public void unbind() {
    MeituanOrderManageActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.llContent = null;
    target.layoutAccessTis = null;
    target.layoutAccessNew = null;
    target.tvRightClass = null;
    target.rlClass = null;
    target.tvRightFlowlayoutClass = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.drawerContent = null;
    target.drawerLayout = null;

    // Listeners are removed through the stored references, since the activity's fields were
    // already set to null above.
    navBackView.setOnClickListener(null);
    navBackView = null;
    navRightView.setOnClickListener(null);
    navRightView = null;
    tvResetEndView.setOnClickListener(null);
    tvResetEndView = null;
    tvConfirmEndView.setOnClickListener(null);
    tvConfirmEndView = null;
  }
}
