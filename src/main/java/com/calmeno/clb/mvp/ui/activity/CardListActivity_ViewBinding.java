/*
 * Binds CardListActivity's layout views to its fields and routes the four clickable views to its
 * click method. The constructor looks up each required view under the given root and wraps clicks
 * in debouncing listeners. It keeps each clicked view, so unbind can later remove the listeners
 * and null every field it set.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.EmptyRecyclerView;
import com.calmeno.tatavet.R;

public class CardListActivity_ViewBinding implements Unbinder {
  private CardListActivity target;

  private View mRight2View;
  private View btnCiKaView;
  private View btnCZView;
  private View backView;

  /**
   * Uses the activity window's decor view as the root, so ids are searched across the whole
   * window.
   */
  public CardListActivity_ViewBinding(CardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardListActivity_ViewBinding(final CardListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    // nav_right_text2 is both stored in mRight2 and made clickable, so one lookup serves the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'mRight2' and method 'click'");
    target.mRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'mRight2'", TextView.class);
    mRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EmptyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.btn_ci_ka, "method 'click'");
    btnCiKaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.btn_c_z, "method 'click'");
    btnCZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRight2 = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    mRight2View.setOnClickListener(null);
    mRight2View = null;
    backView.setOnClickListener(null);
    backView = null;
    btnCiKaView.setOnClickListener(null);
    btnCiKaView = null;
    btnCZView.setOnClickListener(null);
    btnCZView = null;
  }
}
