/*
 * Binds Promotion products to promotion_item rows. Each row shows the thumbnail loaded through
 * ImageUrl, the name, a spec-and-stock line, the real price formatted by AppUtils.setPriceText and
 * the suggested retail price. The add icon is registered as a child click, so the adapter's
 * child-click listener handles adding the product.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Promotion;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;

import java.util.List;

public class PromotionAdapter extends BaseQuickAdapter<Promotion, BaseViewHolder> {

    public PromotionAdapter(List<Promotion> data) {
        super(R.layout.promotion_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Promotion item) {
        ImageView image = helper.getView(R.id.iv_product_img);
        ImageView imageJD = helper.getView(R.id.iv_jd);
        helper.addOnClickListener(com.calmeno.tatavet.R.id.iv_add);
        ImageUrl.setImageURL(mContext, image, item.getThumb(), 0);
        TextView mTitle = helper.getView(R.id.tv_tilte);
        mTitle.setText(item.getName());
        TextView mTv_ml = helper.getView(R.id.tv_ml);
        // Three cases build the text line. With no spec and type 1, it shows only 规格 无, without
        // stock. With no spec and any other type, the stock state from Constants.getInventoryState
        // is appended. With a spec, spec "10ml" and unit "瓶" give 规格 10ml/瓶, two spaces, then 库存
        // and the stock state.
        if (TextUtils.isEmpty(item.getSpec())) {//没分装规格
            if (item.getType().equals("1")){//商品类型 1 即时单
                mTv_ml.setText("规格 无");
                imageJD.setVisibility(View.VISIBLE);
            }else{
                imageJD.setVisibility(View.GONE);
                mTv_ml.setText("规格 无" + " 库存 " + Constants.getInventoryState(item.getInventory()));
            }
        } else {
            mTv_ml.setText("规格 " + item.getSpec() + "/" + item.getUnit() + " " + " 库存 " + Constants.getInventoryState(item.getInventory()));
        }
        imageJD.setVisibility(View.GONE);
        TextView mPrice = helper.getView(R.id.tv_price);
        AppUtils.setPriceText(mContext, item.getReal_price(), mPrice);
        TextView mTvPriceNow = helper.getView(R.id.tv_jianyi);
        mTvPriceNow.setText("建议零售价￥"+item.getMarketprice());
    }
}
