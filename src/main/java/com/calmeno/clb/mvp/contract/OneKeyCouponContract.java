/*
 * Pairs getCode, which emits a Boolean, with renderGetCodeResult. getCouponList emits the
 * ArrayList<Coupon> that renderCouponListResult takes. Both Observables declare their element
 * types.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Coupon;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface OneKeyCouponContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        void renderGetCodeResult(boolean result);

        void renderCouponListResult(ArrayList<Coupon> coupons);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<Boolean> getCode(String codeId, String pwd);

        /**
         * Same signature as getCouponList in OneKeyBehalfComfirmContract.
         */
        Observable<ArrayList<Coupon>> getCouponList(String couponType, int currentPage, int pageSize, boolean isRefresh);
    }
}
