/*
 * The Model maps raw parameter HashMaps to raw Observables for getOrderList and getShopList. The
 * View takes the order list as a ReceiveData.BaseResponse and the shop list as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewMenberOrderContract {

    interface View extends IView {
        void showOrderListData(ReceiveData.BaseResponse data);

        void showShopList(String data);

    }

    interface Model extends IModel {
        Observable getOrderList(HashMap paramsMap);

        Observable getShopList(HashMap paramsMap);

    }

}
