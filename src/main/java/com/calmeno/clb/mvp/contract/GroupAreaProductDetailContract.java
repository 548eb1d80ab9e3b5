/*
 * Declares the View and Model sides for a Pintuan product detail. The product detail, add-to-cart
 * and cart stat calls each take a raw HashMap and return a raw Observable. Each View callback
 * receives the result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface GroupAreaProductDetailContract {

    //对于经常使用的关于UI的方法可以定义到IBaseView中
    interface View extends IView {

        void showPintuanProductDetail(String result);


        void showPintuanAddCart(String result);


        void showPintuanCartStat(String result);
    }

    interface Model extends IModel {

        Observable getPintuanProductDetail(HashMap params);


        Observable getPintuanAddCart(HashMap params);


        Observable getPintuanCartStat(HashMap params);
    }
}
