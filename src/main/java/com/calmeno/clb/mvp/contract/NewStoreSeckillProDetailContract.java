/*
 * Supports a flash-sale product detail screen. The model fetches cart and goods detail data, adds
 * a product to stock, checks JdextraBean delivery data, loads newcomer-area goods detail, sets
 * flash-sale reminders and reads or edits addresses. The view callbacks receive typed entities for
 * product, goods and delivery data and a JSON string for the reminder result.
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

public interface NewStoreSeckillProDetailContract {

    interface View extends IView {

        void showCartsp(StockStoreProduct data);

        void showStoreBuyData(Goodsdetail goodsdetail);

        void showStockStoreProduct(StockStoreProduct productDetail);

        /**
         * Receives only the nested JdextraBean part of Goodsdetail, not the whole goods detail.
         */
        void showJDdelivery(Goodsdetail.JdextraBean jdextraBean);

        void showSeckillRemind(String json);

        void showAddressDatas(ArrayList<Address> list);

        void showAddressStatu(Boolean data);

    }

    interface Model extends IModel {

        Observable getCartsp();

        /**
         * Takes the card id, quantity and store id as strings, so any numeric checks are left to
         * the caller.
         */
        Observable addStockStoreProduct(String cardId, String number, String store_id);

        Observable getGoodsdetail(String id);

        Observable getCheckJDdelivery(String productId);

        Observable getNewcomerAreaGoodsdetail(String productId);

        Observable getSeckillRemind (HashMap params);

        Observable getAddressDatas();

        /**
         * Only editAddress types its map as String to String here, and the view reports its
         * outcome as a Boolean through showAddressStatu.
         */
        Observable editAddress(HashMap<String, String> params);
    }
}
