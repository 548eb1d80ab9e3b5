/*
 * Drives the reservation service screen: typed Model queries emit lists of ReservationServiceBean,
 * a ReservationServiceDetailBean or a NursingReportDetail, which the View receives as objects,
 * while service type and manager lists stay raw and reach the View as Strings. Delete, refund,
 * order operation and completion calls emit Object, and their View callbacks take that Object or
 * no argument.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.NursingReportDetail;
import com.calmeno.clb.mvp.model.entity.ReservationServiceBean;
import com.calmeno.clb.mvp.model.entity.ReservationServiceDetailBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface NewTabReservationServiceContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void onLoadSuccess(List<ReservationServiceBean> reservationServiceBeanList);

    void onRefreshSuccess(List<ReservationServiceBean> reservationServiceBeanList);

    void onLoadRsdSuccess(ReservationServiceDetailBean reservationServiceDetailBean);

    void onLoadEditDataSuccess(NursingReportDetail nursingReportDetail);

    void onDelSuccess();

    void showServiceTypelistData(String result);

    void showManagerList(String result);

    void onSendSmsSuccess();

    void onRefundDeposit(Object object);

    void onOperationOrderSuccess(Object object);

    void onServiceOrderCompleteSuccess(Object object);
  }

  //b. 使用框架时必须写的类, Model 层定义接口, 外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
  interface Model extends IModel {
    Observable<List<ReservationServiceBean>> loadData(HashMap<String, String> loadDataMap);

    Observable<ReservationServiceDetailBean> loadRsdData(HashMap<String, String> loadRsdDataMap);

    Observable<NursingReportDetail> loadDataToNrD(HashMap<String, String> loadDataToNrDMap);

    Observable<Object> delReservationService(HashMap<String, String> delReservationServiceMap);

    /**
     * Typed to HashMap<String, String> but returns a raw Observable, unlike the typed queries
     * above it.
     */
    Observable getServiceTypelist(HashMap<String, String> serTypelist);

    /**
     * The only Model method here with a raw HashMap, so its keys and values go unchecked at
     * compile time.
     */
    Observable getManagerList(HashMap managerList);

    /**
     * Raw Observable whose matching View callback, onSendSmsSuccess, takes no argument.
     */
    Observable sendSms(HashMap<String, String> sendSmsData);

    Observable<Object> refundDeposit(HashMap<String, String> refundDepositMap);

    Observable<Object> operationOrder(HashMap<String, String> operationOrder);

    Observable<Object> serviceOrderComplete(HashMap<String, String> serviceOrderCompleteMap);
  }
}
