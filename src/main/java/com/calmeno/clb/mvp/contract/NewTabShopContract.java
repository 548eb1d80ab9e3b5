/*
 * Fetches the super phone and the shop list as Strings for the View and runs clean and delete shop
 * actions whose outcomes arrive as Boolean objects; each Model call returns a raw Observable from
 * an untyped HashMap.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewTabShopContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void showSuperPhone(String result);

    void showShopList(String result);

    void showCleanShopState(Boolean aBoolean);

    void showDeleteShopState(Boolean aBoolean);
  }

  //b. 使用框架时必须写的类, Model 层定义接口, 外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
  interface Model extends IModel {
    Observable getSuperPhone(HashMap params);

    Observable getShopList(HashMap params);

    Observable cleanShop(HashMap params);

    Observable deleteShop(HashMap params);
  }
}
