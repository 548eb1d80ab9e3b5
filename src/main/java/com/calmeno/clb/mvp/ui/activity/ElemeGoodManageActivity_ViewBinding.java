/*
 * Finds the views of the good-management screen under one root view and stores them in the target
 * activity. These include a search field, a filter drawer with two TagFlowLayouts, a
 * MagicIndicator and a NoScrollViewPager. Clicks on seven views (back, nav_right, tv_filt,
 * ll_tongbu, ll_add_good and the drawer's reset and confirm) all go to the activity's
 * onViewClicked. The instance keeps the target and those seven views until unbind, which clears
 * the activity's fields and removes the listeners; a second unbind throws.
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
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ElemeGoodManageActivity_ViewBinding implements Unbinder {
  private ElemeGoodManageActivity target;

  /**
   * One field for each clickable view, kept so unbind can detach its listener after the activity's
   * own references are cleared.
   */
  private View viewNavBack;

  private View viewNavRight;

  private View viewTvFilt;

  private View viewLlTongbu;

  private View viewLlAddGood;

  private View viewTvResetEnd;

  private View viewTvConfirmEnd;

  /**
   * Searches from the window's decor view, so setContentView must already have run or the first
   * required lookup throws IllegalStateException.
   */
  public ElemeGoodManageActivity_ViewBinding(ElemeGoodManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any root that contains all the ids below; each missing id or mismatched type
   * aborts construction with an exception that names the field.
   */
  public ElemeGoodManageActivity_ViewBinding(final ElemeGoodManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    viewNavBack = view;
    // Each debounced listener captures target and forwards to the same handler. A click arriving
    // before the re-enable step posted by a previous debounced click has run is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // nav_right is clickable on this screen, so it is looked up with findRequiredView and kept for
    // listener removal, not just cast into a field.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    viewNavRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_filt, "field 'tvFilt' and method 'onViewClicked'");
    target.tvFilt = Utils.castView(view, com.calmeno.clb.R.id.tv_filt, "field 'tvFilt'", TextView.class);
    viewTvFilt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // clear_serach and layout_access_tis are resolved through the imported com.calmeno.tatavet.R,
    // unlike the fully qualified com.calmeno.clb.R ids around them.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.rlSousuo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    target.layoutAccessTis = Utils.findRequiredViewAsType(source, R.id.layout_access_tis, "field 'layoutAccessTis'", TextView.class);
    target.layoutAccessNew = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.layout_access_new, "field 'layoutAccessNew'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_tongbu, "field 'll_tongbu' and method 'onViewClicked'");
    target.ll_tongbu = Utils.castView(view, com.calmeno.clb.R.id.ll_tongbu, "field 'll_tongbu'", LinearLayout.class);
    viewLlTongbu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_add_good, "field 'llAddGood' and method 'onViewClicked'");
    target.llAddGood = Utils.castView(view, com.calmeno.clb.R.id.ll_add_good, "field 'llAddGood'", LinearLayout.class);
    viewLlAddGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRightZhuangtai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_zhuangtai, "field 'tvRightZhuangtai'", TextView.class);
    target.rlZhuangtai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_zhuangtai, "field 'rlZhuangtai'", RelativeLayout.class);
    target.tvRightFlowlayoutZhuangtai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_zhuangtai, "field 'tvRightFlowlayoutZhuangtai'", TagFlowLayout.class);
    target.tvRightClass = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_class, "field 'tvRightClass'", TextView.class);
    target.rlClass = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
    target.tvRightFlowlayoutClass = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_class, "field 'tvRightFlowlayoutClass'", TagFlowLayout.class);
    // The drawer's reset and confirm views go to onViewClicked like the toolbar views, so that one
    // handler covers both the drawer and the main screen.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd' and method 'onViewClicked'");
    target.tvResetEnd = Utils.castView(view, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    viewTvResetEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd' and method 'onViewClicked'");
    target.tvConfirmEnd = Utils.castView(view, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    viewTvConfirmEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    // The cast requires the layout to declare a CustomDrawerLayout; a plain drawer view there
    // would make castView throw during construction.
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    ElemeGoodManageActivity target = this.target;
    // target is cleared before anything else, so a repeated call throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets the activity no longer holds the view tree; code that runs after unbind
    // and reads these fields gets null.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvFilt = null;
    target.clearSerach = null;
    target.rlSousuo = null;
    target.layoutAccessTis = null;
    target.layoutAccessNew = null;
    target.ll_tongbu = null;
    target.llAddGood = null;
    target.tvRightZhuangtai = null;
    target.rlZhuangtai = null;
    target.tvRightFlowlayoutZhuangtai = null;
    target.tvRightClass = null;
    target.rlClass = null;
    target.tvRightFlowlayoutClass = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.drawerContent = null;
    target.drawerLayout = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // The seven view fields are never null here, because the constructor either set all of them or
    // threw. Clearing the listeners removes the captured target from each view.
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
    viewNavRight.setOnClickListener(null);
    viewNavRight = null;
    viewTvFilt.setOnClickListener(null);
    viewTvFilt = null;
    viewLlTongbu.setOnClickListener(null);
    viewLlTongbu = null;
    viewLlAddGood.setOnClickListener(null);
    viewLlAddGood = null;
    viewTvResetEnd.setOnClickListener(null);
    viewTvResetEnd = null;
    viewTvConfirmEnd.setOnClickListener(null);
    viewTvConfirmEnd = null;
  }
}
