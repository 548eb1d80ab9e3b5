/*
 * Declares the View callbacks and Model calls for confirming a cart and placing an order. Every
 * Model call returns an untyped Observable, while the View callbacks receive typed entities such
 * as StockStoreOrderDetail, OrderResult, Recharge and a list of Address.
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

public interface NewcomerAreaConfirmContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        void showComfirmCartlist(StockStoreOrderDetail oneKeyComfirmCart);
        void showbindStoreDiscount(Boolean result);
        void showcommitOrder(OrderResult result);
        void showunifiedorderApp(Recharge result);
        void showAddress(ArrayList<Address> addresses);
        void show_repurchase_region(String o);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * Overloaded: this form takes only cartIds, and the next one adds esStoreId and
         * skuAttrValue. Neither declares its element type.
         */
        Observable comfirmCartlist(String cartIds);
        Observable comfirmCartlist(String cartIds, String esStoreId, String skuAttrValue);
        Observable bindStoreDiscount(String discountCode);
        /**
         * All six parameters are Strings, so the compiler cannot catch swapped arguments such as
         * addressId and storeId.
         */
        Observable commitOrder(String addressId, String couponId, String remarks, String payType, String payPwd, String storeId);
        Observable unifiedorderApp(String orderId, String payPwd);
        Observable getAddress();
        /**
         * These two take a String-to-String map rather than positional arguments, so the caller
         * decides which keys are sent.
         */
        Observable commitAreaconfimOrder(HashMap<String, String> hashMap);
        Observable get_repurchase_region(HashMap<String, String> hashMap);
    }
}
