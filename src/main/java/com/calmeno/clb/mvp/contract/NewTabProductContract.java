/*
 * Loads category, brand, supplier and product lists as Strings for the View and runs two product
 * actions, delete and tag, whose outcomes arrive as Boolean objects; every Model method returns a
 * raw Observable.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewTabProductContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    void showCategoryListData(String result);

    void showBrandListData(String result);

    void showSupplierListData(String result);

    void showProductListData(String result);

    void showDeleteProductState(Boolean isSuccess);

    void showProductTagState(Boolean isSuccess);
  }

  //b. 使用框架时必须写的类, Model 层定义接口, 外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
  interface Model extends IModel {
    Observable getCategoryList(HashMap params);

    Observable getBrandList(HashMap params);

    Observable getSupplierList(HashMap params);

    /**
     * The only Model method here typed as HashMap<String, String>, so callers must supply String
     * keys and values.
     */
    Observable getProductList(HashMap<String, String> params);

    Observable deleteProduct(HashMap params);

    Observable setProductTag(HashMap params);
  }
}
