/*
 * Same option list as InventoryTypeAdapter but with the inventory_type_item2 layout. It binds a
 * check mark, a name that is bold when selected, and the item text.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.DialogSelete;

import java.util.List;

public class InventoryTypeAdapter2 extends BaseQuickAdapter<DialogSelete, BaseViewHolder> {
    public InventoryTypeAdapter2(List<DialogSelete> data) {
        super(R.layout.inventory_type_item2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DialogSelete item) {
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        // Forces left gravity on every bind, overriding whatever the layout gives the name view.
        tv_name.setGravity(Gravity.LEFT);
        // Both branches reset visibility and typeface because row views are recycled. INVISIBLE
        // keeps the check's space reserved, so names stay aligned.
        if (item.isCheck()) {
            helper.getView(R.id.check).setVisibility(View.VISIBLE);
            tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            helper.getView(R.id.check).setVisibility(View.INVISIBLE);
            tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        helper.setText(com.calmeno.tatavet.R.id.tv_name, (item.getName()));


    }


}
