/*
 * Supports a stock-transfer screen. The model confirms a transfer stock-out and loads the
 * inventory, category, brand and shop lists used to build it, and the view receives each as a JSON
 * string.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewTabAddTransfersContract {
    interface View extends IView {

        void showCategoryListData(String json);

        void showShopList(String json);

        void showInventoryList(String json);

        void showBrandListData(String json);

        void showConfirmTransferStockOut(String json);
    }

    interface Model extends IModel {
        /**
         * This is the only request that changes state, and its result reaches
         * showConfirmTransferStockOut as a JSON string like the lookups.
         */
        Observable getConfirmTransferStockOut(HashMap params);
        Observable getInventoryList(HashMap params);
        Observable getCategoryList(HashMap params);
        Observable getBrandList(HashMap params);
        Observable getShopList(HashMap params);
    }
}
