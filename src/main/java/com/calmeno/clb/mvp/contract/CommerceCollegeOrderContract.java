/*
 * Pairs three untyped Model requests with three View callbacks: load orders, buy a course and
 * cancel an order. Each request is driven by a HashMap of string parameters.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * ================================================
 * Description: 商学院订单页 Contract
 * ================================================
 */
public interface CommerceCollegeOrderContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showCommerceCollegeOrderData(String message);
        void showBuyCourse(String message);
        void showCancelOrder(Boolean isSuccess);
    }

    //必须要Presenter继承IPresenter
    interface Model extends IModel {
        /**
         * The Observable has no type argument, so the item type each call emits is fixed by the
         * implementation and the presenter, not checked here.
         */
        Observable getCommerceCollegeOrderData(HashMap<String, String> params);
        Observable buyCourse(HashMap<String, String> params);
        Observable cancelOrderData(HashMap<String, String> params);
    }
}
