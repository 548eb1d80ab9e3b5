/*
 * Binds StockClassifyActivity's six view fields by id and releases them in unbind. The
 * one-argument constructor searches from the window's decor view, so the content view must already
 * be set. Each lookup throws with the quoted field description if the id is missing or the view
 * has the wrong type. Header and refresh ids come from the imported com.calmeno.tatavet.R, and the
 * rest from com.calmeno.clb.R.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class StockClassifyActivity_ViewBinding implements Unbinder {
  private StockClassifyActivity target;

  public StockClassifyActivity_ViewBinding(StockClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockClassifyActivity_ViewBinding(StockClassifyActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.searchEtInput = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.search_et_input, "field 'searchEtInput'", ClearEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_remai, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvSc = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_sc, "field 'tvSc'", TextView.class);
  }

  @Override
  public void unbind() {
    StockClassifyActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.searchEtInput = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.tvSc = null;
  }
}
