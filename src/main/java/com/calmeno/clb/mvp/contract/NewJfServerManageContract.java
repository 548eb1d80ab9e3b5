/*
 * Declares service-list and service-type-list queries that deliver Strings, plus frequent-switch
 * and delete operations whose View callbacks take a Boolean state; every Model call takes a raw
 * HashMap and returns an untyped Observable.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewJfServerManageContract {
    interface View extends IView {
        void showProductFrequentState(Boolean data);

        void showdeleteShopServiceState(Boolean data);

        void showServiceListData(String data);

        void showServiceTypelistData(String data);
    }

    interface Model extends IModel {
        Observable getServiceList(HashMap map);

        Observable switchProductFrequent(HashMap map);

        Observable deleteShopService(HashMap map);

        Observable getServiceTypelist(HashMap map);
    }
}
