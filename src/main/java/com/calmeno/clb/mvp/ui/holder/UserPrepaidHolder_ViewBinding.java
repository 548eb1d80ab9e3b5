/*
 * Assigns UserPrepaidHolder's ten text fields from the row layout by resource id and nulls them
 * again on unbind. Each lookup requires a TextView under its id.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class UserPrepaidHolder_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind, which marks this binding as spent so that a second unbind throws
     * IllegalStateException.
     */
    private UserPrepaidHolder target;

    public UserPrepaidHolder_ViewBinding(UserPrepaidHolder target, View source) {
        this.target = target;

        // A missing id or a view that isn't a TextView fails here with the field name in the
        // message, before the holder can use any view.
        target.tvCard = Utils.findRequiredViewAsType(source, R.id.member_pre_order, "field 'tvCard'", TextView.class);
        target.mPreTime = Utils.findRequiredViewAsType(source, R.id.member_pre_time, "field 'mPreTime'", TextView.class);
        target.mPreUser = Utils.findRequiredViewAsType(source, R.id.member_pre_user, "field 'mPreUser'", TextView.class);
        target.mPrePet = Utils.findRequiredViewAsType(source, R.id.member_pre_pet, "field 'mPrePet'", TextView.class);
        target.mFangShi = Utils.findRequiredViewAsType(source, R.id.member_pre_fang_shi, "field 'mFangShi'", TextView.class);
        target.tvChongZhi = Utils.findRequiredViewAsType(source, R.id.member_pre_c_z, "field 'tvChongZhi'", TextView.class);
        target.tvZengSong = Utils.findRequiredViewAsType(source, R.id.member_pre_z_s, "field 'tvZengSong'", TextView.class);
        target.tvHeJi = Utils.findRequiredViewAsType(source, R.id.member_pre_hj, "field 'tvHeJi'", TextView.class);
        target.tvZFFS = Utils.findRequiredViewAsType(source, R.id.member_pre_z_f_f_s, "field 'tvZFFS'", TextView.class);
        target.tvManager = Utils.findRequiredViewAsType(source, R.id.member_pre_manaer, "field 'tvManager'", TextView.class);
    }

    @Override
    public void unbind() {
        UserPrepaidHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder keeps no view references, so a later setData on it would throw
        // NullPointerException.
        target.tvCard = null;
        target.mPreTime = null;
        target.mPreUser = null;
        target.mPrePet = null;
        target.mFangShi = null;
        target.tvChongZhi = null;
        target.tvZengSong = null;
        target.tvHeJi = null;
        target.tvZFFS = null;
        target.tvManager = null;
    }
}
