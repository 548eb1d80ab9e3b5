/*
 * Declares the View and Model sides for adding a new service from a string parameter map, with the
 * Boolean outcome passed to the View.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface FosterNewServerContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showFosterNewServer(Boolean serverForConfirm);
    }

    interface Model extends IModel {
        Observable<Boolean> addFosterNewServer(HashMap<String, String> hashMap);
    }
}
