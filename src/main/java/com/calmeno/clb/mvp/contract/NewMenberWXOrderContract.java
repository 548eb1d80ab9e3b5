/*
 * Declares getWXOrderList and getShopList over raw parameter HashMaps, returning raw Observables,
 * with View callbacks that receive each result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewMenberWXOrderContract {

    interface View extends IView {

        void showWXOrderListData(String data);

        void showShopList(String data);
    }

    interface Model extends IModel {

        Observable getWXOrderList(HashMap paramsMap);


        Observable getShopList(HashMap paramsMap);

    }
}
