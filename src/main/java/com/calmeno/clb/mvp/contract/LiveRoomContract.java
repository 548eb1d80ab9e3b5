/*
 * Pairs a View that takes a base response plus a string with a Model whose getLookerin returns a
 * raw Observable, so subscribers receive Object and must cast.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface LiveRoomContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    void showLookerin(ReceiveData.BaseResponse baseResponse,String param);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
  interface Model extends IModel {

    Observable getLookerin(HashMap<String, String>  params);
  }

}
