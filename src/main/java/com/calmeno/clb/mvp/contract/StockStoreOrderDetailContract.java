/*
 * Sets up order confirmation. The model confirms cart contents, loads addresses and a repurchase
 * region, commits orders, requests an app payment order and binds a store discount. The view shows
 * each outcome. Every model call returns a raw Observable.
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

public interface StockStoreOrderDetailContract {
    interface View extends IView {
        void showComfirmCartlist(StockStoreOrderDetail data);

        void showAddress(ArrayList<Address> data);

        void show_repurchase_region(String data);

        void showcommitOrder(OrderResult data);

        void showbindStoreDiscount(Boolean data);

        void showunifiedorderApp(Recharge data);

    }

    interface Model extends IModel {

        //确认订单信息
        Observable comfirmCartlist(String cartIds);

        /**
         * An overload of the one-argument confirm call that also sends the address id, coupon id
         * and remark.
         */
        Observable comfirmCartlist(String cartIds,
                             String addrId,
                             String couponId,
                             String remark);

        Observable get_repurchase_region(HashMap<String, String> params);

        Observable commitAreaconfimOrder(HashMap<String, String> params);

        /**
         * The order differs from the four-argument confirm: here remark comes before couponId, so
         * positional arguments must be passed carefully.
         */
        Observable commitOrder(String cartIds,
                               String addrId,
                               String remark,
                               String couponId,
                               String pay,
                               String vestPay);

        Observable unifiedorderApp(String orderId,
                                   String pay);

        Observable getAddress();

        Observable bindStoreDiscount(String fromNo);
    }
}
