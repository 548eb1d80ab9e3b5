/*
 * Loads and saves account information as one WeiXinInfo: the model fetches it by token and saves a
 * whole object, reporting success as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.WeiXinInfo;

import io.reactivex.Observable;

public interface WeiXinContract {

  interface View extends IView {
    void SaveWeiXin(boolean data);

    void WeiXinInfoResult(WeiXinInfo data);
  }

  interface Model extends IModel {

    //公众号信息
    Observable<WeiXinInfo> WeiXinInfo(String token);

    //保存公众号信息
    Observable<Boolean> SaveWeiXinInfo(WeiXinInfo weiXinInfo);
  }
}
