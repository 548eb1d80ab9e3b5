/*
 * Finds each view the home screen uses inside a source root, assigns them to HomeFragment fields,
 * and attaches debounced click listeners that forward to the fragment's doClick or click method.
 * The constructor does every lookup in one pass. A missing id or a wrongly typed view fails there,
 * and the error names the quoted field or method. unbind reverses this work: it nulls the
 * fragment's fields, detaches each listener and drops the kept views. It may be called only once
 * per binding.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.mvp.ui.widget.GridViewForScrollView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Views that carry a listener are kept here so unbind can detach them. The fragment's fields are
   * not enough for this, because home_books, home_ji_er, new_cashier_gd and new_cashier_js have no
   * field on the fragment.
   */
  private View xxClickView;
  private View ddClickView;
  private View yyClickView;
  private View jyClickView;
  private View stickImgClickView;
  private View navRightClickView;
  private View cashierGdClickView;
  private View cashierJsClickView;
  private View booksClickView;
  private View jiErClickView;

  /**
   * target is final so the anonymous listeners below can capture it and forward clicks to it.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up once as a plain View. The same instance then both fills the typed
    // field through castView and carries the listener. The description string names the field and
    // the method, so either requirement shows up in a lookup error.
    view = Utils.findRequiredView(source, R.id.home_xx, "field 'tvXX' and method 'doClick'");
    target.tvXX = Utils.castView(view, R.id.home_xx, "field 'tvXX'", TextView.class);
    xxClickView = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding, so a quick double
    // tap does not reach doClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.doClick(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_dd, "field 'tvDD' and method 'doClick'");
    target.tvDD = Utils.castView(view, R.id.home_dd, "field 'tvDD'", TextView.class);
    ddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.doClick(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_yy, "field 'tvYY' and method 'doClick'");
    target.tvYY = Utils.castView(view, R.id.home_yy, "field 'tvYY'", TextView.class);
    yyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.doClick(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_jy, "field 'tvJY' and method 'doClick'");
    target.tvJY = Utils.castView(view, R.id.home_jy, "field 'tvJY'", TextView.class);
    jyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.doClick(p);
      }
    });
    // These views only fill fields and get no listener, so unbind needs only to null them and
    // keeps no separate reference.
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.today_income, "field 'tvIncome'", TextView.class);
    target.tvCashincome = Utils.findRequiredViewAsType(source, R.id.today_cashincome, "field 'tvCashincome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stick_img, "field 'imgLogo' and method 'doClick'");
    target.imgLogo = Utils.castView(view, R.id.stick_img, "field 'imgLogo'", CircleImageView.class);
    stickImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.doClick(p);
      }
    });
    // Some ids come from com.calmeno.tatavet.R rather than com.calmeno.clb.R. The inflated layout
    // must contain the id from that package, or the lookup throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'tvTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.mGridViewTop = Utils.findRequiredViewAsType(source, R.id.home_grid_view, "field 'mGridViewTop'", GridViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'tvRight2' and method 'doClick'");
    target.tvRight2 = Utils.castView(view, R.id.nav_right, "field 'tvRight2'", TextView.class);
    navRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.doClick(p);
      }
    });
    target.mRecyclerViewCurrent = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerView, "field 'mRecyclerViewCurrent'", RecyclerView.class);
    target.layoutUser = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'layoutUser'", RelativeLayout.class);
    target.tvProductClear = Utils.findRequiredViewAsType(source, R.id.tv_product_clear, "field 'tvProductClear'", TextView.class);
    target.tvProductAdd = Utils.findRequiredViewAsType(source, R.id.tv_product_add, "field 'tvProductAdd'", TextView.class);
    target.rlLayoutHeader = Utils.findRequiredViewAsType(source, R.id.rl_layout_header, "field 'rlLayoutHeader'", RelativeLayout.class);
    target.marquee1 = Utils.findRequiredViewAsType(source, R.id.marquee1, "field 'marquee1'", TextView.class);
    target.mRecyclerViewProduct = Utils.findRequiredViewAsType(source, R.id.recyclerView_p, "field 'mRecyclerViewProduct'", RecyclerView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.new_cashier_number, "field 'tvNumber'", TextView.class);
    // The two cashier views route to click instead of doClick. They register only a listener and
    // fill no fragment field.
    view = Utils.findRequiredView(source, R.id.new_cashier_gd, "method 'click'");
    cashierGdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.click(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_cashier_js, "method 'click'");
    cashierJsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.click(p);
      }
    });
    // home_books and home_ji_er share doClick with the header tabs, so doClick must tell the
    // callers apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.home_books, "method 'doClick'");
    booksClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.doClick(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_ji_er, "method 'doClick'");
    jiErClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.doClick(p);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target is set to null right after this check, so a second call always reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's references lets the bound views be released while the fragment
    // object itself lives on.
    target.tvXX = null;
    target.tvDD = null;
    target.tvYY = null;
    target.tvJY = null;
    target.tvIncome = null;
    target.tvCashincome = null;
    target.imgLogo = null;
    target.tvTitle = null;
    target.mSwipeRefreshLayout = null;
    target.banner = null;
    target.layoutAccess = null;
    target.mGridViewTop = null;
    target.tvRight2 = null;
    target.mRecyclerViewCurrent = null;
    target.layoutUser = null;
    target.tvProductClear = null;
    target.tvProductAdd = null;
    target.rlLayoutHeader = null;
    target.marquee1 = null;
    target.mRecyclerViewProduct = null;
    target.tvNumber = null;

    // Each kept view loses its listener. That listener captures target, so leaving it attached
    // would keep the fragment reachable from the view and still forward taps to it.
    xxClickView.setOnClickListener(null);
    xxClickView = null;
    ddClickView.setOnClickListener(null);
    ddClickView = null;
    yyClickView.setOnClickListener(null);
    yyClickView = null;
    jyClickView.setOnClickListener(null);
    jyClickView = null;
    stickImgClickView.setOnClickListener(null);
    stickImgClickView = null;
    navRightClickView.setOnClickListener(null);
    navRightClickView = null;
    cashierGdClickView.setOnClickListener(null);
    cashierGdClickView = null;
    cashierJsClickView.setOnClickListener(null);
    cashierJsClickView = null;
    booksClickView.setOnClickListener(null);
    booksClickView = null;
    jiErClickView.setOnClickListener(null);
    jiErClickView = null;
  }
}
