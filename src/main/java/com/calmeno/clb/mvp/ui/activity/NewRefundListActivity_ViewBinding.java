/*
 * ButterKnife binding for NewRefundListActivity. The constructor looks up each @BindView id under
 * the given root view and assigns it to the matching activity field, and unbind sets those fields
 * back to null. findRequiredViewAsType throws if an id is absent or the view has a different type,
 * so the layout and the field types must stay in step.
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

public class NewRefundListActivity_ViewBinding implements Unbinder {
  private NewRefundListActivity target;

  public NewRefundListActivity_ViewBinding(NewRefundListActivity target) {
    // The one-argument form binds against the whole window's decor view, which is the root
    // ButterKnife.bind(this) uses in the activity.
    this(target, target.getWindow().getDecorView());
  }

  public NewRefundListActivity_ViewBinding(NewRefundListActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.recyclerviewPro = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_pro, "field 'recyclerviewPro'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewRefundListActivity target = this.target;
    // A second unbind throws, because the first call sets target to null; after unbind, the
    // activity's view fields are null and must not be touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerviewPro = null;
    target.refreshLayout = null;
  }
}
