/*
 * Defines the cashier product search: a Model fetches product, category and set-product lists and
 * switches a product's frequent flag, each from a raw HashMap.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewCashierSearchProductContract {
  interface View extends IView {
    void showProductListData(String data);

    void showCategoryListData(String data);

    /**
     * The frequent switch reports a Boolean, while the other three callbacks take String data.
     */
    void showProductFrequentState(Boolean state);

    void showSetProductListData(String data);
  }

  interface Model extends IModel {
    Observable getProductList(HashMap map);

    Observable getCategoryList(HashMap map);

    Observable switchProductFrequent(HashMap map);

    Observable getSetProductList(HashMap map);
  }
}
