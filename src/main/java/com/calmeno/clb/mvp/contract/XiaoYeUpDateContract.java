/*
 * Reads and updates base info through string-map bodies; both observables are untyped, and the
 * view takes each result as a raw string.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface XiaoYeUpDateContract {
    interface View extends IView {
        //更新校业信息
        void showDataMyXiaoBaseInfo(String anyObject);

        //校业信息
        void showMyXiaoBaseInfo(String anyObject);
    }

    interface Model extends IModel {
        //校业信息
        Observable getMyXiaoBaseInfo(HashMap<String, String> body);

        //更新校业信息
        Observable upDataMyXiaoBaseInfo(HashMap<String, String> body);

    }
}
