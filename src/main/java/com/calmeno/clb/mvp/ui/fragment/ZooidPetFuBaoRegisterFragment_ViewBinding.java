/*
 * Attaches the registration form's views to the fragment's fields, and later detaches them. The
 * constructor looks up each view by id under the given root view and writes it, cast to the
 * declared widget type, straight into the fragment's package-visible fields. unbind sets the same
 * fields back to null. Both methods share the held target reference, so calls must go constructor
 * first, then unbind at most once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordTextView;

public class ZooidPetFuBaoRegisterFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. It is set to null by unbind, and that null is how a
     * repeated unbind is detected.
     */
    private ZooidPetFuBaoRegisterFragment target;

    /**
     * source is the root view that is searched. Every lookup is required, so if the layout lacks
     * one of these ids, or holds a view of another type under it, the library throws here. Any
     * fields assigned before the failing line stay set.
     */
    public ZooidPetFuBaoRegisterFragment_ViewBinding(ZooidPetFuBaoRegisterFragment target, View source) {
        this.target = target;

        // The quoted text only names the field in the library's error message. It has no effect on
        // which view is found.
        target.clerkNameTis = Utils.findRequiredViewAsType(source, R.id.clerk_name_tis, "field 'clerkNameTis'", RecordTextView.class);
        target.clerkName = Utils.findRequiredViewAsType(source, R.id.clerk_name, "field 'clerkName'", ClearEditText.class);
        target.clerkShopTis = Utils.findRequiredViewAsType(source, R.id.clerk_shop_tis, "field 'clerkShopTis'", RecordTextView.class);
        target.clerkShop = Utils.findRequiredViewAsType(source, R.id.clerk_shop, "field 'clerkShop'", TextView.class);
        // From here the ids come in groups of three sharing a suffix: an ibt_ image button, a tv_
        // text view and an rr_ relative layout. Each of card side, card reverse, bank side, bank
        // reverse, protocol, scan, business, head and shouchi follows that pattern.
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
        target.ibtScan = Utils.findRequiredViewAsType(source, R.id.ibt_scan, "field 'ibtScan'", ImageButton.class);
        target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
        target.rrScan = Utils.findRequiredViewAsType(source, R.id.rr_scan, "field 'rrScan'", RelativeLayout.class);
        target.ibtBusiness = Utils.findRequiredViewAsType(source, R.id.ibt_business, "field 'ibtBusiness'", ImageButton.class);
        target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
        target.rrBusiness = Utils.findRequiredViewAsType(source, R.id.rr_business, "field 'rrBusiness'", RelativeLayout.class);
        target.ibtHead = Utils.findRequiredViewAsType(source, R.id.ibt_head, "field 'ibtHead'", ImageButton.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.rrHead = Utils.findRequiredViewAsType(source, R.id.rr_head, "field 'rrHead'", RelativeLayout.class);
        // tvNext is the only single view among the groups. Each assignment is independent, so the
        // order of these lines does not matter.
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.ibtShouchi = Utils.findRequiredViewAsType(source, R.id.ibt_shouchi, "field 'ibtShouchi'", ImageButton.class);
        target.tvShouchi = Utils.findRequiredViewAsType(source, R.id.tv_shouchi, "field 'tvShouchi'", TextView.class);
        target.rrShouchi = Utils.findRequiredViewAsType(source, R.id.rr_shouchi, "field 'rrShouchi'", RelativeLayout.class);
    }

    /**
     * Releases every view reference that the constructor wrote into the fragment. After this, code
     * in the fragment that touches these fields gets null.
     */
    @Override
    public void unbind() {
        ZooidPetFuBaoRegisterFragment target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The held reference is cleared before the fields are nulled. The local copy is what the
        // remaining lines work through.
        this.target = null;

        // This list must mirror the constructor's list. A field added there but not here would
        // keep its view alive after unbinding.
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
        target.ibtBankSide = null;
        target.tvBankSide = null;
        target.rrBankSide = null;
        target.ibtBankReverse = null;
        target.tvBankReverse = null;
        target.rrBankReverse = null;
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
        target.tvNext = null;
        target.ibtShouchi = null;
        target.tvShouchi = null;
        target.rrShouchi = null;
    }
}
