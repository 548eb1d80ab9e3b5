/*
 * Draws selectable option chips from SystemVersionUpgrade entries. tv1 shows the name and tv2
 * shows an optional extra label. Two string flags control tv1: can_selected decides whether it is
 * enabled, and is_selected picks its highlight. Each background is a new rounded GradientDrawable
 * built on every bind.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SystemVersionUpgrade;

import java.util.List;

public class SystemVersionUpgradeAdapter extends BaseQuickAdapter<SystemVersionUpgrade, BaseViewHolder> {

    public SystemVersionUpgradeAdapter(List<SystemVersionUpgrade> list) {
        super(R.layout.systemversionupgrade_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemVersionUpgrade systemVersionUpgrade) {
        TextView tv1 = helper.getView(R.id.tv1);
        TextView tv2 = helper.getView(R.id.tv2);

        tv1.setText(systemVersionUpgrade.getName());
        // A null or empty isZS hides tv2 with GONE, so it takes no space. Otherwise tv2 is shown
        // with that text. Visibility is set in both branches because rows are recycled.
        if(TextUtils.isEmpty(systemVersionUpgrade.getIsZS())){
            tv2.setVisibility(View.GONE);
        }else{
            tv2.setVisibility(View.VISIBLE);
            tv2.setText(systemVersionUpgrade.getIsZS());
        }

        // can_selected must be non-null because equals is called on it directly. The value "0"
        // shows tv1 as disabled grey text on a pale grey background.
        if (systemVersionUpgrade.getCan_selected().equals("0")) {
            GradientDrawable normalDrawable = new GradientDrawable();
            normalDrawable.setColor(Color.parseColor("#F1F1F1"));
            // setCornerRadius takes pixels, so the corners are rounded by 10 px at every screen
            // density.
            normalDrawable.setCornerRadius(10);
            tv1.setTextColor(Color.parseColor("#DADADA"));
            tv1.setBackgroundDrawable(normalDrawable);
            tv1.setEnabled(false);
        }

        if (systemVersionUpgrade.getCan_selected().equals("1")) {
            tv1.setEnabled(true);
            // This check runs only when the chip can be selected. is_selected must be non-null:
            // "1" gives the yellow highlight and "0" the grey unselected look.
            if (systemVersionUpgrade.getIs_selected().equals("1")) {
                GradientDrawable normalDrawable = new GradientDrawable();
                normalDrawable.setColor(Color.parseColor("#ffdc4d"));
                normalDrawable.setCornerRadius(10);
                tv1.setTextColor(Color.parseColor("#666666"));
                tv1.setBackgroundDrawable(normalDrawable);
            }
            if (systemVersionUpgrade.getIs_selected().equals("0")) {
                GradientDrawable normalDrawable = new GradientDrawable();
                normalDrawable.setColor(Color.parseColor("#EEEEEE"));
                normalDrawable.setCornerRadius(10);
                tv1.setTextColor(Color.parseColor("#A6A6A6"));
                tv1.setBackgroundDrawable(normalDrawable);
            }
        }
    }
}
