/*
 * Pairs a stock-confirmation View, which takes confirm and stock-list results as Strings, with a
 * Model whose two requests take raw HashMaps and return untyped Observables.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewAddPDConfirmContract {
  interface View extends IView {
    void showConfirmStock(String data);

    void showStockList(String data);
  }

  interface Model extends IModel {
    Observable getStockList(HashMap map);

    Observable getConfirmStock(HashMap map);
  }
}
