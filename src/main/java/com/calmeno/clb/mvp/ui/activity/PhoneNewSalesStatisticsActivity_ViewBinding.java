/*
 * Binds the views of a PhoneNewSalesStatisticsActivity to its fields and sends taps on five of
 * them to the activity's onViewClicked. The constructor looks up every view under one root and
 * throws an IllegalStateException if any is missing or has the wrong type. It keeps the five
 * clickable views in fields so that unbind can remove their listeners. unbind may run once: it
 * clears the activity's fields and listeners, and a second call throws. Ids come from two R
 * classes, com.calmeno.clb.R and com.calmeno.tatavet.R, and both must resolve against the same inflated
 * layout.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PhoneNewSalesStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is also the marker that bindings
   * were already cleared.
   */
  private PhoneNewSalesStatisticsActivity target;

  /**
   * This and the four view fields below are kept only so unbind can detach listeners; each holds
   * the view of one id that gets a click listener in the constructor.
   */
  private View view7f091243;

  private View view7f090a1b;

  private View view7f091577;

  private View view7f091578;

  private View view7f09151e;

  public PhoneNewSalesStatisticsActivity_ViewBinding(PhoneNewSalesStatisticsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneNewSalesStatisticsActivity_ViewBinding(final PhoneNewSalesStatisticsActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first so the same instance can be cast
    // into the field, remembered for unbind and given a listener.
    View view;
    // Throws an IllegalStateException naming the field if the id is absent or the view has another
    // type; the description string is used only in that message.
    target.navIvBack = Utils.findRequiredViewAsType(source, R.id.nav_iv_back, "field 'navIvBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'onViewClicked'");
    target.tvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    view7f091577 = view;
    // DebouncingOnClickListener ignores further taps on any bound view until the main thread runs
    // the re-enable it posts after a tap, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked, which must tell the views apart by the
        // id of the view passed in.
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
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // Resolved through com.calmeno.tatavet.R, like the title, tab, pager and list views, while the
    // other views use com.calmeno.clb.R.
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_right_text2, "field 'navRightText2' and method 'onViewClicked'");
    target.navRightText2 = Utils.castView(view, com.calmeno.tatavet.R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    view7f090a1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.checkGongyingshang = Utils.findRequiredViewAsType(source, R.id.check_gongyingshang, "field 'checkGongyingshang'", CheckBox.class);
    target.flowlayoutGongyingshang = Utils.findRequiredViewAsType(source, R.id.flowlayout_gongyingshang, "field 'flowlayoutGongyingshang'", TagFlowLayout.class);
    target.llProductSelete = Utils.findRequiredViewAsType(source, R.id.ll_product_selete, "field 'llProductSelete'", LinearLayout.class);
    target.checkServece = Utils.findRequiredViewAsType(source, R.id.check_servece, "field 'checkServece'", CheckBox.class);
    target.flowlayoutServece = Utils.findRequiredViewAsType(source, R.id.flowlayout_servece, "field 'flowlayoutServece'", TagFlowLayout.class);
    target.llServiceSelete = Utils.findRequiredViewAsType(source, R.id.ll_service_selete, "field 'llServiceSelete'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.rlEnd = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_end, "field 'tvResetEnd' and method 'onViewClicked'");
    target.tvResetEnd = Utils.castView(view, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    view7f09151e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_end, "field 'tvConfirmEnd' and method 'onViewClicked'");
    target.tvConfirmEnd = Utils.castView(view, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    view7f091243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneNewSalesStatisticsActivity target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the guard above.
    this.target = null;

    // Dropping these references releases the views, and any use of a field after unbind fails with
    // a NullPointerException.
    target.navIvBack = null;
    target.navTitle = null;
    target.tvSelectDate = null;
    target.tvSelectDate2 = null;
    target.llTop = null;
    target.navRightText2 = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.drawerLayout = null;
    target.recyclerview = null;
    target.checkGongyingshang = null;
    target.flowlayoutGongyingshang = null;
    target.llProductSelete = null;
    target.checkServece = null;
    target.flowlayoutServece = null;
    target.llServiceSelete = null;
    target.rlTop = null;
    target.scrollview = null;
    target.rlEnd = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;

    // Each anonymous listener holds the activity as target, so it is detached here; otherwise the
    // views would keep the activity reachable.
    view7f091577.setOnClickListener(null);
    view7f091577 = null;
    view7f091578.setOnClickListener(null);
    view7f091578 = null;
    view7f090a1b.setOnClickListener(null);
    view7f090a1b = null;
    view7f09151e.setOnClickListener(null);
    view7f09151e = null;
    view7f091243.setOnClickListener(null);
    view7f091243 = null;
  }
}
