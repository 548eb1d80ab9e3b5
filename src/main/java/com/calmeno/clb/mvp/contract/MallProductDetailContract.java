/*
 * Declares typed Model calls, each with a token, that fetch one product by product and SKU id, add
 * a quantity to the cart and read cart info, with a View callback for each result.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.AddCartBean;
import com.calmeno.clb.mvp.model.entity.CartInfo;
import com.calmeno.clb.mvp.model.entity.MallProduct;

import io.reactivex.Observable;

public interface MallProductDetailContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
      void getProductResult(MallProduct product);
      void addProductResult(AddCartBean result);
      void getCartInfoResult(CartInfo info);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
  interface Model extends IModel {
      Observable<MallProduct> getProduct(String token, int productId, int skuId);
      /**
       * Order is productId, skuId, then quantity.
       */
      Observable<AddCartBean> addProduct(String token, int productId, int skuId, int quantity);
      Observable<CartInfo> getCartInfo(String token);
  }

}
