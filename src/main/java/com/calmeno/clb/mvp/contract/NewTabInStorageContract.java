/*
 * Declares four Model queries (inventory, brand, stock-in, category) and a matching String
 * callback on the View for each; Model methods take untyped HashMap parameters and return raw
 * Observables, so emitted items are Object and must be cast.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewTabInStorageContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    void showInventoryList(String result);

    void showBrandListData(String result);

    void showStockIn(String result);

    void showCategoryListData(String result);
  }

  //b. 使用框架时必须写的类, Model 层定义接口, 外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
  interface Model extends IModel {
    Observable getInventoryList(HashMap params);

    Observable getBrandList(HashMap params);

    Observable getStockIn(HashMap params);

    Observable getCategoryList(HashMap params);
  }
}
