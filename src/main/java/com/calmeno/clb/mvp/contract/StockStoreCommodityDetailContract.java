/*
 * Sets up a goods-detail screen whose view shows goods detail, delivery info, the user's
 * addresses, an address status and temporary-pool products. The model has seven calls, and each
 * returns a raw Observable.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface StockStoreCommodityDetailContract {
    interface View extends IView {

        void showStoreBuyData(Goodsdetail data);

        void showAddressDatas(ArrayList<Address> data);

        void showStockStoreProduct(StockStoreProduct data);

        void showCartsp(StockStoreProduct data);

        void showJDdelivery(Goodsdetail.JdextraBean data);

        void showAddressStatu(Boolean data);
    }

    interface Model extends IModel {

        Observable getGoodsdetail(String goodsId);

        /**
         * Takes a sku id, while the two detail lookups take a goods id.
         */
        Observable getCheckJDdelivery(String skuId);

        Observable getNewcomerAreaGoodsdetail(String goodsId);

        //地址相关
        Observable getAddressDatas();

        /**
         * The only model call with a typed map, String keys and String values.
         */
        Observable editAddress(HashMap<String, String> params);

        //增加商品到临时商品池
        Observable addStockStoreProduct(String goods_id,
                                        String sku_id,
                                        String g_count);

        //查询临时商品
        Observable getCartsp();
    }
}
