/*
 * Declares a reservation list with refresh and load-more callbacks that take the same bean list,
 * plus deletion and a service type lookup. The typed calls take a string map as the request body.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ReservationServiceBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ReservationServiceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onRefreshSuccess(List<ReservationServiceBean> tBeans);
        void onLoadSuccess(List<ReservationServiceBean> tBeans);
        void onDelSuccess();
        void showServiceTypelistData(String success);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<List<ReservationServiceBean>> loadData(HashMap<String, String> requstBody);
        /**
         * Emits Object, but onDelSuccess takes no argument, so the emitted value is not passed to
         * the View.
         */
        Observable<Object> delReservationService(HashMap<String, String> requstBody);
        Observable getServiceTypelist(HashMap<String, String> params);
    }
}
