/*
 * Connects the twenty-one views of a RunningWaterOneItemHolder row, fourteen TextViews and seven
 * RelativeLayout sections, to the holder's fields and releases them on unbind. The holder's
 * setData dereferences every one of these fields, so it depends on this binding having run. unbind
 * nulls every field and the stored target. After that the views are no longer reachable through
 * the holder, and a second unbind throws.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class RunningWaterOneItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private RunningWaterOneItemHolder target;

  /**
   * source is the row's root view, and every id below must resolve inside it.
   */
  public RunningWaterOneItemHolder_ViewBinding(RunningWaterOneItemHolder target, View source) {
    this.target = target;

    // Each call throws with the quoted field name if the id is missing or the view is of another
    // class. A layout lacking any of these ids therefore fails when it is bound, rather than later
    // in setData.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.water_item_order, "field 'tvOrder'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.water_item_time, "field 'tvTime'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.water_item_project, "field 'tvProject'", TextView.class);
    target.tvPetName = Utils.findRequiredViewAsType(source, R.id.water_item_pet_name, "field 'tvPetName'", TextView.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.water_item_dis, "field 'tvDis'", TextView.class);
    // The id water_item_xs is bound to the field tvXJ; the two names differ, so match by id when
    // editing the layout.
    target.tvXJ = Utils.findRequiredViewAsType(source, R.id.water_item_xs, "field 'tvXJ'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.water_item_card, "field 'tvCard'", TextView.class);
    target.tvHJ = Utils.findRequiredViewAsType(source, R.id.water_item_hj, "field 'tvHJ'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.water_item_price, "field 'tvPrice'", TextView.class);
    target.tvZK = Utils.findRequiredViewAsType(source, R.id.water_item_zk, "field 'tvZK'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.water_item_number, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.water_item_name, "field 'tvName'", TextView.class);
    target.tvCB = Utils.findRequiredViewAsType(source, R.id.water_item_cb, "field 'tvCB'", TextView.class);
    target.tvYL = Utils.findRequiredViewAsType(source, R.id.water_item_yl, "field 'tvYL'", TextView.class);
    // The seven section containers whose visibility setData switches between VISIBLE and GONE.
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.water_item_layout1, "field 'layout1'", RelativeLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.water_item_layout2, "field 'layout2'", RelativeLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.water_item_layout3, "field 'layout3'", RelativeLayout.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.water_item_layout4, "field 'layout4'", RelativeLayout.class);
    target.layout5 = Utils.findRequiredViewAsType(source, R.id.water_item_layout5, "field 'layout5'", RelativeLayout.class);
    target.layout6 = Utils.findRequiredViewAsType(source, R.id.water_item_layout6, "field 'layout6'", RelativeLayout.class);
    target.layout7 = Utils.findRequiredViewAsType(source, R.id.water_item_layout7, "field 'layout7'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RunningWaterOneItemHolder target = this.target;
    // Throws if unbind already ran, since target was nulled at that point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.tvTime = null;
    target.tvProject = null;
    target.tvPetName = null;
    target.tvDis = null;
    target.tvXJ = null;
    target.tvCard = null;
    target.tvHJ = null;
    target.tvPrice = null;
    target.tvZK = null;
    target.tvNumber = null;
    target.tvName = null;
    target.tvCB = null;
    target.tvYL = null;
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.layout5 = null;
    target.layout6 = null;
    target.layout7 = null;
  }
}
