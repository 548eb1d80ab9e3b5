/*
 * Binds PhoneInventoryStatisticsActivity's fields to its layout and wires its clicks. The
 * constructor finds and casts each required view, and for five of them installs a debouncing
 * listener that forwards to the activity's single onViewClicked. Those five views are also kept
 * here so unbind can detach their listeners after nulling every activity field. The layout must
 * already be inflated when this runs, and unbind can be called only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PhoneInventoryStatisticsActivity_ViewBinding implements Unbinder {
  private PhoneInventoryStatisticsActivity target;

  /**
   * Kept only so unbind can remove this view's listener after the activity field has been nulled.
   */
  private View selectDateView;

  private View selectDate2View;

  private View navRightText2View;

  private View resetEndView;

  private View confirmEndView;

  public PhoneInventoryStatisticsActivity_ViewBinding(PhoneInventoryStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneInventoryStatisticsActivity_ViewBinding(final PhoneInventoryStatisticsActivity target,
      View source) {
    this.target = target;

    // Reused scratch variable for each view that needs both a field and a click listener.
    View view;
    target.navIvBack = Utils.findRequiredViewAsType(source, R.id.nav_iv_back, "field 'navIvBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    // The description string appears in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'onViewClicked'");
    // castView checks the type and fails with the same description if the view is not a TextView.
    target.tvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    selectDateView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the current
    // click has been handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners call the same onViewClicked, so the activity must branch on the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_date2, "field 'tvSelectDate2' and method 'onViewClicked'");
    target.tvSelectDate2 = Utils.castView(view, R.id.tv_select_date2, "field 'tvSelectDate2'", TextView.class);
    selectDate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Ids come from both com.calmeno.clb.R and com.calmeno.tatavet.R; every id used must exist in the
    // inflated layout, or construction throws.
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_right_text2, "field 'navRightText2' and method 'onViewClicked'");
    target.navRightText2 = Utils.castView(view, com.calmeno.tatavet.R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    navRightText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without listeners only set the activity field; nothing is retained here for them.
    target.tabLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.checkType = Utils.findRequiredViewAsType(source, R.id.check_type, "field 'checkType'", CheckBox.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.checkGongyingshang = Utils.findRequiredViewAsType(source, R.id.check_gongyingshang, "field 'checkGongyingshang'", CheckBox.class);
    target.flowlayoutGongyingshang = Utils.findRequiredViewAsType(source, R.id.flowlayout_gongyingshang, "field 'flowlayoutGongyingshang'", TagFlowLayout.class);
    target.llChukuSelete = Utils.findRequiredViewAsType(source, R.id.ll_chuku_selete, "field 'llChukuSelete'", LinearLayout.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.checkGongyingshang1 = Utils.findRequiredViewAsType(source, R.id.check_gongyingshang1, "field 'checkGongyingshang1'", CheckBox.class);
    target.flowlayoutGongyingshang1 = Utils.findRequiredViewAsType(source, R.id.flowlayout_gongyingshang1, "field 'flowlayoutGongyingshang1'", TagFlowLayout.class);
    target.llRukuSelete = Utils.findRequiredViewAsType(source, R.id.ll_ruku_selete, "field 'llRukuSelete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_end, "field 'tvResetEnd' and method 'onViewClicked'");
    target.tvResetEnd = Utils.castView(view, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    resetEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_end, "field 'tvConfirmEnd' and method 'onViewClicked'");
    target.tvConfirmEnd = Utils.castView(view, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    confirmEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlEnd = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.flowlayoutType = Utils.findRequiredViewAsType(source, R.id.flowlayout_type, "field 'flowlayoutType'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    PhoneInventoryStatisticsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled first; listener cleanup uses this class's own retained views, so
    // it does not depend on those fields.
    target.navIvBack = null;
    target.navTitle = null;
    target.tvSelectDate = null;
    target.tvSelectDate2 = null;
    target.navRightText2 = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.checkType = null;
    target.recyclerview = null;
    target.checkGongyingshang = null;
    target.flowlayoutGongyingshang = null;
    target.llChukuSelete = null;
    target.recyclerview1 = null;
    target.checkGongyingshang1 = null;
    target.flowlayoutGongyingshang1 = null;
    target.llRukuSelete = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.rlEnd = null;
    target.drawerLayout = null;
    target.flowlayoutType = null;

    // Each listener captures target, so removing them stops the views from keeping the activity
    // reachable.
    selectDateView.setOnClickListener(null);
    selectDateView = null;
    selectDate2View.setOnClickListener(null);
    selectDate2View = null;
    navRightText2View.setOnClickListener(null);
    navRightText2View = null;
    resetEndView.setOnClickListener(null);
    resetEndView = null;
    confirmEndView.setOnClickListener(null);
    confirmEndView = null;
  }
}
