/*
 * Loads consume list data and runs settleHanlde, both delivered to the View as
 * ReceiveData.BaseResponse, while coupon and manager lists arrive as Strings; every Model method
 * takes an untyped HashMap and returns a raw Observable.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewTabSettleContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    void showConsumeListData(ReceiveData.BaseResponse result);

    void showHanlde(ReceiveData.BaseResponse result);

    void showCouponData(String result);

    void showManagerLis(String result);
  }

  //b. 使用框架时必须写的类, Model 层定义接口, 外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
  interface Model extends IModel {
    Observable getConsumeListData(HashMap params);

    Observable settleHanlde(HashMap params);

    Observable getCouponList(HashMap params);

    Observable getManagerList(HashMap params);
  }
}
