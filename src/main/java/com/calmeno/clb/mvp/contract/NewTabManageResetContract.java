/*
 * Resets an account and requests a reset code: both Model calls return raw Observables from
 * untyped HashMap parameters, and unlike most contracts here the View gets a
 * ReceiveData.BaseResponse rather than a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewTabManageResetContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    void showResetAccount(ReceiveData.BaseResponse result);

    void showResetAccountCode(ReceiveData.BaseResponse result);
  }

  //b. 使用框架时必须写的类, Model 层定义接口, 外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
  interface Model extends IModel {
    Observable getResetAccount(HashMap params);

    Observable getResetAccountCode(HashMap params);
  }
}
