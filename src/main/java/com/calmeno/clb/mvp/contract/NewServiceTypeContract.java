/*
 * Pairs a service-type screen with a model that fetches service types, a first page of services
 * and further pages, each as JSON strings.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewServiceTypeContract {
    interface View extends IView {
        void showServiceTypelistData(String json);

        void showServiceListData(String json);

        /**
         * Receives the result of loadMoreServiceList and is kept apart from showServiceListData,
         * which receives getServiceList.
         */
        void loadMoreServiceListData(String json);
    }
    interface Model extends IModel {

        Observable getServiceTypelist(HashMap<String, String> params);
        Observable getServiceList(HashMap<String, String> params);
        Observable loadMoreServiceList(HashMap<String, String> params);
    }
}
