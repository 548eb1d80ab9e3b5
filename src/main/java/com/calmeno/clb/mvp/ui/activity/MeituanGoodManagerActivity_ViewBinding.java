/*
 * Binds views to fields of MeituanGoodManagerActivity and sends clicks on eight views to its one
 * onViewClicked method. These views include a search box, a drawer with two TagFlowLayout filter
 * groups and reset and confirm actions, and a ViewPager with a MagicIndicator. The constructor
 * looks each view up under a source view, casts it into the activity's field, and keeps each
 * clickable view so that unbind can detach its listener. Construction must follow layout
 * inflation, and unbind may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The click-view fields duplicate some target fields so that unbind can reach the views after
 * nulling the target's fields; tvFenleiClickView is the only reference this code keeps to its
 * view.
 */
public class MeituanGoodManagerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MeituanGoodManagerActivity target;

  private View navBackClickView;

  private View navRightClickView;

  private View tvFiltClickView;

  private View llTongbuClickView;

  private View llAddGoodClickView;

  private View tvResetEndClickView;

  private View tvConfirmEndClickView;

  private View tvFenleiClickView;

  public MeituanGoodManagerActivity_ViewBinding(MeituanGoodManagerActivity target) {
    // Uses the window's decor view as the search root, so every required id must be inflated by
    // then, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field if its id is missing or its view has
   * the wrong class, which stops construction part way through.
   */
  public MeituanGoodManagerActivity_ViewBinding(final MeituanGoodManagerActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // navRight is clickable here, unlike its plain TextView binding in the edit screen's binding,
    // so onViewClicked must handle it.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    navRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_filt, "field 'tvFilt' and method 'onViewClicked'");
    target.tvFilt = Utils.castView(view, com.calmeno.clb.R.id.tv_filt, "field 'tvFilt'", TextView.class);
    tvFiltClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clearSerach and layoutAccessTis take their ids from com.calmeno.tatavet.R, while most others
    // use com.calmeno.clb.R; each id must exist in the class it is read from.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.rlSousuo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    target.layoutAccessTis = Utils.findRequiredViewAsType(source, R.id.layout_access_tis, "field 'layoutAccessTis'", TextView.class);
    target.layoutAccessNew = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.layout_access_new, "field 'layoutAccessNew'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_tongbu, "field 'll_tongbu' and method 'onViewClicked'");
    target.ll_tongbu = Utils.castView(view, com.calmeno.clb.R.id.ll_tongbu, "field 'll_tongbu'", LinearLayout.class);
    llTongbuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_add_good, "field 'llAddGood' and method 'onViewClicked'");
    target.llAddGood = Utils.castView(view, com.calmeno.clb.R.id.ll_add_good, "field 'llAddGood'", LinearLayout.class);
    llAddGoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRightZhuangtai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_zhuangtai, "field 'tvRightZhuangtai'", TextView.class);
    target.rlZhuangtai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_zhuangtai, "field 'rlZhuangtai'", RelativeLayout.class);
    // Cast to the TagFlowLayout widget class; the layout must use that class or a subclass.
    target.tvRightFlowlayoutZhuangtai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_zhuangtai, "field 'tvRightFlowlayoutZhuangtai'", TagFlowLayout.class);
    target.tvRightClass = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_class, "field 'tvRightClass'", TextView.class);
    target.rlClass = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
    target.tvRightFlowlayoutClass = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_class, "field 'tvRightFlowlayoutClass'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd' and method 'onViewClicked'");
    target.tvResetEnd = Utils.castView(view, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    tvResetEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd' and method 'onViewClicked'");
    target.tvConfirmEnd = Utils.castView(view, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    tvConfirmEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    // Cast to CustomDrawerLayout rather than a platform drawer, so a layout using any other class
    // fails castView here.
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.llTishi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_tishi, "field 'llTishi'", LinearLayout.class);
    // Bound only for clicks: no target field is assigned, so the activity can identify this view
    // in onViewClicked only by id.
    view = Utils.findRequiredView(source, R.id.tv_fenlei, "method 'onViewClicked'");
    tvFenleiClickView = view;
    // Like the other listeners, it is debounced and captures target, keeping the activity
    // reachable from the view until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeituanGoodManagerActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on click
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor assigned; tv_fenlei has no field, so it is absent
    // from this list.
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
    target.tvTishi = null;
    target.llTishi = null;

    // All eight listeners are removed so no view keeps a reference back to the activity. Each
    // field is non-null here because the constructor either set it or threw.
    navBackClickView.setOnClickListener(null);
    navBackClickView = null;
    navRightClickView.setOnClickListener(null);
    navRightClickView = null;
    tvFiltClickView.setOnClickListener(null);
    tvFiltClickView = null;
    llTongbuClickView.setOnClickListener(null);
    llTongbuClickView = null;
    llAddGoodClickView.setOnClickListener(null);
    llAddGoodClickView = null;
    tvResetEndClickView.setOnClickListener(null);
    tvResetEndClickView = null;
    tvConfirmEndClickView.setOnClickListener(null);
    tvConfirmEndClickView = null;
    tvFenleiClickView.setOnClickListener(null);
    tvFenleiClickView = null;
  }
}
