/*
 * Looks up CardItemHolder's four views by id under the row's root view and assigns them to its
 * fields, then nulls them again in unbind.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

/**
 * ButterKnife binding for CardItemHolder. card_name is looked up in com.calmeno.tatavet.R and the rest
 * in com.calmeno.clb.R.
 */
public class CardItemHolder_ViewBinding implements Unbinder {
  private CardItemHolder target;

  /**
   * Each lookup throws if its id is missing from source or the view has another class.
   */
  public CardItemHolder_ViewBinding(CardItemHolder target, View source) {
    this.target = target;

    // The @BindView on tvCardName in CardItemHolder also uses this resource class. Moving the id
    // to the other R means changing both places.
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'tvCardName'", TextView.class);
    target.tvCardRice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.card_rice, "field 'tvCardRice'", TextView.class);
    target.tvCardPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.card_phone, "field 'tvCardPhone'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.member_card_bg, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardItemHolder target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields are nulled so the holder drops its references to the row's views.
    target.tvCardName = null;
    target.tvCardRice = null;
    target.tvCardPhone = null;
    target.layout = null;
  }
}
