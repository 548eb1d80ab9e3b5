/*
 * Declares the same four view callbacks and four model calls as ShopServiceManageContract, with
 * the same names and the same argument types.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ShopServiceManageMultiSelectContract {
    interface View extends IView {
        void showServiceTypelistData(String data);

        void showServiceListData(String data);

        void showdeleteShopServiceState(Boolean state);

        void showProductFrequentState(Boolean state);
    }

    interface Model extends IModel {

        /**
         * Raw Observable and raw HashMap, so params are unchecked and every emitted item reaches
         * subscribers as Object and needs a cast.
         */
        Observable getServiceTypelist(HashMap params);
        Observable getServiceList(HashMap params);
        Observable deleteShopService(HashMap params);
        Observable switchProductFrequent(HashMap params);
    }
}
