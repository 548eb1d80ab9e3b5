/*
 * Declares a single confirm-product request taking a raw HashMap, and a View callback that takes
 * its result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewCashierSearchSeleteContract {
  interface View extends IView {
    void showConfirmProduct(String data);
  }

  interface Model extends IModel {
    Observable getConfirmProduct(HashMap map);
  }
}
