/*
 * Lets a view show service types and service lists, and the outcome of deleting a service or
 * switching its frequent flag, through a model of four calls.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ShopServiceManageContract {
    interface View extends IView {
        void showServiceTypelistData(String data);

        void showServiceListData(String data);

        void showdeleteShopServiceState(Boolean state);

        void showProductFrequentState(Boolean state);
    }

    interface Model extends IModel {

        /**
         * Both the Observable and the HashMap are raw types, so map keys and values go unchecked
         * and subscribers must cast each emitted item themselves.
         */
        Observable getServiceTypelist(HashMap params);
        Observable getServiceList(HashMap params);
        Observable deleteShopService(HashMap params);
        Observable switchProductFrequent(HashMap params);
    }
}
