/*
 * Declares a reservation detail screen: loadData feeds onLoadSuccess, and operationOrder,
 * serviceOrderComplete, refundDeposit and editRsOrder each emit an Object for the matching View
 * callback. Foster service and price lists arrive typed, while the manager list reaches the View
 * as a String. Each typed call takes a string map.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.FosterServiceBean;
import com.calmeno.clb.mvp.model.entity.FosterServicePriceBean;
import com.calmeno.clb.mvp.model.entity.ReservationServiceDetailBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ReservationServiceDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showManagerList(String success);
        void onLoadSuccess(ReservationServiceDetailBean tBeans);
        void onOperationOrderSuccess(Object tBeans);
        void onServiceOrderCompleteSuccess(Object tBeans);
        void onRefundDeposit(Object tBeans);
        void onFosterServiceSuccess(List<FosterServiceBean> tBeans);
        void onFosterServicePriceSuccess(List<FosterServicePriceBean> tBeans);
        /**
         * Takes a type string that editRsOrder itself does not take, so the caller must supply it.
         */
        void onEditRsOrderSuccess(Object tBeans,String type);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ReservationServiceDetailBean> loadData(HashMap<String, String> requstBody);
        Observable<Object> operationOrder(HashMap<String, String> requstBody);
        Observable<Object> serviceOrderComplete(HashMap<String, String> requstBody);
        Observable<Object> refundDeposit(HashMap<String, String> requstBody);
        Observable<List<FosterServiceBean>> getFosterService(HashMap<String, String> requstBody);
        Observable<List<FosterServicePriceBean>> getFosterServicePrice(HashMap<String, String> requstBody);
        Observable<Object> editRsOrder(HashMap<String, String> requstBody);
        /**
         * Unlike the other calls here, uses a raw HashMap and a raw Observable.
         */
        Observable getManagerList(HashMap params);
    }
}
