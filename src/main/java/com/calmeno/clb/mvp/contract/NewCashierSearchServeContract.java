/*
 * Defines the cashier service search: a Model fetches service, service-type and service-set lists
 * and switches a frequent flag, each from a raw HashMap.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewCashierSearchServeContract {
  interface View extends IView {
    void showServiceListData(String data);

    void showServiceTypelistData(String data);

    /**
     * The frequent switch reports a Boolean; the list callbacks take String data.
     */
    void showProductFrequentState(Boolean state);
    void showServiceSetData(String data);
  }

  interface Model extends IModel {
    Observable getServiceList(HashMap map);

    Observable getServiceTypelist(HashMap map);

    Observable switchProductFrequent(HashMap map);

    Observable getServiceSetList(HashMap map);
  }
}
