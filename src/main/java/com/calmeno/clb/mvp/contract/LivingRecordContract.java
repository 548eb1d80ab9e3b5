/*
 * Declares three Model calls on raw HashMaps that return raw Observables, and three View
 * callbacks: two receive string payloads and one a Boolean state.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface LivingRecordContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
      void showLivingListData(String data);
      void showLivingTypeListData(String data);
      /**
       * Boolean is boxed, so an implementation can receive null.
       */
      void showdeleteShopLivingState(Boolean state);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
  interface Model extends IModel {
      Observable getLivingList(HashMap params);
      Observable getLivingTypeList(HashMap params);
      Observable deleteShopLiving(HashMap params);
  }

}
