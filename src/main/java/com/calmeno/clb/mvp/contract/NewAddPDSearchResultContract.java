/*
 * Declares a single barcode stock-in request, a raw HashMap in and an untyped Observable out, and
 * a View callback that takes a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewAddPDSearchResultContract {
  interface View extends IView {
    void showInStockByBarcode(String data);
  }

  interface Model extends IModel {
    Observable getInStockByBarcode(HashMap map);

  }
}
