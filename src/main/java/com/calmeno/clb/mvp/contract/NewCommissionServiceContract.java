/*
 * Declares a single service-list request taking a raw HashMap, and a View callback that takes the
 * list as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewCommissionServiceContract {
  interface View extends IView {
    void showServiceList(String data);
  }

  interface Model extends IModel {
    Observable getServiceList(HashMap map);
  }
}
