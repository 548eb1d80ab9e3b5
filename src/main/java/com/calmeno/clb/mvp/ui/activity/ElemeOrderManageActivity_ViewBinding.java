/*
 * Connects an ElemeOrderManageActivity to the views of its layout. Each required view is looked up
 * by id, cast to its declared type and stored in the activity's fields. Click and page-change
 * listeners are attached that forward to the activity's onViewClicked and onPageSelected. The
 * views that carry listeners are also kept in this binder's own fields, because unbind needs them
 * to detach those listeners after the activity's references are cleared. All binding happens in
 * the constructor, and unbind reverses it exactly once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ElemeOrderManageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ElemeOrderManageActivity target;

  private View navRightView;

  private View viewPagerView;

  /**
   * Held so that unbind can remove this exact listener instance, since a newly created listener
   * would not match the one registered on the pager.
   */
  private ViewPager.OnPageChangeListener pageChangeListener;

  private View resetEndView;

  private View confirmEndView;

  private View navBackView;

  public ElemeOrderManageActivity_ViewBinding(ElemeOrderManageActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window. The layout must already be set when this runs, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public ElemeOrderManageActivity_ViewBinding(final ElemeOrderManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // findRequiredView throws if the id is absent from the layout, and the quoted description
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    navRightView = view;
    // Butter Knife's debouncing listener drops further clicks posted in the same frame, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // navRight, tvResetEnd, tvConfirmEnd and nav_back all call the same onViewClicked, so the
        // activity has to tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    viewPagerView = view;
    // Only page selection is forwarded; scroll offsets and scroll-state changes are ignored.
    pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageSelected(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pageChangeListener);
    target.llContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tv_right_type = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_type, "field 'tv_right_type'", TextView.class);
    target.tv_right_state = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_state, "field 'tv_right_state'", TextView.class);
    target.tvRightFlowlayoutClass1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_class1, "field 'tvRightFlowlayoutClass1'", TagFlowLayout.class);
    target.tvRightFlowlayoutClass2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_class2, "field 'tvRightFlowlayoutClass2'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd' and method 'onViewClicked'");
    target.tvResetEnd = Utils.castView(view, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    resetEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd' and method 'onViewClicked'");
    target.tvConfirmEnd = Utils.castView(view, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    confirmEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    // nav_back is bound only for its click, so no activity field receives it and unbind only
    // detaches its listener.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClicked'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElemeOrderManageActivity target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled first, while the binder's own view references stay
    // available below for detaching listeners.
    target.navTitle = null;
    target.navRight = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.llContent = null;
    target.tv_right_type = null;
    target.tv_right_state = null;
    target.tvRightFlowlayoutClass1 = null;
    target.tvRightFlowlayoutClass2 = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.drawerContent = null;
    target.drawerLayout = null;

    // Each listener is removed through the view saved at construction before that reference is
    // dropped.
    navRightView.setOnClickListener(null);
    navRightView = null;
    ((ViewPager) viewPagerView).removeOnPageChangeListener(pageChangeListener);
    pageChangeListener = null;
    viewPagerView = null;
    resetEndView.setOnClickListener(null);
    resetEndView = null;
    confirmEndView.setOnClickListener(null);
    confirmEndView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
