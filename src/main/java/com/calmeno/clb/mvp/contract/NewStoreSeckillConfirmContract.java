/*
 * Supports confirming a flash-sale order. The model loads addresses, confirms the cart, binds a
 * store discount, commits the order and requests an app payment order. The view receives typed
 * entities for addresses, order details, the order result and the payment data, and a JSON string
 * for the repurchase region.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.Recharge;
import com.calmeno.clb.mvp.model.entity.StockStoreOrderDetail;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface NewStoreSeckillConfirmContract {
    interface View extends IView {
        void showAddress(ArrayList<Address>list);

        void showComfirmCartlist(StockStoreOrderDetail data);

        void show_repurchase_region(String json);

        void showcommitOrder(OrderResult data);

        void showbindStoreDiscount(Boolean data);

        void showunifiedorderApp(Recharge entity);
    }

    interface Model extends IModel {
        Observable getAddress();

        Observable comfirmCartlist(String data);

        /**
         * Overload of comfirmCartlist that takes one product's ptm_id, quantity and type instead
         * of a single data string.
         */
        Observable comfirmCartlist(String ptm_id, String qty, String type);

        Observable bindStoreDiscount(String store_id);

        /**
         * Takes six positional String arguments in a fixed order, while commitAreaconfimOrder
         * below takes its fields as a map instead.
         */
        Observable commitOrder(String shoId,String address, String medium, String self, String store_id, String userId );

        /**
         * Takes an order id and total cost as strings, and the view receives the outcome as a
         * Recharge entity in showunifiedorderApp.
         */
        Observable unifiedorderApp(String ordersId, String total_cost);

        Observable get_repurchase_region(HashMap<String, String> params);

        Observable commitAreaconfimOrder(HashMap<String,String> params);
    }
}
