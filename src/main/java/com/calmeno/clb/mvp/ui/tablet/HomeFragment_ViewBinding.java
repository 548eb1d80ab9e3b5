/*
 * Connects a HomeFragment to its inflated layout: the constructor looks up ten views under the
 * source view and stores them in the fragment's fields, then gives six layout views a debouncing
 * click listener that forwards to the fragment's doClick with the clicked view. Those six views
 * are also kept in this object's own fields so that unbind can detach their listeners later.
 * unbind may run only once: it clears the fragment's view fields, removes the listeners and drops
 * the fragment reference.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.GridViewForScrollView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private HomeFragment target;

  /**
   * Holds a clicked view so unbind can remove its listener; each of the six such fields pairs with
   * one findRequiredView call in the constructor.
   */
  private View view2131297364;

  private View view2131297362;

  private View view2131297355;

  private View view2131297359;

  private View view2131297353;

  private View view2131297341;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that message.
    target.tvXX = Utils.findRequiredViewAsType(source, R.id.home_xx, "field 'tvXX'", TextView.class);
    target.tvDD = Utils.findRequiredViewAsType(source, R.id.home_dd, "field 'tvDD'", TextView.class);
    target.tvYY = Utils.findRequiredViewAsType(source, R.id.home_yy, "field 'tvYY'", TextView.class);
    target.tvJY = Utils.findRequiredViewAsType(source, R.id.home_jy, "field 'tvJY'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.today_income, "field 'tvIncome'", TextView.class);
    target.tvCashincome = Utils.findRequiredViewAsType(source, R.id.today_cashincome, "field 'tvCashincome'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.tablet_home_top, "field 'layoutTop'", LinearLayout.class);
    // This id and the layoutAccess id come from the other R class, written out by full name rather
    // than the imported one.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mGridViewTop = Utils.findRequiredViewAsType(source, R.id.home_grid_view, "field 'mGridViewTop'", GridViewForScrollView.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    // The local view is reused for each clickable layout, so it is copied into its own field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.today_income_layout, "method 'doClick'");
    view2131297364 = view;
    // A DebouncingOnClickListener ignores clicks that arrive before the previous click's posted
    // reset has run, so a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six layouts share one handler; the fragment tells them apart by the id of p0.
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.today_cashincome_layout, "method 'doClick'");
    view2131297362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_jy_layout, "method 'doClick'");
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_xx_layout, "method 'doClick'");
    view2131297359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_yy_layout, "method 'doClick'");
    view2131297353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_dd_layout, "method 'doClick'");
    view2131297341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local because the field is cleared on the next lines while the fragment's fields
    // still need resetting.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXX = null;
    target.tvDD = null;
    target.tvYY = null;
    target.tvJY = null;
    target.tvIncome = null;
    target.tvCashincome = null;
    target.layoutTop = null;
    target.mSwipeRefreshLayout = null;
    target.mGridViewTop = null;
    target.layoutAccess = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listeners.
    view2131297364.setOnClickListener(null);
    view2131297364 = null;
    view2131297362.setOnClickListener(null);
    view2131297362 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131297359.setOnClickListener(null);
    view2131297359 = null;
    view2131297353.setOnClickListener(null);
    view2131297353 = null;
    view2131297341.setOnClickListener(null);
    view2131297341 = null;
  }
}
