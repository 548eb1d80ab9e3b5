/*
 * Loads, adds and edits a single service record and fetches a bar code for a shop. The View has
 * one callback for each of these results.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Service;

import io.reactivex.Observable;

public interface ServiceContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        void getServiceResult(Service service);

        void addServiceResult(boolean b);

        void editServiceResult(boolean b);

        void getBarCodeResult(String barCode);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<Service> getService(String shopId, String serviceId);

        /**
         * Every field is passed as a String, including serviceTimes, startDate and status, so
         * their format is left to the caller. The Boolean result reports only success or failure.
         */
        Observable<Boolean> addService(String shopId, String serviceName, String serviceType, String serviceTimes, String serviceUnit, String staffId, String serviceCode, String startDate, String status);

        /**
         * Takes the same fields as addService, with serviceId placed second to pick the record to
         * change.
         */
        Observable<Boolean> editService(String shopId, String serviceId, String serviceName, String serviceType, String serviceTimes, String serviceUnit, String staffId, String serviceCode, String startDate, String status);

        /**
         * Emits the bar code as a String, the same type that getBarCodeResult takes.
         */
        Observable<String> getBarCode(String shopId);
    }
}
