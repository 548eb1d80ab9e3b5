/*
 * Connects a UserCashierHolder to its item view. The constructor finds each view by id inside the
 * source view and stores it in the holder field of the same role. unbind sets those fields back to
 * null. Between the two calls the holder's view fields are filled; before construction and after
 * unbind they are null, and using them then would fail.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class UserCashierHolder_ViewBinding implements Unbinder {
    private UserCashierHolder target;

    public UserCashierHolder_ViewBinding(UserCashierHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no view with the id or has one of
        // another type. The quoted field name goes into that error message.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'tvUserName'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.member_phone, "field 'tvUserPhone'", TextView.class);
        target.tvCard = Utils.findRequiredViewAsType(source, R.id.member_card, "field 'tvCard'", TextView.class);
        target.tvCard1 = Utils.findRequiredViewAsType(source, R.id.member_card1, "field 'tvCard1'", ImageView.class);
        target.tvCard2 = Utils.findRequiredViewAsType(source, R.id.member_card2, "field 'tvCard2'", ImageView.class);
        target.tvCard3 = Utils.findRequiredViewAsType(source, R.id.member_card3, "field 'tvCard3'", ImageView.class);
        target.tvCard4 = Utils.findRequiredViewAsType(source, R.id.member_card4, "field 'tvCard4'", ImageView.class);
        target.tvPetName = Utils.findRequiredViewAsType(source, R.id.member_pet_name, "field 'tvPetName'", TextView.class);
        target.tvYuEr = Utils.findRequiredViewAsType(source, R.id.member_yu_er, "field 'tvYuEr'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.member_user_level, "field 'tvLevel'", TextView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.main, "field 'mLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target reference is cleared before the fields, so a second unbind finds null and
        // throws instead of running twice.
        UserCashierHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUserName = null;
        target.tvUserPhone = null;
        target.tvCard = null;
        target.tvCard1 = null;
        target.tvCard2 = null;
        target.tvCard3 = null;
        target.tvCard4 = null;
        target.tvPetName = null;
        target.tvYuEr = null;
        target.tvLevel = null;
        target.mLayout = null;
    }
}
