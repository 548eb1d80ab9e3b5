/*
 * Connects a ManageFragment to its layout. The constructor looks up every required view under
 * source, casts it to the field's type and stores it in the fragment. It also wires eight views to
 * the single onViewClicked handler. Ids come from two R classes, com.calmeno.tatavet.R and
 * com.calmeno.clb.R, so the layout must carry views with ids from both. unbind releases the fields and
 * listeners once; a second call throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.youth.banner.Banner;

public class ManageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ManageFragment target;

  /**
   * Each clickable view is kept here so unbind can remove its listener even after it has nulled
   * the fragment's fields.
   */
  private View viewLlXiaoxi;

  private View viewLlJiyang;

  private View viewLlYuyue;

  private View viewTvShouru1;

  private View viewTvShouru2;

  private View viewTvBooks;

  private View viewTvShouru3;

  private View viewNavRight;

  public ManageFragment_ViewBinding(final ManageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout change shows up as an exception at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.banner, "field 'banner'", Banner.class);
    target.tvXiaoxi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xiaoxi, "field 'tvXiaoxi'", TextView.class);
    // For a view that is both a field and a click target, it is found once, castView checks its
    // type for the field, and the same object receives the listener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_xiaoxi, "field 'llXiaoxi' and method 'onViewClicked'");
    target.llXiaoxi = Utils.castView(view, com.calmeno.clb.R.id.ll_xiaoxi, "field 'llXiaoxi'", LinearLayout.class);
    viewLlXiaoxi = view;
    // All eight listeners call the same onViewClicked with the clicked view, so that method has to
    // tell the sources apart itself. The debouncing wrapper drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvYuyue gets only a field; clicks are bound to llYuyue.
    target.tvYuyue = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_yuyue, "field 'tvYuyue'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_yuyue, "field 'llYuyue' and method 'onViewClicked'");
    target.llYuyue = Utils.castView(view, com.calmeno.clb.R.id.ll_yuyue, "field 'llYuyue'", LinearLayout.class);
    viewLlYuyue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvJiyang = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_jiyang, "field 'tvJiyang'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_jiyang, "field 'llJiyang' and method 'onViewClicked'");
    target.llJiyang = Utils.castView(view, com.calmeno.clb.R.id.ll_jiyang, "field 'llJiyang'", LinearLayout.class);
    viewLlJiyang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on, the text views tvShouru1, tvBooks, tvShouru2, tvShouru3 and navRight are
    // themselves click targets.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_shouru1, "field 'tvShouru1' and method 'onViewClicked'");
    target.tvShouru1 = Utils.castView(view, com.calmeno.clb.R.id.tv_shouru1, "field 'tvShouru1'", TextView.class);
    viewTvShouru1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_books, "field 'tvBooks' and method 'onViewClicked'");
    target.tvBooks = Utils.castView(view, com.calmeno.clb.R.id.tv_books, "field 'tvBooks'", TextView.class);
    viewTvBooks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_shouru2, "field 'tvShouru2' and method 'onViewClicked'");
    target.tvShouru2 = Utils.castView(view, com.calmeno.clb.R.id.tv_shouru2, "field 'tvShouru2'", TextView.class);
    viewTvShouru2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_shouru3, "field 'tvShouru3' and method 'onViewClicked'");
    target.tvShouru3 = Utils.castView(view, com.calmeno.clb.R.id.tv_shouru3, "field 'tvShouru3'", TextView.class);
    viewTvShouru3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    viewNavRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views are fields only and get no listener.
    target.tvMore = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_more, "field 'tvMore'", TextView.class);
    target.recyclerviewYewu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_yewu, "field 'recyclerviewYewu'", RecyclerView.class);
    target.recyclerviewZengzhi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_zengzhi, "field 'recyclerviewZengzhi'", RecyclerView.class);
    target.recyclerviewSanfang = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_sanfang, "field 'recyclerviewSanfang'", RecyclerView.class);
    // layoutAccess resolves through com.calmeno.tatavet.R, like tvTitle and mSwipeRefreshLayout above.
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw rather than touch released views.
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout that is being
    // discarded.
    target.tvTitle = null;
    target.mSwipeRefreshLayout = null;
    target.banner = null;
    target.tvXiaoxi = null;
    target.llXiaoxi = null;
    target.tvYuyue = null;
    target.llYuyue = null;
    target.tvJiyang = null;
    target.llJiyang = null;
    target.tvShouru1 = null;
    target.tvBooks = null;
    target.tvShouru2 = null;
    target.tvShouru3 = null;
    target.navRight = null;
    target.tvMore = null;
    target.recyclerviewYewu = null;
    target.recyclerviewZengzhi = null;
    target.recyclerviewSanfang = null;
    target.layoutAccess = null;

    // Listeners are removed through the saved references because the fragment fields are already
    // null. Each anonymous listener holds the fragment, so removing it releases that reference.
    viewLlXiaoxi.setOnClickListener(null);
    viewLlXiaoxi = null;
    viewLlYuyue.setOnClickListener(null);
    viewLlYuyue = null;
    viewLlJiyang.setOnClickListener(null);
    viewLlJiyang = null;
    viewTvShouru1.setOnClickListener(null);
    viewTvShouru1 = null;
    viewTvBooks.setOnClickListener(null);
    viewTvBooks = null;
    viewTvShouru2.setOnClickListener(null);
    viewTvShouru2 = null;
    viewTvShouru3.setOnClickListener(null);
    viewTvShouru3 = null;
    viewNavRight.setOnClickListener(null);
    viewNavRight = null;
  }
}
