/*
 * Pairs three Model calls on string maps that return raw Observables with View callbacks: two take
 * string payloads and one a Boolean state.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ManageApplicationContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

      void showBaseIconList(String data);
      void showManageApplication(String data);
      void showManageApplicationState(Boolean state);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
  interface Model extends IModel {

      Observable getBaseIconList(HashMap<String, String> params);
      Observable getManageApplication(HashMap<String, String> params);
      /**
       * The only setter here; its result type is unchecked because the Observable is raw.
       */
      Observable setManageApplication(HashMap<String, String> params);
  }

}
