/*
 * Looks up the invite-present screen's root layout, refresh layout and recycler view in a source
 * view and stores them in the activity's fields. Taps on the back button go to onViewClick through
 * a debouncing listener. unbind must follow the constructor exactly once: it clears those fields
 * and the listener, and a second call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvitePresentActivity_ViewBinding implements Unbinder {
  private InvitePresentActivity target;

  private View navBackView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public InvitePresentActivity_ViewBinding(InvitePresentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitePresentActivity_ViewBinding(final InvitePresentActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The back view is kept in a field so unbind can detach its listener later.
    View view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "method 'onViewClick'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvitePresentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
