/*
 * Supports a stock-taking screen. The model lists stock and inventory, changes counts, deletes and
 * confirms stock, and looks stock up by barcode, and the view gets every result as a JSON string.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewTabAddPdContract {
    interface View extends IView {

        void showStockList(String json);

        void showInventoryList(String json);

        void showChangeStockNumbers(String json);

        void showDeleteStock(String json);

        void showConfirmStock(String json);

        void showInStockByBarcode(String json);


    }

    /**
     * Every request here is named get, including the ones that change, delete or confirm stock,
     * and each takes a raw HashMap.
     */
    interface Model extends IModel {
        Observable getStockList(HashMap params);

        Observable getInventoryList(HashMap params);

        Observable getChangeStockNumbers(HashMap params);

        Observable getDeleteStock(HashMap params);

        Observable getConfirmStock(HashMap params);

        Observable getInStockByBarcode(HashMap params);

    }
}
