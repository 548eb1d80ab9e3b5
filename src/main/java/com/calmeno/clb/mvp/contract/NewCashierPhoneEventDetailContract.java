/*
 * Declares an activity-detail screen: a Model fetches activity detail and adds an active product
 * from raw HashMaps, and a View takes the detail as a String and the add outcome as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewCashierPhoneEventDetailContract {
  interface View extends IView {
    void showActiveDetailList(String data);

    void showAddActiveProduct(Boolean state);
  }

  interface Model extends IModel {
    Observable getActiveDetail(HashMap map);
    Observable addActiveProduct(HashMap map);
  }
}
