/*
 * Renders SeleteRange.RangeBaenChild entries as rangebaenchildren_item rows. Each row is a
 * checkbox and a name, and both follow the item's check flag.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Typeface;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SeleteRange;

import java.util.List;

public class RangeBaenChildrenAdapter extends BaseQuickAdapter<SeleteRange.RangeBaenChild, BaseViewHolder> {

    public RangeBaenChildrenAdapter(List<SeleteRange.RangeBaenChild> data) {
        super(R.layout.rangebaenchildren_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SeleteRange.RangeBaenChild item) {
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        CheckBox check = helper.getView(R.id.check);
        // Both branches set the checkbox and the typeface, so a recycled row never keeps the
        // previous item's look. A checked item shows a ticked box and a bold name; an unchecked
        // one shows a cleared box and normal weight.
        if(item.isCheck()){
            check.setChecked(item.isCheck());
            tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
            check.setChecked(item.isCheck());
            tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        tv_name.setText(item.getName());

    }
}
