/*
 * Pairs a coupon View, which takes list and operate results as Strings, with a Model whose
 * matching requests take a raw HashMap and return untyped Observables.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewActivityCouponContract {
  interface View extends IView {
    void showCouponList(String data);

    void showOperate(String data);
  }

  interface Model extends IModel {
    Observable getCouponList(HashMap map);

    Observable getOperate(HashMap map);
  }
}
