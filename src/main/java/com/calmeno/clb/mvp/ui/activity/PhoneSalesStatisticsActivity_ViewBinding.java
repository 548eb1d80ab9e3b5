/*
 * Binds the seven views of a PhoneSalesStatisticsActivity to its fields and sends taps on the two
 * date labels to onViewClicked. The constructor throws an IllegalStateException if any view is
 * missing or has the wrong type. It keeps the two clickable views so unbind can remove their
 * listeners. unbind may run once: it clears the activity's fields and listeners, and a second call
 * throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

public class PhoneSalesStatisticsActivity_ViewBinding implements Unbinder {
  private PhoneSalesStatisticsActivity target;

  /**
   * The two date label views, kept only so unbind can detach the listeners set on them.
   */
  private View view7f091577;

  private View view7f091578;

  public PhoneSalesStatisticsActivity_ViewBinding(PhoneSalesStatisticsActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneSalesStatisticsActivity_ViewBinding(final PhoneSalesStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    target.navIvBack = Utils.findRequiredViewAsType(source, R.id.nav_iv_back, "field 'navIvBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'onViewClicked'");
    target.tvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    view7f091577 = view;
    // A rapid second tap is ignored until the main thread runs the re-enable posted after the
    // first tap; onViewClicked tells the two labels apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_date2, "field 'tvSelectDate2' and method 'onViewClicked'");
    target.tvSelectDate2 = Utils.castView(view, R.id.tv_select_date2, "field 'tvSelectDate2'", TextView.class);
    view7f091578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound but given no click listener here, unlike in
    // PhoneNewSalesStatisticsActivity_ViewBinding.
    target.navRightText2 = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    PhoneSalesStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navIvBack = null;
    target.navTitle = null;
    target.tvSelectDate = null;
    target.tvSelectDate2 = null;
    target.navRightText2 = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Each listener holds the activity, so removing the listeners stops the views from keeping it
    // reachable.
    view7f091577.setOnClickListener(null);
    view7f091577 = null;
    view7f091578.setOnClickListener(null);
    view7f091578 = null;
  }
}
