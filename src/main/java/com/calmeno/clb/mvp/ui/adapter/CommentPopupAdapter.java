/*
 * Fills the rows of a promotion popup, turning each ListsBean into a title line built from its
 * type code, its buy threshold and its derate amount. A row can also carry a horizontal strip of
 * gift items. Amounts pass through strToIntToStr, which turns empty or null text into an empty
 * string and otherwise hands the number to AppUtils.formatDouble.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class CommentPopupAdapter extends BaseQuickAdapter<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean, BaseViewHolder> {
    public CommentPopupAdapter(@Nullable List<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> data) {
        super(R.layout.item_commentpopupadapter,data);
    }
    private String strToIntToStr(String s) {
        // The parse throws NumberFormatException on text that is not a number, so only numeric
        // strings reach formatDouble.
        if (!TextUtils.isEmpty(s)){
            Float.parseFloat(String.valueOf(s));
            return AppUtils.formatDouble(s);
        }
        return "";
    }
    @Override
    protected void convert(BaseViewHolder helper, Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        // The type codes are matched one by one, and each sets the whole title. Type 1 reads as
        // spend buy yuan, derate yuan off; type 2 gives derate items for spending buy yuan; type 3
        // gives derate items for buying buy items. A type outside 1 to 6 leaves the title from the
        // recycled row, and a null type throws.
        if (item.getType().equals("1")){
            tv_title.setText("满"+strToIntToStr(item.getBuy()) +"元减" +strToIntToStr(item.getDerate()) +"元");
        }
        if (item.getType().equals("2")){
            tv_title.setText("满"+strToIntToStr(item.getBuy()) +"元送" +strToIntToStr(item.getDerate()) +"个");
        }
        if (item.getType().equals("3")){
            tv_title.setText("满"+strToIntToStr(item.getBuy()) +"个送" +strToIntToStr(item.getDerate()) +"个");
        }
        if (item.getType().equals("4")){
            // The derate value is divided by 10 and shown with one decimal, e.g. "85" becomes
            // "8.5". An empty derate is shown as an empty value.
            tv_title.setText("满"+strToIntToStr(item.getBuy()) +"个打" + (TextUtils.isEmpty(item.getDerate()) ? "" : String.format("%.1f",Float.parseFloat(strToIntToStr(item.getDerate()))/10)) +"折");
        }
        // Type 5 uses the same tenth-scaling of derate as type 4 but counts the threshold in yuan
        // rather than items.
        if (item.getType().equals("5")) {
            tv_title.setText("满"+strToIntToStr(item.getBuy()) +"元打" + (TextUtils.isEmpty(item.getDerate()) ? "" : String.format("%.1f",Float.parseFloat(strToIntToStr(item.getDerate()))/10)) +"折");
        }
        if (item.getType().equals("6")) {
            tv_title.setText("满"+strToIntToStr(item.getBuy()) +"元打" + strToIntToStr(item.getDerate()) +"元");
        }
        RecyclerView recyclerView = (RecyclerView) helper.getView(com.calmeno.tatavet.R.id.recyclerView);
        LinearLayout rl_zengpin = (LinearLayout) helper.getView(R.id.rl_zengpin);
        // A new horizontal layout manager, and a new gift adapter when there are gifts, is
        // attached on each bind. The gift row appears only for a non-null, non-empty gift list;
        // otherwise it is hidden while the RecyclerView keeps whatever adapter it had.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        if (item.getGift() !=null && item.getGift().size() >0){
            rl_zengpin.setVisibility(View.VISIBLE);
            ZengsongAdapter1 zengsongAdapter1 = new ZengsongAdapter1(item.getGift());
            recyclerView.setAdapter(zengsongAdapter1);
        } else {
            rl_zengpin.setVisibility(View.GONE);
        }
    }
}
