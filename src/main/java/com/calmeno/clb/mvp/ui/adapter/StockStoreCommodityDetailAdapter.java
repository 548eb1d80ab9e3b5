/*
 * Shows a commodity's activities as a two-level list. Each outer row takes one GoodsActivityBean,
 * puts its name in a text view and binds a fresh inner adapter over that activity's lists to a
 * nested RecyclerView. The inner adapter turns each ListsBean into one rule line from its type,
 * buy and derate fields, formatting the amounts through strToIntToStr. Rows share no state,
 * because each bind rebuilds the inner adapter from the bound item alone.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class StockStoreCommodityDetailAdapter extends BaseQuickAdapter<Goodsdetail.ActivityBean.GoodsActivityBean, BaseViewHolder> {
    public StockStoreCommodityDetailAdapter(List<Goodsdetail.ActivityBean.GoodsActivityBean> data) {
        super(R.layout.stockstorecommoditydetail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goodsdetail.ActivityBean.GoodsActivityBean item) {
        Log.e("print", "convert: ------000000000" );
        TextView tv = helper.getView(R.id.tv);
        RecyclerView recyclerview_houdong2 = helper.getView(R.id.recyclerview_houdong2);
        tv.setText(item.getName());

        // A new inner adapter is built on every bind, so a recycled row view always shows the
        // lists of the item now bound and never those of the item it held before.
        StockStoreCommodityDetailAdapter2 stockStoreCommodityDetailAdapter2 = new StockStoreCommodityDetailAdapter2(item.getLists());
        // A single span makes the grid lay the rules out as one vertical column.
        recyclerview_houdong2.setLayoutManager(new GridLayoutManager(mContext,1));
        recyclerview_houdong2.setAdapter(stockStoreCommodityDetailAdapter2);
        // Nested scrolling is off so the inner list does not scroll on its own and the outer list
        // handles the gestures.
        recyclerview_houdong2.setNestedScrollingEnabled(false);


    }

    private class StockStoreCommodityDetailAdapter2 extends BaseQuickAdapter<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean, BaseViewHolder> {
        public StockStoreCommodityDetailAdapter2(List<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> data) {
            super(R.layout.stockstorecommoditydetail_item2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean item) {
            TextView tv = helper.getView(R.id.tv);

            // The type checks are separate ifs rather than else-ifs, but the types are distinct
            // strings, so at most one matches. Types 1, 2 and 6 treat buy as an amount in 元, types
            // 3 and 4 treat it as a count in 个, and types 4 and 5 turn derate into a discount
            // figure.
            if (item.getType().equals("1")) {
                tv.setText("满"+strToIntToStr(item.getBuy())+"元减"+strToIntToStr(item.getDerate())+"元");
            }
            if (item.getType().equals("2")) {
                tv.setText("满"+strToIntToStr(item.getBuy())+"元送"+strToIntToStr(item.getDerate())+"个");

            }
            if (item.getType().equals("3")) {
                tv.setText("满"+strToIntToStr(item.getBuy())+"个送"+strToIntToStr(item.getDerate())+"个");
            }
            if (item.getType().equals("4")) {
                // Derate goes through strToIntToStr, is parsed back to a float, divided by ten and
                // kept to one decimal, so a formatted derate of 85 shows as 8.5. An empty derate
                // leaves the figure blank but keeps the surrounding text.
                tv.setText("满"+strToIntToStr(item.getBuy())+"个打"+(TextUtils.isEmpty(item.getDerate()) ? "" : String.format("%.1f",Float.parseFloat(strToIntToStr(item.getDerate())) / 10))+"折");

            }
            if (item.getType().equals("5")) {
                tv.setText("满"+strToIntToStr(item.getBuy())+"元打"+(TextUtils.isEmpty(item.getDerate()) ? "" : String.format("%.1f",Float.parseFloat(strToIntToStr(item.getDerate())) / 10))+"折");

            }
            if (item.getType().equals("6")) {
                tv.setText("满"+strToIntToStr(item.getBuy())+"元打"+strToIntToStr(item.getDerate())+"元");
            }
        }

        /**
         * Null or empty input returns an empty string, so a missing amount simply drops out of the
         * label. Otherwise the string is first parsed as a float, which throws
         * NumberFormatException for non-numeric text. The value returned is whatever
         * AppUtils.formatDouble gives for the original string.
         */
        private String strToIntToStr(String str) {
            String result="";
            if (!TextUtils.isEmpty(str)) {
                float aFloat= Float.parseFloat(String.valueOf(str));
                String s = AppUtils.formatDouble(str);
                result=s;
            }
            return result;
        }
    }

}
