/*
 * Supplies mall product rows through the DefaultAdapter base. Each row inflates mall_product_item
 * and is bound by a MallProductItemHolder, which receives the context and click listener given to
 * the constructor. Header and footer binding do nothing.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MallProduct;
import com.calmeno.clb.mvp.ui.holder.MallProductItemHolder;

import java.util.List;

public class MallProductItemAdapter extends DefaultAdapter<MallProduct> {

    private Context mContext;
    private ItemClickListener mListener;

    /**
     * The context and listener are kept only so getHolder can hand them to each new holder.
     */
    public MallProductItemAdapter(List<MallProduct> infos, Context context, ItemClickListener ml) {
        super(infos);
        mContext = context;
        mListener = ml;
    }

    @Override
    public BaseHolder<MallProduct> getHolder(View v, int viewType) {
        return new MallProductItemHolder(v, mContext, mListener);
    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return R.layout.mall_product_item;
    }

    @Override
    protected void onBindHeaderView(View headerView) {

    }

    @Override
    protected void onBindFooterView(View footerView) {

    }


    /**
     * 商城商品条目点击监听
     */
    public interface ItemClickListener {
        /**
         * Receives the product and the view that was tapped.
         */
        void addToCart(MallProduct mallProduct, View targetView);
        void goDetail(MallProduct item);
    }

}
