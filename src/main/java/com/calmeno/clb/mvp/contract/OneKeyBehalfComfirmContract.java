/*
 * Repeats most of NewcomerAreaConfirmContract's members and adds coupon loading. The View receives
 * typed results such as StockStoreOrderDetail, OrderResult and Recharge. Only getCouponList
 * declares its element type, ArrayList<Coupon>, and every other Model call returns an untyped
 * Observable.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.Recharge;
import com.calmeno.clb.mvp.model.entity.StockStoreOrderDetail;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface OneKeyBehalfComfirmContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        void showOneKeyComfirmCartlist(StockStoreOrderDetail oneKeyComfirmCart);
        void showbindStoreDiscount(Boolean result);
        void showcommitOrder(OrderResult result);
        void showunifiedorderApp(Recharge result);
        void showAddress(ArrayList<Address> addresses);
        void show_repurchase_region(String o);

        /**
         * Takes the ArrayList<Coupon> type that getCouponList emits. getCouponList also takes
         * couponType, int currentPage, int pageSize and an isRefresh flag.
         */
        void renderCouponListResult(ArrayList<Coupon> coupons);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * Always takes esStoreId beside cartIds, and unlike NewcomerAreaConfirmContract's
         * comfirmCartlist it has no one-argument overload.
         */
        Observable oneKeyComfirmCartlist(String cartIds, String esStoreId);
        Observable bindStoreDiscount(String discountCode);
        /**
         * Same six String parameters as commitOrder in NewcomerAreaConfirmContract, so the
         * compiler cannot catch swapped arguments.
         */
        Observable commitOrder(String addressId, String couponId, String remarks, String payType, String payPwd, String storeId);
        Observable unifiedorderApp(String orderId, String payPwd);
        Observable getAddress();
        Observable commitAreaconfimOrder(HashMap<String, String> hashMap);
        Observable get_repurchase_region(HashMap<String, String> hashMap);
        //获取优惠券
        Observable<ArrayList<Coupon>> getCouponList(String couponType, int currentPage, int pageSize, boolean isRefresh);
    }
}
