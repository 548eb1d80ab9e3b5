/*
 * Binds BrandItemHolder's img, tvTitle and layoutImg to views found by id under the row. Each
 * lookup throws if the id is missing or the view has another class. unbind clears the three fields
 * and the held holder, and a second call throws IllegalStateException because target is already
 * null.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class BrandItemHolder_ViewBinding implements Unbinder {
  private BrandItemHolder target;

  public BrandItemHolder_ViewBinding(BrandItemHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.agent_brand_img, "field 'img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.agent_brand_title, "field 'tvTitle'", TextView.class);
    target.layoutImg = Utils.findRequiredViewAsType(source, R.id.agent_brand, "field 'layoutImg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BrandItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvTitle = null;
    target.layoutImg = null;
  }
}
