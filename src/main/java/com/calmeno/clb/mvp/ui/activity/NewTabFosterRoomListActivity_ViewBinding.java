/*
 * Fills the view fields of NewTabFosterRoomListActivity from a layout and sends taps on tv_add to
 * onViewClicked. unbind undoes both. The one-argument constructor searches the activity's decor
 * view. Each lookup throws if the id is missing or the view has a different type.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabFosterRoomListActivity_ViewBinding implements Unbinder {
  private NewTabFosterRoomListActivity target;

  /**
   * tv_add has no field in the activity, so the binding keeps its own reference to detach the
   * listener later.
   */
  private View tvAddView;

  @UiThread
  public NewTabFosterRoomListActivity_ViewBinding(NewTabFosterRoomListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTabFosterRoomListActivity_ViewBinding(NewTabFosterRoomListActivity target, View source) {
    this.target = target;

    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished,
    // so a quick double tap on add calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTabFosterRoomListActivity target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Detaching the listener drops the anonymous listener's hold on the activity, so the view no
    // longer keeps it reachable.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
