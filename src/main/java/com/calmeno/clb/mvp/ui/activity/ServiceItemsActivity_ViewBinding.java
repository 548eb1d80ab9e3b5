/*
 * Connects the activity's bound fields to views found by id under a root view, and clears those
 * fields on unbind. The one-argument constructor uses the window's decor view as the root. Every
 * lookup must find a view of the stated type. unbind works only once, because it nulls target and
 * a second call then throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceItemsActivity_ViewBinding implements Unbinder {
  private ServiceItemsActivity target;

  public ServiceItemsActivity_ViewBinding(ServiceItemsActivity target) {
    // Searching from the decor view covers the whole window, so the content layout has to be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceItemsActivity_ViewBinding(ServiceItemsActivity target, View source) {
    this.target = target;

    // ButterKnife throws with the quoted field name if the id is missing or the view has a
    // different type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.nav_back = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'nav_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceItemsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.recyclerview = null;
    target.refreshLayout = null;
    target.clearSerach = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.nav_back = null;
  }
}
