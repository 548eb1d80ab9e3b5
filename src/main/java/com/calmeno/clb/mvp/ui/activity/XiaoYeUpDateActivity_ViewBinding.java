/*
 * Binds the header, form, image and bottom-bar views of an XiaoYeUpDateActivity to its fields and
 * clears them again. Each view is found by id under a root view, the window's decor view by
 * default, and cast to the field's type. No click listeners are attached here, so unbind only has
 * to null the fields.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class XiaoYeUpDateActivity_ViewBinding implements Unbinder {
  private XiaoYeUpDateActivity target;

  public XiaoYeUpDateActivity_ViewBinding(XiaoYeUpDateActivity target) {
    // The one-argument form searches the whole window, so the content view must be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view has the wrong type, so construction fails
   * on the first mismatch.
   */
  public XiaoYeUpDateActivity_ViewBinding(XiaoYeUpDateActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.cedFaren = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ced_faren, "field 'cedFaren'", ClearEditText.class);
    target.cedPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ced_phone, "field 'cedPhone'", ClearEditText.class);
    target.cedShenfenzheng = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ced_shenfenzheng, "field 'cedShenfenzheng'", ClearEditText.class);
    target.cedQiye = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ced_qiye, "field 'cedQiye'", ClearEditText.class);
    target.cedTongyi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ced_tongyi, "field 'cedTongyi'", ClearEditText.class);
    // Unlike the other ced fields, cedJingying is bound as a plain TextView, so the layout view
    // for this id need not be a ClearEditText.
    target.cedJingying = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ced_jingying, "field 'cedJingying'", TextView.class);
    target.cedXiangxi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ced_xiangxi, "field 'cedXiangxi'", ClearEditText.class);
    target.ivZhengmian = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_zhengmian, "field 'ivZhengmian'", ImageView.class);
    target.ivFanmian = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_fanmian, "field 'ivFanmian'", ImageView.class);
    target.ivYingye = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_yingye, "field 'ivYingye'", ImageView.class);
    target.tvTijiao = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    XiaoYeUpDateActivity target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected with the activity. Any code that reads these
    // fields after unbind sees null.
    target.navBack = null;
    target.navTitle = null;
    target.cedFaren = null;
    target.cedPhone = null;
    target.cedShenfenzheng = null;
    target.cedQiye = null;
    target.cedTongyi = null;
    target.cedJingying = null;
    target.cedXiangxi = null;
    target.ivZhengmian = null;
    target.ivFanmian = null;
    target.ivYingye = null;
    target.tvTijiao = null;
    target.rlBottom = null;
  }
}
