/*
 * Fills the activity's @BindView fields by looking up each id under a root view and casting the
 * view to the field's type, and clears them again in unbind. The one-argument constructor uses the
 * window's decor view as that root, so the content view must already be set.
 * findRequiredViewAsType throws when a view is missing or has another type, and its message names
 * the field.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyXiaoYeBillActivity_ViewBinding implements Unbinder {
  private MyXiaoYeBillActivity target;

  public MyXiaoYeBillActivity_ViewBinding(MyXiaoYeBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyXiaoYeBillActivity_ViewBinding(MyXiaoYeBillActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // These three ids come from com.calmeno.clb.R and the rest from the imported R, yet all must
    // be found in the same view tree.
    target.tvYue = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvYueUsable = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_yue_usable, "field 'tvYueUsable'", TextView.class);
    target.tvYueCount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_yue_count, "field 'tvYueCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MyXiaoYeBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of running again.
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.navBack = null;
    target.navTitle = null;
    target.tvYue = null;
    target.tvYueUsable = null;
    target.tvYueCount = null;
  }
}
