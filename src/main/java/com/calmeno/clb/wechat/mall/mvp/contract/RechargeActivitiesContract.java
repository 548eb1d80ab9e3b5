/*
 * Pairs Model calls that fetch recharge activities as an ArrayList and delete one, each driven by
 * a parameter map, with View callbacks for the list and the delete outcome.
 */
package com.calmeno.clb.wechat.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.wechat.mall.mvp.entity.RechargeActivitiesEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface RechargeActivitiesContract {
    /**
     * Model层
     */
    interface Model extends IModel {
        Observable<ArrayList<RechargeActivitiesEntity>> getListData(HashMap<String, Object> params);
        Observable<Boolean> deleteData(HashMap<String, Object> params);

    }

    /**
     * View层
     */
    interface View extends IView {
        /**
         * update is not produced by getListData; the caller passes it through.
         */
        void getListDataResult(ArrayList<RechargeActivitiesEntity> list, boolean update);
        void getDeleteDataResult(boolean isSucceed);


    }
}
