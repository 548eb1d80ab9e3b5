/*
 * Connects the views of a SmallPetFuBaoRegisterFragment layout to that fragment's fields through
 * ButterKnife, and later clears them. The constructor looks up nineteen views in the given root by
 * resource ID and assigns each one to a field of the target. unbind nulls the same fields, so the
 * fragment stops holding views it no longer shows. The two steps must run in that order, and
 * unbind may run only once per binding.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class SmallPetFuBaoRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private SmallPetFuBaoRegisterFragment target;

  /**
   * Every lookup is required: if an ID is absent from source, or the view there has another type,
   * ButterKnife throws and the quoted field description appears in the message. The layout must
   * therefore contain all nineteen IDs.
   */
  public SmallPetFuBaoRegisterFragment_ViewBinding(SmallPetFuBaoRegisterFragment target, View source) {
    this.target = target;

    target.ibtCardSide = Utils.findRequiredViewAsType(source, R.id.ibt_card_side, "field 'ibtCardSide'", ImageButton.class);
    target.tvCardSide = Utils.findRequiredViewAsType(source, R.id.tv_card_side, "field 'tvCardSide'", TextView.class);
    target.rrCardSide = Utils.findRequiredViewAsType(source, R.id.rr_card_side, "field 'rrCardSide'", RelativeLayout.class);
    target.ibtCardReverse = Utils.findRequiredViewAsType(source, R.id.ibt_card_reverse, "field 'ibtCardReverse'", ImageButton.class);
    target.tvCardReverse = Utils.findRequiredViewAsType(source, R.id.tv_card_reverse, "field 'tvCardReverse'", TextView.class);
    target.rrCardReverse = Utils.findRequiredViewAsType(source, R.id.rr_card_reverse, "field 'rrCardReverse'", RelativeLayout.class);
    target.ibtBankSide = Utils.findRequiredViewAsType(source, R.id.ibt_bank_side, "field 'ibtBankSide'", ImageButton.class);
    target.tvBankSide = Utils.findRequiredViewAsType(source, R.id.tv_bank_side, "field 'tvBankSide'", TextView.class);
    target.rrBankSide = Utils.findRequiredViewAsType(source, R.id.rr_bank_side, "field 'rrBankSide'", RelativeLayout.class);
    target.ibtBankReverse = Utils.findRequiredViewAsType(source, R.id.ibt_bank_reverse, "field 'ibtBankReverse'", ImageButton.class);
    target.tvBankReverse = Utils.findRequiredViewAsType(source, R.id.tv_bank_reverse, "field 'tvBankReverse'", TextView.class);
    target.rrBankReverse = Utils.findRequiredViewAsType(source, R.id.rr_bank_reverse, "field 'rrBankReverse'", RelativeLayout.class);
    target.ibtProtocol = Utils.findRequiredViewAsType(source, R.id.ibt_protocol, "field 'ibtProtocol'", ImageButton.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.rrProtocol = Utils.findRequiredViewAsType(source, R.id.rr_protocol, "field 'rrProtocol'", RelativeLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.ibtShouchi = Utils.findRequiredViewAsType(source, R.id.ibt_shouchi, "field 'ibtShouchi'", ImageButton.class);
    target.tvShouchi = Utils.findRequiredViewAsType(source, R.id.tv_shouchi, "field 'tvShouchi'", TextView.class);
    target.rrShouchi = Utils.findRequiredViewAsType(source, R.id.rr_shouchi, "field 'rrShouchi'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SmallPetFuBaoRegisterFragment target = this.target;
    // Clearing target before nulling the fields makes any repeated unbind fail here instead of
    // touching an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the old view tree be collected while the fragment itself
    // lives on.
    target.ibtCardSide = null;
    target.tvCardSide = null;
    target.rrCardSide = null;
    target.ibtCardReverse = null;
    target.tvCardReverse = null;
    target.rrCardReverse = null;
    target.ibtBankSide = null;
    target.tvBankSide = null;
    target.rrBankSide = null;
    target.ibtBankReverse = null;
    target.tvBankReverse = null;
    target.rrBankReverse = null;
    target.ibtProtocol = null;
    target.tvProtocol = null;
    target.rrProtocol = null;
    target.tvNext = null;
    target.ibtShouchi = null;
    target.tvShouchi = null;
    target.rrShouchi = null;
  }
}
