/*
 * Finds twenty-one views of FosterProtocolActivity by id and assigns them to its package-visible
 * fields. unbind sets those same fields back to null. The one-argument constructor searches the
 * window's decor view, so the content layout must be in place first. Each lookup is required, so a
 * missing id or a view of the wrong class throws with the field's name.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class FosterProtocolActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which clears it to mark the binding as used.
   */
  private FosterProtocolActivity target;

  public FosterProtocolActivity_ViewBinding(FosterProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FosterProtocolActivity_ViewBinding(FosterProtocolActivity target, View source) {
    this.target = target;

    // Ids here come from two R classes: the tatavet one (imported as R) and the clb one. Each must
    // match the id in the activity's @BindView annotation for the same field.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvJiafang = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_jiafang, "field 'tvJiafang'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvYifang = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_yifang, "field 'tvYifang'", TextView.class);
    target.tvPetdetail = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_petdetail, "field 'tvPetdetail'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.tvJiafang1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_jiafang1, "field 'tvJiafang1'", TextView.class);
    target.tvYifang1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_yifang1, "field 'tvYifang1'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvYifangPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_yifang_phone, "field 'tvYifangPhone'", TextView.class);
    target.tvYucun = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_yucun, "field 'tvYucun'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.tvNama = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_nama, "field 'tvNama'", TextView.class);
    // The tvTis field is bound to the print_tis id, not to an id named after the field.
    target.tvTis = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.print_tis, "field 'tvTis'", TextView.class);
  }

  @Override
  public void unbind() {
    FosterProtocolActivity target = this.target;
    // Repeating unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the activity first, then clears each view field so neither side keeps the views alive
    // after unbind.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvNote = null;
    target.tvJiafang = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvYifang = null;
    target.tvPetdetail = null;
    target.tvDay = null;
    target.tvPrice = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvProtocol = null;
    target.tvJiafang1 = null;
    target.tvYifang1 = null;
    target.tvDate = null;
    target.tvYifangPhone = null;
    target.tvYucun = null;
    target.tvPrint = null;
    target.tvNama = null;
    target.tvTis = null;
  }
}
