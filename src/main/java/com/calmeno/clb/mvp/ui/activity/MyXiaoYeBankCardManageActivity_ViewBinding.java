/*
 * Connects MyXiaoYeBankCardManageActivity's navigation, list, refresh layout and add-row fields to
 * views in its layout, and clears them on unbind. Each lookup must find a view of the stated type,
 * or Utils.findRequiredViewAsType throws. A cleared binding throws if it is unbound again.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class MyXiaoYeBankCardManageActivity_ViewBinding implements Unbinder {
  private MyXiaoYeBankCardManageActivity target;

  public MyXiaoYeBankCardManageActivity_ViewBinding(MyXiaoYeBankCardManageActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MyXiaoYeBankCardManageActivity_ViewBinding(MyXiaoYeBankCardManageActivity target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // rl_add comes from the other R class, matching the activity's @BindView annotation.
    target.rlAdd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyXiaoYeBankCardManageActivity target = this.target;
    // This check lets unbind run only once; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.rlAdd = null;
  }
}
