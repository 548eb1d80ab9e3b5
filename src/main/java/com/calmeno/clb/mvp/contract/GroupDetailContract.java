/*
 * Declares the View and Model sides of a Pintuan detail screen. The product detail, add-to-cart,
 * cart stat and product list calls each take a raw HashMap and return a raw Observable. Each call
 * has a View callback that receives a String result.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface GroupDetailContract {

    //对于经常使用的关于UI的方法可以定义到IBaseView中
    interface View extends IView {

        void showPintuanProductDetail(String result);

        void showPintuanAddCart(String s);

        void showPintuanCartStat(String s);

        void showPintuanProductList(String result);

    }

    interface Model extends IModel {

        Observable getPintuanProductDetail(HashMap params);

        Observable getPintuanAddCart(HashMap params);

        Observable getPintuanCartStat(HashMap params);

        Observable getPintuanProductList(HashMap params);

    }
}
