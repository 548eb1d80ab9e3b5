/*
 * ButterKnife binding that fills the activity's five @BindView fields from a view tree and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class CommerceCollegeSearchActivity_ViewBinding implements Unbinder {
  private CommerceCollegeSearchActivity target;

  @UiThread
  public CommerceCollegeSearchActivity_ViewBinding(CommerceCollegeSearchActivity target) {
    // Uses the whole window, so the views are found wherever they sit in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommerceCollegeSearchActivity_ViewBinding(CommerceCollegeSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the tree or the view has another type, and
    // names the field in the message.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.searchEtInput = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.search_et_input, "field 'searchEtInput'", ClearEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommerceCollegeSearchActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.searchEtInput = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
