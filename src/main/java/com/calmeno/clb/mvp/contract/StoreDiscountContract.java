/*
 * Lets a view show a coupon list and a boolean code result. The model pages coupons by user, type
 * and page, with an isPage flag, and requests a code by coupon id and name.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Coupon;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface StoreDiscountContract {
    interface View extends IView {

        void renderCouponListResult(ArrayList<Coupon> list);

        void renderGetCodeResult(boolean result);
    }

    interface Model extends IModel {

        Observable<ArrayList<Coupon>> getCouponList(String userId, int type,int page,boolean isPage);

        Observable<Boolean> getCode(String couponId,String couponName);
    }
}
