/*
 * Handles SMS recharge and shop info requests with untyped map bodies, and the view takes each
 * result as a string.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface TopUpServiceContract {

  interface View extends IView {

    //短信充值
    void showchargeApp(String result);

    //店铺信息
    void showShopInfo(String result);
  }

  interface Model extends IModel {
    //短信充值
    Observable smsrechargeApp(HashMap body);

    /**
     * Shop info request, whose data the view's showShopInfo takes as a string.
     */
    Observable getShopInfo(HashMap body);
  }
}
