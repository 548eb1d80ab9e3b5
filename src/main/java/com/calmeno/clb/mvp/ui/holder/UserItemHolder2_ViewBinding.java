/*
 * Connects UserItemHolder2's annotated view fields to the views of a row layout and clears them
 * again. The constructor looks up each field by its resource id under the given source view and
 * assigns it with its declared type. unbind drops the holder and nulls the same set of fields. An
 * instance serves one holder for one cycle: after unbind it holds no target, and a second unbind
 * throws.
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

public class UserItemHolder2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is what marks the bindings as
     * cleared.
     */
    private UserItemHolder2 target;

    public UserItemHolder2_ViewBinding(UserItemHolder2 target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once, naming the field in its message, if the id is
        // missing under source or the view has another type; the ImageView, grid, layout and
        // button fields below pass the same check.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'tvUserName'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.member_phone, "field 'tvUserPhone'", TextView.class);
        target.tvCard = Utils.findRequiredViewAsType(source, R.id.member_card, "field 'tvCard'", TextView.class);
        target.tvCard1 = Utils.findRequiredViewAsType(source, R.id.member_card1, "field 'tvCard1'", ImageView.class);
        target.tvCard2 = Utils.findRequiredViewAsType(source, R.id.member_card2, "field 'tvCard2'", ImageView.class);
        target.tvCard3 = Utils.findRequiredViewAsType(source, R.id.member_card3, "field 'tvCard3'", ImageView.class);
        target.tvCard4 = Utils.findRequiredViewAsType(source, R.id.member_card4, "field 'tvCard4'", ImageView.class);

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
        // The target is copied to a local and the field nulled before the views are cleared, so
        // the guard above sees null on any later call.
        UserItemHolder2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once every bound field is nulled the holder keeps no reference to the row's views, and
        // any later use of them throws NullPointerException.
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
