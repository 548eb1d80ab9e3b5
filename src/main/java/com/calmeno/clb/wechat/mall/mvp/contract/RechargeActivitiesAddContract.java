/*
 * Pairs a Model call that submits a new recharge activity from a parameter map and emits a Boolean
 * with a View callback that receives that Boolean.
 */
package com.calmeno.clb.wechat.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface RechargeActivitiesAddContract {
    /**
     * Model层
     */
    interface Model extends IModel {
        Observable<Boolean> addRechargeActivities(HashMap<String,Object> params);
    }

    /**
     * View层
     */
    interface View extends IView {
        void addRechargeActivitiesResult(Boolean isSuccess);

    }
}
