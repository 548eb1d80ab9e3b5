/*
 * Wires the booking screen's views into a BookingManageActivity. The constructor looks up the tab
 * layout, pager and title by id and stores them in the activity's fields. It then attaches click
 * listeners to the two right-hand nav texts and the back button, all routed to the activity's
 * single OnClick method. The three clicked views are also kept in private fields so that unbind
 * can later detach their listeners and clear every activity field; unbind may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

public class BookingManageActivity_ViewBinding implements Unbinder {
  private BookingManageActivity target;

  private View view7f090a1a;

  private View view7f090a1b;

  private View view7f090a0b;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the activity's
   * whole view tree; the layout must already be set or the first required lookup throws.
   */
  public BookingManageActivity_ViewBinding(BookingManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookingManageActivity_ViewBinding(final BookingManageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class; the quoted text only names the field in that error.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    // This id comes from the com.calmeno.clb R class while the others come from com.calmeno.tatavet's;
    // both must resolve to a view in the same tree.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right_text1, "field 'tvRight1' and method 'OnClick'");
    target.tvRight1 = Utils.castView(view, com.calmeno.clb.R.id.nav_right_text1, "field 'tvRight1'", TextView.class);
    view7f090a1a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'tvRight2' and method 'OnClick'");
    target.tvRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'tvRight2'", TextView.class);
    view7f090a1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The back button is listened to but not stored on the activity; OnClick receives the clicked
    // view, so it can tell the three views apart by id.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'OnClick'");
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BookingManageActivity target = this.target;
    // A second call throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTitle = null;
    target.tvRight1 = null;
    target.tvRight2 = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity, so these views no
    // longer keep it reachable.
    view7f090a1a.setOnClickListener(null);
    view7f090a1a = null;
    view7f090a1b.setOnClickListener(null);
    view7f090a1b = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
