/*
 * Wires the ten TextViews of a foster list row into a FosterListItemHolder by id, and releases
 * them on unbind. Every lookup must find a TextView under source, or the constructor throws an
 * error naming the field. unbind may run only once; it clears the holder reference before setting
 * each field to null.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class FosterListItemHolder_ViewBinding implements Unbinder {
  private FosterListItemHolder target;

  public FosterListItemHolder_ViewBinding(FosterListItemHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.foster_item_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.foster_item_phone, "field 'tvPhone'", TextView.class);
    target.tvPet = Utils.findRequiredViewAsType(source, R.id.foster_item_pet, "field 'tvPet'", TextView.class);
    target.tvBreedName = Utils.findRequiredViewAsType(source, R.id.foster_item_breedname, "field 'tvBreedName'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.foster_item_hrcolor, "field 'tvColor'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.foster_item_age, "field 'tvAge'", TextView.class);
    // tvSumTime is the view that the holder's per-second ticker writes to. Once unbind nulls it,
    // queued ticks return early.
    target.tvSumTime = Utils.findRequiredViewAsType(source, R.id.foster_item_sum_time, "field 'tvSumTime'", TextView.class);
    target.tvSTime = Utils.findRequiredViewAsType(source, R.id.foster_item_stime, "field 'tvSTime'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.foster_item_sum_note, "field 'tvNote'", TextView.class);
    target.tvYS = Utils.findRequiredViewAsType(source, R.id.foster_ys, "field 'tvYS'", TextView.class);
  }

  @Override
  public void unbind() {
    FosterListItemHolder target = this.target;
    // A second call throws, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvPet = null;
    target.tvBreedName = null;
    target.tvColor = null;
    target.tvAge = null;
    target.tvSumTime = null;
    target.tvSTime = null;
    target.tvNote = null;
    target.tvYS = null;
  }
}
