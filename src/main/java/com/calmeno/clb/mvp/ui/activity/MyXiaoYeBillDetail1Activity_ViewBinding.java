/*
 * Assigns the detail activity's five bound views by id under a root view and nulls them again in
 * unbind. The one-argument constructor takes the window's decor view as the root, so the content
 * view must be set first. Each lookup throws if the id is missing or the view has another type.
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

public class MyXiaoYeBillDetail1Activity_ViewBinding implements Unbinder {
  private MyXiaoYeBillDetail1Activity target;

  public MyXiaoYeBillDetail1Activity_ViewBinding(MyXiaoYeBillDetail1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyXiaoYeBillDetail1Activity_ViewBinding(MyXiaoYeBillDetail1Activity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyXiaoYeBillDetail1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws "Bindings already cleared."
    // rather than running again.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvTime = null;
  }
}
