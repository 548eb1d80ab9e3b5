/*
 * Declares the service-tab contract with four Model calls, each taking a raw HashMap and returning
 * a raw Observable. Service list, type list and set list reach the View as strings.
 * switchProductFrequent's outcome reaches showProductFrequentState as a Boolean, keeping the
 * product naming.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ChshierTabServiceContract {
    interface View extends IView {
        void showServiceListData(String result);

        void showServiceTypelistData(String result);

        void showServiceSetData(String result);

        void showProductFrequentState(Boolean result);
    }

    interface Model extends IModel {
        Observable getServiceList(HashMap hashMap);

        Observable getServiceTypelist(HashMap hashMap);

        Observable getServiceSetList(HashMap hashMap);

        Observable switchProductFrequent(HashMap hashMap);
    }
}
