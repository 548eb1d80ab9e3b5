/*
 * Declares one model call that adds a coupon from a raw HashMap and a view callback that receives
 * a Boolean state.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 说    明: 新增优惠券
 */

public interface AddNewActivityCouponContract {
    interface View extends IView {
        void showCouponState(Boolean state);
    }

    interface Model extends IModel {
        Observable addcoupon(HashMap hashMap);
    }
}
