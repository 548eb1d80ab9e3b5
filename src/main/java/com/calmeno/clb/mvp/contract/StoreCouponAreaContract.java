/*
 * Lets a view show coupon-region data and a collect result, each as a raw String, from two model
 * calls that take a map and return raw Observables.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface StoreCouponAreaContract {
    interface View extends IView {


        void showCouponRegion(String data);
        void showCouponRegionCollect(String data);
    }

    interface Model extends IModel {

        Observable getCouponRegionCollect(HashMap params);

        Observable getCouponRegion(HashMap params);
    }
}
