/*
 * Attaches the agent row's image, title and container views to the holder's fields, and nulls them
 * on unbind. The held target is cleared first, so a second unbind throws.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class AgentItemHolder_ViewBinding implements Unbinder {
  private AgentItemHolder target;

  /**
   * Each lookup is required, so a missing id or a view of another type makes the constructor
   * throw.
   */
  public AgentItemHolder_ViewBinding(AgentItemHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.agent_brand_img, "field 'img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.agent_brand_title, "field 'tvTitle'", TextView.class);
    target.layoutImg = Utils.findRequiredViewAsType(source, R.id.agent_brand, "field 'layoutImg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgentItemHolder target = this.target;
    // This guards against a repeated unbind. The target is only non-null between construction and
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvTitle = null;
    target.layoutImg = null;
  }
}
