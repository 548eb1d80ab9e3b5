/*
 * Binds AwardMineActivity's four view fields by id and clears them again. The one-argument
 * constructor searches the activity's window decor view, while the two-argument form searches any
 * root it is given. Each lookup throws if the id is missing or the view has a different type,
 * naming the field in the message.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class AwardMineActivity_ViewBinding implements Unbinder {
  private AwardMineActivity target;

  @UiThread
  public AwardMineActivity_ViewBinding(AwardMineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardMineActivity_ViewBinding(AwardMineActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardMineActivity target = this.target;
    // unbind runs only once; the target reference is dropped before the fields are cleared, so a
    // second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
