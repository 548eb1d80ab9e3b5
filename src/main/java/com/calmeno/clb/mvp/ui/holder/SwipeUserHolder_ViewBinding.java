/*
 * Binds the 24 views of a SwipeUserHolder row by id into the holder's fields and sets all 24 back
 * to null on unbind. Building the binding fills every field, and unbind may run only once per
 * binding.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class SwipeUserHolder_ViewBinding implements Unbinder {
    private SwipeUserHolder target;

    public SwipeUserHolder_ViewBinding(SwipeUserHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception when the id is missing from the row layout or the
        // view there is of another class. The quoted field name in the message names the field
        // that failed.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'tvUserName'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.member_phone, "field 'tvUserPhone'", TextView.class);
        target.tvCard = Utils.findRequiredViewAsType(source, R.id.member_card, "field 'tvCard'", TextView.class);
        // The four card icon fields are bound as ImageView. If the layout used another view class
        // for these ids, this lookup would fail.
        target.tvCard1 = Utils.findRequiredViewAsType(source, R.id.member_card1, "field 'tvCard1'", ImageView.class);
        target.tvCard2 = Utils.findRequiredViewAsType(source, R.id.member_card2, "field 'tvCard2'", ImageView.class);
        target.tvCard3 = Utils.findRequiredViewAsType(source, R.id.member_card3, "field 'tvCard3'", ImageView.class);
        target.tvCard4 = Utils.findRequiredViewAsType(source, R.id.member_card4, "field 'tvCard4'", ImageView.class);
        target.tvPetName = Utils.findRequiredViewAsType(source, R.id.member_pet_name, "field 'tvPetName'", TextView.class);
        target.tvYuEr = Utils.findRequiredViewAsType(source, R.id.member_yu_er, "field 'tvYuEr'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.member_user_level, "field 'tvLevel'", TextView.class);
        target.tvShouRu = Utils.findRequiredViewAsType(source, R.id.member_s_r, "field 'tvShouRu'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.member_total, "field 'tvTotal'", TextView.class);
        target.tvJiFen = Utils.findRequiredViewAsType(source, R.id.member_j_f, "field 'tvJiFen'", TextView.class);
        target.tvCiKa = Utils.findRequiredViewAsType(source, R.id.member_c_k, "field 'tvCiKa'", TextView.class);
        target.tvTongJi = Utils.findRequiredViewAsType(source, R.id.member_t_j, "field 'tvTongJi'", TextView.class);
        // R.id.main and R.id.delete are bound to mLayout and tvCancel. setData uses mLayout for
        // the background, and the holder attaches click listeners to both.
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.main, "field 'mLayout'", LinearLayout.class);
        target.mLayout1 = Utils.findRequiredViewAsType(source, R.id.member_layout1, "field 'mLayout1'", RelativeLayout.class);
        target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.member_layout2, "field 'mLayout2'", LinearLayout.class);
        target.mLayout3 = Utils.findRequiredViewAsType(source, R.id.member_layout3, "field 'mLayout3'", RelativeLayout.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.member_note, "field 'tvNote'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.delete, "field 'tvCancel'", TextView.class);
        target.tvChongZhi = Utils.findRequiredViewAsType(source, R.id.chong_zhi, "field 'tvChongZhi'", TextView.class);
        target.history = Utils.findRequiredViewAsType(source, R.id.history, "field 'history'", TextView.class);
        // swipeItemLayout must be bound, because a click on the main area calls open() on it.
        target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
    }

    @Override
    public void unbind() {
        SwipeUserHolder target = this.target;
        // Clearing this.target before nulling the fields makes any second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the holder's references to the row views.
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
        target.tvShouRu = null;
        target.tvTotal = null;
        target.tvJiFen = null;
        target.tvCiKa = null;
        target.tvTongJi = null;
        target.mLayout = null;
        target.mLayout1 = null;
        target.mLayout2 = null;
        target.mLayout3 = null;
        target.tvNote = null;
        target.tvCancel = null;
        target.tvChongZhi = null;
        target.history = null;
        target.swipeItemLayout = null;
    }
}
