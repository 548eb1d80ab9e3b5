/*
 * Covers a gift-service management screen whose model lists services and service types, toggles
 * the frequent flag and deletes a shop service.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewSeleteGiftSerManageContract {
    /**
     * State changes, which are delete and the frequent toggle, come back as Boolean, and listings
     * arrive as JSON strings.
     */
    interface View extends IView {
        void showdeleteShopServiceState(Boolean state);

        void showProductFrequentState(Boolean state);

        void showServiceListData(String json);

        void showServiceTypelistData(String json);
    }

    interface Model extends IModel {
        Observable getServiceList(HashMap params);

        Observable getServiceTypelist(HashMap params);

        Observable switchProductFrequent(HashMap params);

        Observable deleteShopService(HashMap params);

    }

}
