/*
 * Declares a view that receives a manager list as a String and a Boolean save state, and a model
 * whose two calls take raw HashMaps and return untyped Observables.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 说    明: 健康登记 Contract
 */

public interface AddHealthRecordContract {

    interface View extends IView {
        void showManagerLis(String data);
        void showsavaHealthState(Boolean state);

    }

    interface Model extends IModel {
        Observable getManagerList(HashMap hashMap);//创建人员列表
        Observable savaHealthData(HashMap hashMap);//保存数据
    }
}
