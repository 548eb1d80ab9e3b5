/*
 * Pairs a View that takes coupon and user-coupon data as Strings with a Model whose two list
 * requests take a raw HashMap and return untyped Observables.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewDiscountsContract {
  interface View extends IView {
    void showCouponData(String data);

    void showUserCouponData(String data);
  }

  interface Model extends IModel {

    Observable getCouponList(HashMap inputData);

    Observable getUserCouponList(HashMap inputData);
  }
}
