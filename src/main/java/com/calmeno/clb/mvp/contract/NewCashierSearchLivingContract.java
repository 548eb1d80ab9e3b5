/*
 * Pairs a View that takes living and living-type lists as Strings with a Model whose two list
 * requests take raw HashMaps and return untyped Observables.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewCashierSearchLivingContract {
  interface View extends IView {
    void showLivingListData(String data);

    void showLivingTypeListData(String data);
  }

  interface Model extends IModel {
    Observable getLivingList(HashMap map);

    Observable getLivingTypeList(HashMap map);
  }
}
