/*
 * Declares a single foster-list request taking a raw HashMap, and a View callback that takes the
 * data as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewCashierSearchFosterContract {
  interface View extends IView {
    void showFosterData(String data);
  }

  interface Model extends IModel {
    Observable getFosterList(HashMap map);
  }
}
