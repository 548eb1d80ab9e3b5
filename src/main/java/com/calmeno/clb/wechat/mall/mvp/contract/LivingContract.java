/*
 * Pairs a Model that turns a request parameter map into RxJava Observables of living list entries,
 * categories or a success flag with a View that receives each result through its own callback, one
 * callback per Model call.
 */
package com.calmeno.clb.wechat.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.wechat.mall.mvp.entity.LivingCategory;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface LivingContract {
    /**
     * Model层
     */
    interface Model extends IModel {

        Observable<List<LivingListData>> getLivingData(HashMap<String, Object> params);


        Observable<Boolean> setSyncData(HashMap<String, Object> params);


        Observable<Boolean> setPutAway(HashMap<String, Object> params);


        Observable<List<LivingCategory>> getLivingCategory(HashMap<String, Object> params);

    }

    /**
     * View层
     */
    interface View extends IView {

        /**
         * The refresh flag has no counterpart in the Model's getLivingData, so the caller must
         * carry it from the request to this callback.
         */
        void getLivingDataResult(List<LivingListData> dlist, boolean refresh);


        void setSyncDataResult(boolean isSucceed);


        void setPutAwayResult(boolean isSucceed);


        void getLivingCategory(List<LivingCategory> list);
    }
}
