/*
 * Pairs a meal-activity View, which takes a Boolean confirm flag and a String product list, with a
 * Model whose confirm and product-list requests take raw HashMaps.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewCashierMealActiveContract {
  interface View extends IView {
    void showConfirmMealActive(Boolean flag);
    void showCashierMealActiveProductList(String data);
  }

  interface Model extends IModel {
    Observable confirmMealActive(HashMap map);
    Observable getCashierMealActiveProductList(HashMap map);
  }
}
