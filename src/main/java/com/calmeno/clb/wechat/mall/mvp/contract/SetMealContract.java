/*
 * Pairs Model calls that fetch set meals as a List and delete one, each driven by a parameter map,
 * with View callbacks for the list and the delete result.
 */
package com.calmeno.clb.wechat.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.wechat.mall.mvp.entity.SetMealEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface SetMealContract {
    /**
     * Model层
     */
    interface Model extends IModel {
        Observable<List<SetMealEntity>> getListData(HashMap<String, Object> params);
        Observable<Boolean> deleteData(HashMap<String, Object> params);

    }

    /**
     * View层
     */
    interface View extends IView {
        /**
         * update comes from the caller, not from the Model.
         */
        void getListDataResult(List<SetMealEntity> list, boolean update);
        void deleteDataResult(boolean isSucceed);


    }
}
