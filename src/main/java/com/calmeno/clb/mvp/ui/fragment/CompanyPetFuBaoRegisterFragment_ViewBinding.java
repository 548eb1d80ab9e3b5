/*
 * Connects the register fragment's fields to views found in an inflated layout, and later
 * disconnects them. The constructor looks up each id under source, casts the view to the field's
 * declared type and assigns it on the target. unbind sets each of those fields back to null and
 * drops the target reference. Most fields come in groups of three per item: an ibt image, a tv
 * label and an rr container. The name and shop rows and tvNext stand alone.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordTextView;

public class CompanyPetFuBaoRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbinding; it becomes null after unbind, which is how
   * unbind detects a second call.
   */
  private CompanyPetFuBaoRegisterFragment target;

  /**
   * source must be a root that contains every listed id. findRequiredViewAsType throws if an id is
   * missing or the view found is not of the requested class, and the quoted field name goes into
   * that error message so the failing field can be traced.
   */
  public CompanyPetFuBaoRegisterFragment_ViewBinding(CompanyPetFuBaoRegisterFragment target,
      View source) {
    this.target = target;

    target.clerkNameTis = Utils.findRequiredViewAsType(source, R.id.clerk_name_tis, "field 'clerkNameTis'", RecordTextView.class);
    target.clerkName = Utils.findRequiredViewAsType(source, R.id.clerk_name, "field 'clerkName'", ClearEditText.class);
    target.clerkShopTis = Utils.findRequiredViewAsType(source, R.id.clerk_shop_tis, "field 'clerkShopTis'", RecordTextView.class);
    target.clerkShop = Utils.findRequiredViewAsType(source, R.id.clerk_shop, "field 'clerkShop'", TextView.class);
    // Unlike the other ibt fields, ibtCardSide is looked up as an ImageView, so any ImageView in
    // the layout satisfies it. Changing the field's type means changing this class argument as
    // well.
    target.ibtCardSide = Utils.findRequiredViewAsType(source, R.id.ibt_card_side, "field 'ibtCardSide'", ImageView.class);
    target.tvCardSide = Utils.findRequiredViewAsType(source, R.id.tv_card_side, "field 'tvCardSide'", TextView.class);
    target.rrCardSide = Utils.findRequiredViewAsType(source, R.id.rr_card_side, "field 'rrCardSide'", RelativeLayout.class);
    target.ibtCardReverse = Utils.findRequiredViewAsType(source, R.id.ibt_card_reverse, "field 'ibtCardReverse'", ImageButton.class);
    target.tvCardReverse = Utils.findRequiredViewAsType(source, R.id.tv_card_reverse, "field 'tvCardReverse'", TextView.class);
    target.rrCardReverse = Utils.findRequiredViewAsType(source, R.id.rr_card_reverse, "field 'rrCardReverse'", RelativeLayout.class);
    target.ibtProtocol = Utils.findRequiredViewAsType(source, R.id.ibt_protocol, "field 'ibtProtocol'", ImageButton.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.rrProtocol = Utils.findRequiredViewAsType(source, R.id.rr_protocol, "field 'rrProtocol'", RelativeLayout.class);
    target.ibtScan = Utils.findRequiredViewAsType(source, R.id.ibt_scan, "field 'ibtScan'", ImageButton.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.rrScan = Utils.findRequiredViewAsType(source, R.id.rr_scan, "field 'rrScan'", RelativeLayout.class);
    target.ibtBusiness = Utils.findRequiredViewAsType(source, R.id.ibt_business, "field 'ibtBusiness'", ImageButton.class);
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.rrBusiness = Utils.findRequiredViewAsType(source, R.id.rr_business, "field 'rrBusiness'", RelativeLayout.class);
    target.ibtHead = Utils.findRequiredViewAsType(source, R.id.ibt_head, "field 'ibtHead'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.rrHead = Utils.findRequiredViewAsType(source, R.id.rr_head, "field 'rrHead'", RelativeLayout.class);
    target.ibtPermission = Utils.findRequiredViewAsType(source, R.id.ibt_permission, "field 'ibtPermission'", ImageButton.class);
    target.tvPermission = Utils.findRequiredViewAsType(source, R.id.tv_permission, "field 'tvPermission'", TextView.class);
    target.rrPermission = Utils.findRequiredViewAsType(source, R.id.rr_permission, "field 'rrPermission'", RelativeLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.ibtShouchi = Utils.findRequiredViewAsType(source, R.id.ibt_shouchi, "field 'ibtShouchi'", ImageButton.class);
    target.tvShouchi = Utils.findRequiredViewAsType(source, R.id.tv_shouchi, "field 'tvShouchi'", TextView.class);
    target.rrShouchi = Utils.findRequiredViewAsType(source, R.id.rr_shouchi, "field 'rrShouchi'", RelativeLayout.class);
  }

  /**
   * Reads and clears target before touching any field, so a second call hits the null check and
   * throws instead of running again.
   */
  @Override
  public void unbind() {
    CompanyPetFuBaoRegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A field added there must also be added
    // here, or the fragment keeps holding a view from a destroyed layout.
    target.clerkNameTis = null;
    target.clerkName = null;
    target.clerkShopTis = null;
    target.clerkShop = null;
    target.ibtCardSide = null;
    target.tvCardSide = null;
    target.rrCardSide = null;
    target.ibtCardReverse = null;
    target.tvCardReverse = null;
    target.rrCardReverse = null;
    target.ibtProtocol = null;
    target.tvProtocol = null;
    target.rrProtocol = null;
    target.ibtScan = null;
    target.tvScan = null;
    target.rrScan = null;
    target.ibtBusiness = null;
    target.tvBusiness = null;
    target.rrBusiness = null;
    target.ibtHead = null;
    target.tvHead = null;
    target.rrHead = null;
    target.ibtPermission = null;
    target.tvPermission = null;
    target.rrPermission = null;
    target.tvNext = null;
    target.ibtShouchi = null;
    target.tvShouchi = null;
    target.rrShouchi = null;
  }
}
