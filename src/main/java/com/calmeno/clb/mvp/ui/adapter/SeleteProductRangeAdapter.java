/*
 * Binds child range entries into a grid, showing each entry's name and ratio and deciding per row
 * whether the row takes up space. With use_type "0" every row is shown; otherwise only checked
 * rows and the row named "全部" are shown, and the rest collapse to zero size.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SeleteRange;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class SeleteProductRangeAdapter extends BaseQuickAdapter<SeleteRange.RangeBaenChild, BaseViewHolder> {
    /**
     * Only the value "0" changes behaviour; null, empty or any other value takes the
     * checked-filter path.
     */
    private String use_type;
    public SeleteProductRangeAdapter(List<SeleteRange.RangeBaenChild> data, String use_type) {
        super(R.layout.seleteproductrange_item, data);
        this.use_type=use_type;
    }
    @Override
    protected void convert(BaseViewHolder helper, SeleteRange.RangeBaenChild item) {
        // Taps on the ratio view go to the item-child click listener.
        helper.addOnClickListener(R.id.clear_edit);
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        tv_name.setText(item.getName());
        TextView clear_edit = helper.getView(R.id.clear_edit);
        final RelativeLayout rl_mail = helper.getView(R.id.rl_mail);
        Log.e("print", "convert: " + item.getRatio());
        clear_edit.setText(item.getRatio());
        // The cast needs the row's params to be GridLayoutManager.LayoutParams; any other params
        // type throws ClassCastException here.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) rl_mail.getLayoutParams();
        if (!TextUtils.isEmpty(use_type)&&TextUtils.equals(use_type,"0")){
            Log.e("print", "convert:左边的 不限制");
            rl_mail.setVisibility(View.VISIBLE);
            layoutParams.height= AppUtils.dip2px(mContext,50);
            layoutParams.width=-1;
        }else {
            Log.e("print", "convert:左边的 指定范围");
            if (!item.isCheck()){
                if (item.getName().equals("全部")){
                    rl_mail.setVisibility(View.VISIBLE);
                    layoutParams.height= AppUtils.dip2px(mContext,50);
                    layoutParams.width=-1;
                }else {
                    // GONE is paired with a 0x0 size so the grid keeps no empty cell for the
                    // hidden row; the -1 width in the other branches is MATCH_PARENT.
                    rl_mail.setVisibility(View.GONE);
                    layoutParams.height= 0;
                    layoutParams.width=0;
                }
            }else {
                rl_mail.setVisibility(View.VISIBLE);
                layoutParams.height= AppUtils.dip2px(mContext,50);
                layoutParams.width=-1;
            }
        }
        // Setting the params again is what makes the new size take effect on a recycled row.
        rl_mail.setLayoutParams(layoutParams);
    }
}
