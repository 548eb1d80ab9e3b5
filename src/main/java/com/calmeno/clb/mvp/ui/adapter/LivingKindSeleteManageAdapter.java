/*
 * Binds the same category row as the manage list and adds a quantity stepper driven by the item's
 * seletebNumbers string. Name and total are shown, but no image is set on the circle view. Taps on
 * edit, delete, the row, the count, minus and plus all go to the list's child-click listener by
 * view id.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.LivingKind;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;

import java.util.List;

public class LivingKindSeleteManageAdapter extends BaseQuickAdapter<LivingKind, BaseViewHolder> {


    public LivingKindSeleteManageAdapter(List<LivingKind> data ) {
        super(R.layout.livingkindmanageadapterselete_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LivingKind item) {
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        TextView tv_num = (TextView) helper.getView(R.id.tv_num);
        CircleImageView iv = (CircleImageView) helper.getView(R.id.iv);
        tv_name.setText(item.getName());
        tv_num.setText(item.getTotal());
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);
        helper.addOnClickListener(R.id.tv_delete);



        // store_add is looked up, but its visibility is not changed here, so the plus button keeps
        // the state set by the layout.
        TextView store_number = (TextView) helper.getView(R.id.item_number);
        TextView store_drop = (TextView) helper.getView(R.id.tv_item_drop);
        TextView store_add = (TextView) helper.getView(R.id.tv_item_add);

        helper.addOnClickListener(R.id.item_number);
        helper.addOnClickListener(R.id.tv_item_drop);
        helper.addOnClickListener(R.id.tv_item_add);
        // seletebNumbers is used both as the shown text and for the check below, so it must not be
        // null.
        store_number.setText(item.getSeletebNumbers());

        // A count of "0" hides the minus button and the number, leaving only plus. Any other
        // string, such as "2", shows both and sets the minus background again. Both branches are
        // needed because a recycled row keeps the visibility it had for an earlier item.
        if(item.getSeletebNumbers().equals("0")){
            store_drop.setVisibility(View.GONE);
            store_number.setVisibility(View.GONE);
        }else {
            store_drop.setVisibility(View.VISIBLE);
            store_number.setVisibility(View.VISIBLE);
            store_drop.setBackgroundResource(R.mipmap.shangcheng_jian);
        }

    }
}
