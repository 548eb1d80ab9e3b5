/*
 * Declares the stock-transfer screen: a Model loads inventory, brand, category and shop lists and
 * confirms a transfer stock-out, each from a raw HashMap, and a View takes every result as a
 * String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewAddTransfersContract {
  interface View extends IView {
    void showInventoryList(String data);

    void showConfirmTransferStockOut(String data);

    void showBrandListData(String data);

    void showCategoryListData(String data);

    void showShopList(String data);
  }

  interface Model extends IModel {
    Observable getInventoryList(HashMap map);

    Observable getConfirmTransferStockOut(HashMap map);

    Observable getBrandList(HashMap map);

    Observable getCategoryList(HashMap map);

    Observable getShopList(HashMap map);
  }
}
