/*
 * Sets up the store-buy screen. The model loads buy data from params, handles and deletes goods,
 * adds products, chooses activities, loads addresses and edits cart quantities. The view shows
 * lists, typed detail, addresses and Boolean outcomes.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.HandleCartsGoods;
import com.calmeno.clb.mvp.model.entity.StoreBuy;
import com.calmeno.clb.mvp.model.entity.StoreBuy2;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface StoreBuyContract {
    interface View extends IView {
        void showStoreBuyData(ArrayList<StoreBuy> data);

        void showStoreBuyDataType(StoreBuy2 data);

        void showstoreBuyHandle(Boolean data);

        void showStockStoreProduct1(Boolean data);

        void showChooseActivity(Boolean data);

        void showAddress(ArrayList<Address> data);

        void showHandleCartsGoods(HandleCartsGoods data);

        void showdelGoods(Boolean data);
    }

    interface Model extends IModel {

        Observable getStoreBuyDataType(HashMap params);

        /**
         * Takes the second id as an int, while addStockStoreProduct takes both ids as Strings.
         */
        Observable storeBuyHandle(String g_id, int id);
        Observable getStoreBuyData(HashMap params);

        Observable addStockStoreProduct(String g_id, String id);

        Observable chooseActivity(String id, String g_id, String s_id, String num);

        Observable getAddress();

        /**
         * The quantity comes before the id, whereas chooseActivity puts num last.
         */
        Observable handleCartsGoods(String num, String id);

        Observable delGoods(String id);
    }
}
