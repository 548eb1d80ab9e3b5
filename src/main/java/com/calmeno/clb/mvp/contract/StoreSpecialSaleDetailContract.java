/*
 * Repeats StockStoreCommodityDetailContract's goods-detail, delivery-check, address and
 * temporary-pool calls and callbacks. It adds a special-price cart call, whose result the view
 * shows as a raw String. Every model call returns a raw Observable.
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

public interface StoreSpecialSaleDetailContract {
    interface View extends IView {
        void showJDdelivery(Goodsdetail.JdextraBean data);

        void showStoreBuyData(Goodsdetail data);

        void showSpecialPriceCart(String data);

        void showCartsp(StockStoreProduct data);

        void showStockStoreProduct(StockStoreProduct data);

        void showAddressDatas(ArrayList<Address> data);

        void showAddressStatu(Boolean data);
    }

    interface Model extends IModel {

        Observable getGoodsdetail(String goodsId);

        /**
         * Takes a sku id, while the two detail lookups take a goods id.
         */
        Observable getCheckJDdelivery(String skuId);

        Observable getNewcomerAreaGoodsdetail(String goodsId);

        //特价车
        Observable addSpecialPriceCart(HashMap params);

        //地址相关
        Observable getAddressDatas();

        /**
         * The only call here with a typed String map; addSpecialPriceCart takes a raw HashMap.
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
