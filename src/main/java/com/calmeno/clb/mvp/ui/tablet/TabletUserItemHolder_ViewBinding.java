/*
 * Binds TabletUserItemHolder's view fields from a row view and clears them again, in the form
 * ButterKnife uses for a class with @BindView fields. The constructor looks up each id in the
 * source view and casts the view to the field's type. unbind drops the holder and every field the
 * constructor set, and may be called only once.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class TabletUserItemHolder_ViewBinding implements Unbinder {
    private TabletUserItemHolder target;

    public TabletUserItemHolder_ViewBinding(TabletUserItemHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException when the id is missing from
        // source, and its error message names the quoted field description. A view of the wrong
        // class fails the cast.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'tvUserName'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.member_phone, "field 'tvUserPhone'", TextView.class);
        target.tvCard = Utils.findRequiredViewAsType(source, R.id.member_card, "field 'tvCard'", TextView.class);

        target.tvCard1 = Utils.findRequiredViewAsType(source, R.id.member_card1, "field 'tvCard1'", ImageView.class);
        target.tvCard2 = Utils.findRequiredViewAsType(source, R.id.member_card2, "field 'tvCard2'", ImageView.class);
        target.tvCard3 = Utils.findRequiredViewAsType(source, R.id.member_card3, "field 'tvCard3'", ImageView.class);
        target.tvCard4 = Utils.findRequiredViewAsType(source, R.id.member_card4, "field 'tvCard4'", ImageView.class);
        target.tvPetName = Utils.findRequiredViewAsType(source, R.id.member_pet_name, "field 'tvPetName'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.member_user_level, "field 'tvLevel'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.member_total, "field 'tvTotal'", TextView.class);
        target.tvYuEr = Utils.findRequiredViewAsType(source, R.id.member_yu_er, "field 'tvYuEr'", TextView.class);
        target.tvJiFen = Utils.findRequiredViewAsType(source, R.id.member_j_f, "field 'tvJiFen'", TextView.class);
        target.tvChongZhi = Utils.findRequiredViewAsType(source, R.id.member_c_z, "field 'tvChongZhi'", TextView.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.member_note, "field 'tvNote'", TextView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.main, "field 'mLayout'", LinearLayout.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.edit, "field 'tvCancel'", TextView.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.history, "field 'tvHistory'", TextView.class);
        target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
    }

    @Override
    public void unbind() {
        // target is cleared before the fields, so a second unbind reaches the null check and
        // throws instead of nulling the fields again.
        TabletUserItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the holder from referencing the row's views after unbinding.
        // Any later use of these fields in the holder throws NullPointerException.
        target.tvUserName = null;
        target.tvUserPhone = null;
        target.tvCard = null;
        target.tvCard1 = null;
        target.tvCard2 = null;
        target.tvCard3 = null;
        target.tvCard4 = null;
        target.tvPetName = null;
        target.tvLevel = null;
        target.tvTotal = null;
        target.tvYuEr = null;
        target.tvJiFen = null;
        target.tvChongZhi = null;
        target.tvNote = null;
        target.mLayout = null;
        target.tvCancel = null;
        target.tvHistory = null;
        target.swipeItemLayout = null;


    }
}
