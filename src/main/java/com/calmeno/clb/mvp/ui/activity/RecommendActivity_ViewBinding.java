/*
 * Binds RecommendActivity's view fields and click handlers to views found in a layout tree, and
 * clears them again. The constructor looks up each required id under source, casts it to the
 * field's type and assigns it to the activity. Four text views also get a debounced click listener
 * that forwards to onViewClicked, and those views are kept here so unbind can detach the
 * listeners. unbind may run once: it nulls target first, so a second call throws, then nulls every
 * field it set and removes the four listeners.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class RecommendActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is how a second unbind is detected.
   */
  private RecommendActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the copy view; the next three fields
   * do the same for the mine, share and get views.
   */
  private View tvCopyView;

  private View tvMineView;

  private View tvShareView;

  private View tvGetView;

  public RecommendActivity_ViewBinding(RecommendActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    this.target = target;

    // Ids under com.calmeno.tatavet.R and com.calmeno.clb.R are mixed; each id must exist in the inflated
    // layout, or the required lookup throws naming the field in the quoted text.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.progressbar, "field 'progress'", ProgressBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    // The view is fetched once as a plain View and then cast for the field, so the same object
    // gets both the field and the listener; the description names both uses, so an error for a
    // missing id mentions each.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, com.calmeno.clb.R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so quick double taps reach
    // onViewClicked once; the clicked view is passed on so the activity can tell the four buttons
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_mine, "field 'tvMine' and method 'onViewClicked'");
    target.tvMine = Utils.castView(view, com.calmeno.clb.R.id.tv_mine, "field 'tvMine'", TextView.class);
    tvMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, com.calmeno.clb.R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_get, "field 'tvGet' and method 'onViewClicked'");
    target.tvGet = Utils.castView(view, com.calmeno.clb.R.id.tv_get, "field 'tvGet'", TextView.class);
    tvGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining lookups have no listener, so no View reference is kept for them.
    target.rlTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvUrl = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_url, "field 'tvUrl'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommendActivity target = this.target;
    // The field is copied to a local and nulled before anything is cleared, so a repeated unbind
    // throws here instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRightText2 = null;
    target.ivQr = null;
    target.progress = null;
    target.tvContent = null;
    target.recyclerview = null;
    target.tvCopy = null;
    target.tvMine = null;
    target.tvShare = null;
    target.tvGet = null;
    target.rlTop = null;
    target.tvNumber = null;
    target.tvUrl = null;
    target.ivImg = null;
    target.mSwipeRefreshLayout = null;

    // Listeners are removed through the stored views, since target's fields were nulled above;
    // this also drops the anonymous listeners' references to the activity.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvMineView.setOnClickListener(null);
    tvMineView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvGetView.setOnClickListener(null);
    tvGetView = null;
  }
}
