/*
 * Renders SeleteRange tabs styled by their checked flag, as in the plain range list, and also
 * decides which tabs take space. When use_type is "0", only tabs whose type equals the adapter's
 * type are shown; otherwise each tab's hide flag decides. Hidden tabs are GONE with a 0x0 size,
 * and shown tabs are full width and 60dp tall.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SeleteRange;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class SeleteSetProductRangeAdapter extends BaseQuickAdapter<SeleteRange, BaseViewHolder> {
    String use_type;
    /**
     * This is compared with each item's type only when use_type is "0".
     */
    String type;
    public SeleteSetProductRangeAdapter(List<SeleteRange> data,String use_type,String type) {
        super(R.layout.seleterange_item, data);
        this.use_type=use_type;
        this.type=type;
    }
    @Override
    protected void convert(BaseViewHolder helper, SeleteRange item) {
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        ImageView iv_triangle = helper.getView(R.id.iv_triangle);
        RelativeLayout mail = helper.getView(R.id.mail);
        tv_name.setText(item.getName());
        if (item.isCheck()) {
            iv_triangle.setVisibility(View.VISIBLE);
            tv_name.setBackgroundColor(Color.parseColor("#ffffff"));
            tv_name.setTextSize(12);
        } else {
            tv_name.setTextSize(13);
            tv_name.setBackgroundColor(Color.parseColor("#fff7f7f7"));
            iv_triangle.setVisibility(View.GONE);
        }

        // The row root must carry GridLayoutManager params; any other params type throws
        // ClassCastException at this cast.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) mail.getLayoutParams();

        if (!TextUtils.isEmpty(use_type)&&TextUtils.equals(use_type,"0")){
            Log.e("print", "convert: 不限制 ");
            Log.e("print", "1 商品  2 服务 : type ");

            // This calls equals on the item's type, so items need a non-null type in this mode.
            // For example, an adapter type of "2" shows only the items whose type is "2".
            if (item.getType().equals(type)){
                mail.setVisibility(View.VISIBLE);
                layoutParams.height= AppUtils.dip2px(mContext,60);
                layoutParams.width=-1;
            }else {
                mail.setVisibility(View.GONE);
                layoutParams.height= 0;
                layoutParams.width=0;
            }


        }else {
            if (item.isHide()){
                mail.setVisibility(View.GONE);
                layoutParams.height= 0;
                layoutParams.width=0;
            }else {
                mail.setVisibility(View.VISIBLE);
                layoutParams.height= AppUtils.dip2px(mContext,60);
                layoutParams.width=-1;
            }
        }

        // Setting the params again is what makes the new size take effect on a recycled row.
        mail.setLayoutParams(layoutParams);
    }
}
