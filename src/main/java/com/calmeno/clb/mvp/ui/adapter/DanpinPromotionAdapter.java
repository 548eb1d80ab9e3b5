/*
 * Builds product rows for single-item promotions: thumbnail, title, tag chips naming each
 * promotion activity, real price and suggested retail price. convert turns the item's activity
 * type codes into Chinese labels and passes them to configTagLayoutGoods, which puts a fresh
 * TagAdapter on the row's TagFlowLayout. Taps on iv_add go through the adapter's child-click
 * listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.DanpinPromotion;
import com.calmeno.clb.utils.AppUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class DanpinPromotionAdapter extends BaseQuickAdapter<DanpinPromotion, BaseViewHolder> {


    public DanpinPromotionAdapter(List<DanpinPromotion> data) {
        super(R.layout.danpinpromotion_item, data);
    }


    /**
     * Creates a new TagAdapter on each bind, so the chips always match the current item, and
     * allows at most one chip to be selected. Each chip is a TextView inflated from
     * flowlayout_item12 with the adapter's context.
     */
    void configTagLayoutGoods(TagFlowLayout tagfl, ArrayList<String> goodls) {
        tagfl.setMaxSelectCount(1);
        com.zhy.view.flowlayout.TagAdapter<String> tagAdapter = new com.zhy.view.flowlayout.TagAdapter<String>(goodls) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(DanpinPromotionAdapter.this.mContext).inflate(
                        R.layout.flowlayout_item12, null, false);
                tv.setText(o);
                return tv;
            }
        };
        tagfl.setAdapter(tagAdapter);
    }


    @Override
    protected void convert(BaseViewHolder helper, DanpinPromotion item) {


        ImageView iv_product_img = helper.getView(R.id.iv_product_img);
        ImageView iv_jd = helper.getView(R.id.iv_jd);
        ImageView iv_add = helper.getView(com.calmeno.tatavet.R.id.iv_add);
        // iv_add comes from the com.calmeno.tatavet R class; its clicks reach
        // OnItemChildClickListener with the row position.
        helper.addOnClickListener(com.calmeno.tatavet.R.id.iv_add);
        TagFlowLayout mFlowLayout = helper.getView(R.id.flowlayout_huodong);

        if (item.getType() != null && item.getType().equals("0")) {
            iv_jd.setVisibility(View.GONE);
        }
        if (item.getType() != null && item.getType().equals("1")) {
            iv_jd.setVisibility(View.VISIBLE);
        }
        // Whatever the type checks above chose, iv_jd ends up hidden on every bind.
        iv_jd.setVisibility(View.GONE);

        ImageUrl.setImageURL(mContext, iv_product_img, item.getThumb(), 0);
        helper.setText(R.id.tv_tilte, item.getName());


        TextView tv_r2 = helper.getView(R.id.tv_ml);
        // A null or empty activity list hides the flow layout. Otherwise the layout is made
        // visible again, because a recycled row may have hidden it.
        if (item.getActivity() != null && item.getActivity().size() > 0) {
            mFlowLayout.setVisibility(View.VISIBLE);
            ArrayList<String> mStrings = new ArrayList<>();
            for (int i = 0; i < item.getActivity().size(); i++) {

                // Codes 1 to 6 each map to a label, and codes 2 and 6 both give 满额送. A code
                // outside that range adds no chip, so activities typed 1 and 4 yield the chips 满额减
                // and 满数折.
                if (item.getActivity().get(i).getType().equals("1")) {
                    mStrings.add("满额减");
                }
                if (item.getActivity().get(i).getType().equals("2")) {
                    mStrings.add("满额送");
                }
                if (item.getActivity().get(i).getType().equals("3")) {
                    mStrings.add("满数送");
                }
                if (item.getActivity().get(i).getType().equals("4")) {
                    mStrings.add("满数折");
                }
                if (item.getActivity().get(i).getType().equals("5")) {
                    mStrings.add("满额折");
                }
                if (item.getActivity().get(i).getType().equals("6")) {
                    mStrings.add("满额送");
                }

            }
            // If every code falls outside 1 to 6, the layout is still shown but holds no chips.
            configTagLayoutGoods(mFlowLayout, mStrings);

        } else {
            mFlowLayout.setVisibility(View.GONE);
        }

        TextView head_price = helper.getView(R.id.tv_price);
        // AppUtils.setPriceText writes real_price into head_price using the adapter's context.
        AppUtils.setPriceText(mContext, item.getReal_price(), head_price);

        //建议零售价
        TextView market_price = helper.getView(R.id.tv_jianyi);
        // The market price appears as received after the ￥ sign; for example, "99.00" shows as
        // 建议零售价￥99.00.
        market_price.setText("建议零售价￥" + item.getMarketprice());


    }

}
