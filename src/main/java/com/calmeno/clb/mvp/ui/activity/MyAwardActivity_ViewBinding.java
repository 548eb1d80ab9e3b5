/*
 * Connects MyAwardActivity's annotated fields to views found under a source view and routes clicks
 * on the back, history and share views to its onViewClicked. All lookups happen in the
 * constructor; the required-view helpers fail with the quoted field description when an id is
 * missing or has another type. The three clickable views are kept so unbind can detach their
 * listeners, and unbind may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class MyAwardActivity_ViewBinding implements Unbinder {
  private MyAwardActivity target;

  private View navBackView;

  private View tvHistoryView;

  private View tvShareView;

  public MyAwardActivity_ViewBinding(MyAwardActivity target) {
    // Without an explicit source the window's decor view is searched, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyAwardActivity_ViewBinding(MyAwardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // The debouncing listener ignores taps arriving in quick succession, so a fast double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, com.calmeno.clb.R.id.tv_history, "field 'tvHistory'", TextView.class);
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, com.calmeno.clb.R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecommend = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyAwardActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvHistory = null;
    target.recyclerview = null;
    target.recyclerview2 = null;
    target.tvShare = null;
    target.tvRecommend = null;
    target.ivImg = null;
    target.rlTop = null;

    // Listeners are removed through the kept view references, since each listener holds the
    // captured target activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
