/*
 * Declares the View and Model sides for video requests in two parallel variants, plain and New,
 * each with a fetch and a handle call. All four Model methods take a string parameter map and
 * return raw Observables. The compiler therefore does not check that results match the View's list
 * and Boolean callbacks.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.FosterVedioRequest;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface FosterVedioRequestContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showData(ArrayList<FosterVedioRequest> requestList);
        void showhandData(Boolean handData);
        void showDataNew(ArrayList<FosterVedioRequest> requestList);
        void showhandDataNew(Boolean handData);
    }

    interface Model extends IModel {
        Observable getData(HashMap<String, String> hashMap);
        Observable handData(HashMap<String, String> hashMap);
        Observable getDataNew(HashMap<String, String> hashMap);
        Observable handDataNew(HashMap<String, String> hashMap);
    }
}
