/*
 * Binds the seven text fields of CardConsumptionItemHolder to views found by id under the row, and
 * releases them in unbind.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class CardConsumptionItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind.
   */
  private CardConsumptionItemHolder target;

  public CardConsumptionItemHolder_ViewBinding(CardConsumptionItemHolder target, View source) {
    this.target = target;

    // Each lookup throws an error naming the quoted field if the id is missing or the view isn't a
    // TextView.
    target.mPreOrder = Utils.findRequiredViewAsType(source, R.id.card_consumption_order, "field 'mPreOrder'", TextView.class);
    target.mPreTime = Utils.findRequiredViewAsType(source, R.id.card_consumption_time, "field 'mPreTime'", TextView.class);
    target.mPreUser = Utils.findRequiredViewAsType(source, R.id.card_consumption_user, "field 'mPreUser'", TextView.class);
    target.mPrePet = Utils.findRequiredViewAsType(source, R.id.card_consumption_pet, "field 'mPrePet'", TextView.class);
    target.mPrePhone = Utils.findRequiredViewAsType(source, R.id.card_consumption_phone, "field 'mPrePhone'", TextView.class);
    target.mPreZHK = Utils.findRequiredViewAsType(source, R.id.card_consumption_zhk, "field 'mPreZHK'", TextView.class);
    target.mPrehj = Utils.findRequiredViewAsType(source, R.id.card_consumption_hj, "field 'mPrehj'", TextView.class);
  }

  @Override
  public void unbind() {
    CardConsumptionItemHolder target = this.target;
    // unbind can succeed once. target is null afterwards, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder no longer refers to the row's views.
    target.mPreOrder = null;
    target.mPreTime = null;
    target.mPreUser = null;
    target.mPrePet = null;
    target.mPrePhone = null;
    target.mPreZHK = null;
    target.mPrehj = null;
  }
}
