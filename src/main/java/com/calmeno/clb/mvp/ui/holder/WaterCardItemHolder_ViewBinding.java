/*
 * Connects WaterCardItemHolder's ten TextView fields and eight RelativeLayout fields to views
 * found by id in a row view, and clears all of them on unbind. Every lookup happens once, in the
 * constructor.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class WaterCardItemHolder_ViewBinding implements Unbinder {
  private WaterCardItemHolder target;

  /**
   * Each lookup requires the id to exist with the stated view type, or
   * Utils.findRequiredViewAsType throws with the quoted field name. This holds for every layout
   * field, whether or not setData uses it.
   */
  public WaterCardItemHolder_ViewBinding(WaterCardItemHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.water_item_time, "field 'tvTime'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.water_item_project, "field 'tvProject'", TextView.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.water_item_dis, "field 'tvDis'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.water_item_card, "field 'tvCard'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.water_item_sales, "field 'tvSales'", TextView.class);
    target.tvCZ = Utils.findRequiredViewAsType(source, R.id.water_item_cz, "field 'tvCZ'", TextView.class);
    target.tvZS = Utils.findRequiredViewAsType(source, R.id.water_item_zs, "field 'tvZS'", TextView.class);
    target.tvZFFS = Utils.findRequiredViewAsType(source, R.id.water_item_zffs, "field 'tvZFFS'", TextView.class);
    target.tvZF = Utils.findRequiredViewAsType(source, R.id.water_item_zf, "field 'tvZF'", TextView.class);
    target.tvZFFY = Utils.findRequiredViewAsType(source, R.id.water_item_zffy, "field 'tvZFFY'", TextView.class);
    // The layout fields are typed as RelativeLayout, so each of these ids must be a RelativeLayout
    // in the row's layout file, not merely some ViewGroup.
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.water_item_layout1, "field 'layout1'", RelativeLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.water_item_layout2, "field 'layout2'", RelativeLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.water_item_layout3, "field 'layout3'", RelativeLayout.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.water_item_layout4, "field 'layout4'", RelativeLayout.class);
    target.layout5 = Utils.findRequiredViewAsType(source, R.id.water_item_layout5, "field 'layout5'", RelativeLayout.class);
    target.layout6 = Utils.findRequiredViewAsType(source, R.id.water_item_layout6, "field 'layout6'", RelativeLayout.class);
    target.layout7 = Utils.findRequiredViewAsType(source, R.id.water_item_layout7, "field 'layout7'", RelativeLayout.class);
    target.layout9 = Utils.findRequiredViewAsType(source, R.id.water_item_layout9, "field 'layout9'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WaterCardItemHolder target = this.target;
    // Because target is nulled just below, a second unbind call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen fields are set to null, so the holder releases its view references. Any later
    // setData call on this holder would throw NullPointerException.
    target.tvTime = null;
    target.tvProject = null;
    target.tvDis = null;
    target.tvCard = null;
    target.tvSales = null;
    target.tvCZ = null;
    target.tvZS = null;
    target.tvZFFS = null;
    target.tvZF = null;
    target.tvZFFY = null;
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.layout5 = null;
    target.layout6 = null;
    target.layout7 = null;
    target.layout9 = null;
  }
}
