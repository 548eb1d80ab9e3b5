/*
 * Covers the inventory screen that takes a barcode: a Model lists inventory and stock, changes
 * stock numbers, deletes stock and stocks in by barcode, each from a raw HashMap, and a View takes
 * five String results.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewAddInventoryPDContract {
  interface View extends IView {
    void showInventoryList(String data);

    void showChangeStockNumbers(String data);

    void showDeleteStock(String data);

    void showInStockByBarcode(String data);

    void showStockList(String data);
  }

  interface Model extends IModel {
    Observable getInventoryList(HashMap map);

    Observable getChangeStockNumbers(HashMap map);

    Observable getDeleteStock(HashMap map);

    Observable getInStockByBarcode(HashMap map);

    Observable getStockList(HashMap map);
  }
}
