/*
 * Declares two parallel date-range queries, one emitting PassengerData and one emitting
 * BusinessData, each paired with a View method that takes the same list type.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.BusinessData;
import com.calmeno.clb.mvp.model.entity.PassengerData;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface PassengerOrBusinessContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showPassengerData(ArrayList<PassengerData> list);
        void showBusinessData(ArrayList<BusinessData> list);
    }

    //用于定义使用到的请求网络数据的方法
    interface Model extends IModel {
        /**
         * Dates are plain Strings, and this interface fixes no format for them.
         */
        Observable<ArrayList<PassengerData>> getPassengerData(String token, String startDate, String endDate);
        Observable<ArrayList<BusinessData>> getBusinessData(String token, String startDate, String endDate);
    }
}
