/*
 * Connects UserItemHolder's view fields to a row layout, using the same resource ids and view
 * types as the UserItemHolder2 binding, and clears them on unbind. Construction performs every
 * lookup up front, so a layout that lacks one of these ids fails before the holder sets any data.
 * unbind can run only once for each instance.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.GridViewForScrollView;

public class UserItemHolder_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null afterwards, which the unbind guard checks.
     */
    private UserItemHolder target;

    public UserItemHolder_ViewBinding(UserItemHolder target, View source) {
        this.target = target;

        // Each lookup searches source for the id, checks the view's class, and fails with the
        // quoted field name if either check does not hold.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'tvUserName'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.member_phone, "field 'tvUserPhone'", TextView.class);
        target.tvCard = Utils.findRequiredViewAsType(source, R.id.member_card, "field 'tvCard'", TextView.class);
        target.tvCard1 = Utils.findRequiredViewAsType(source, R.id.member_card1, "field 'tvCard1'", ImageView.class);
        target.tvCard2 = Utils.findRequiredViewAsType(source, R.id.member_card2, "field 'tvCard2'", ImageView.class);
        target.tvCard3 = Utils.findRequiredViewAsType(source, R.id.member_card3, "field 'tvCard3'", ImageView.class);
        target.tvCard4 = Utils.findRequiredViewAsType(source, R.id.member_card4, "field 'tvCard4'", ImageView.class);

        // The pet grid must be the custom GridViewForScrollView type, not a plain GridView, for
        // the type check to pass.
        target.petList = Utils.findRequiredViewAsType(source, R.id.grid_view_pet_list, "field 'petList'", GridViewForScrollView.class);
        target.tvYuEr = Utils.findRequiredViewAsType(source, R.id.member_yu_er, "field 'tvYuEr'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.member_user_level, "field 'tvLevel'", TextView.class);
        target.tvShouRu = Utils.findRequiredViewAsType(source, R.id.member_s_r, "field 'tvShouRu'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.member_total, "field 'tvTotal'", TextView.class);
        target.tvJiFen = Utils.findRequiredViewAsType(source, R.id.member_j_f, "field 'tvJiFen'", TextView.class);
        target.tvCiKa = Utils.findRequiredViewAsType(source, R.id.member_c_k, "field 'tvCiKa'", TextView.class);
        target.tvTongJi = Utils.findRequiredViewAsType(source, R.id.member_t_j, "field 'tvTongJi'", TextView.class);

        target.mLayout = Utils.findRequiredViewAsType(source, R.id.member_layout_main, "field 'mLayout'", LinearLayout.class);
        target.mLayout1 = Utils.findRequiredViewAsType(source, R.id.member_layout1, "field 'mLayout1'", RelativeLayout.class);
        target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.member_layout2, "field 'mLayout2'", LinearLayout.class);
        target.mLayout3 = Utils.findRequiredViewAsType(source, R.id.member_layout3, "field 'mLayout3'", RelativeLayout.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.member_note, "field 'tvNote'", TextView.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'btnEdit'", Button.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'btnDelete'", Button.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target before the fields makes a repeated unbind throw
        // IllegalStateException instead of nulling the fields twice.
        UserItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The same fields assigned in the constructor are set to null here, so the holder releases
        // every view of the row.
        target.tvUserName = null;
        target.tvUserPhone = null;
        target.tvCard = null;
        target.tvCard1 = null;
        target.tvCard2 = null;
        target.tvCard3 = null;
        target.tvCard4 = null;

        target.petList = null;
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
        target.btnEdit = null;
        target.btnDelete = null;
    }
}
