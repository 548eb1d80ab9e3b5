/*
 * Connects the fields of MyXiaoTransactionRecordDetailActivity to the views in its layout and
 * later clears them. The constructors look up each view by id with Utils.findRequiredViewAsType,
 * which throws when a view is missing or has the wrong type, so every id here must exist in the
 * layout. unbind clears every field and drops the target, so the same binding can be cleared only
 * once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class MyXiaoTransactionRecordDetailActivity_ViewBinding implements Unbinder {
  private MyXiaoTransactionRecordDetailActivity target;

  public MyXiaoTransactionRecordDetailActivity_ViewBinding(MyXiaoTransactionRecordDetailActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyXiaoTransactionRecordDetailActivity_ViewBinding(MyXiaoTransactionRecordDetailActivity target,
      View source) {
    this.target = target;

    // Ids come from two R classes; each must match the one named in the activity's @BindView
    // annotation, or the lookup fails.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvZhangdan = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zhangdan, "field 'tvZhangdan'", TextView.class);
    target.tvGongyongshang = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_gongyongshang, "field 'tvGongyongshang'", TextView.class);
    target.tvJiaoyijine = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_jiaoyijine, "field 'tvJiaoyijine'", TextView.class);
    target.tvQishu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_qishu, "field 'tvQishu'", TextView.class);
    target.tvFeilv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_feilv, "field 'tvFeilv'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvZhaungtai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zhaungtai, "field 'tvZhaungtai'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyXiaoTransactionRecordDetailActivity target = this.target;
    // A second unbind call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so the binding no longer holds the
    // activity.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvZhangdan = null;
    target.tvGongyongshang = null;
    target.tvJiaoyijine = null;
    target.tvQishu = null;
    target.tvFeilv = null;
    target.tvTime = null;
    target.tvZhaungtai = null;
    target.recyclerView = null;
  }
}
