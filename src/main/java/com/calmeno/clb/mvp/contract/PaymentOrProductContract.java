/*
 * Declares two queries with identical parameters, one for product data and one for payment data,
 * each emitting a Classification list for its own View method.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Classification;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface PaymentOrProductContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showProductData(ArrayList<Classification> list);

        void showPaymentData(ArrayList<Classification> list);
    }

    //用于定义使用到的请求网络数据的方法
    interface Model extends IModel {
        /**
         * dateStatus and name are Strings passed alongside the date range, and this interface sets
         * no format or allowed values for them.
         */
        Observable<ArrayList<Classification>> getProductData(String token, String startDate, String endDate, String dateStatus, String name);

        Observable<ArrayList<Classification>> getPaymentData(String token, String startDate, String endDate, String dateStatus, String name);
    }
}
