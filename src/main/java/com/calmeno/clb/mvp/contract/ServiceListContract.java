/*
 * Pages a shop's service list filtered by staffId and type, deletes a service by int id and loads
 * the shop's service types. The View has load-more hooks alongside the paged results.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.ServiceType;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ServiceListContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        void renderServiceListResult(ArrayList<Service> services);

        void startLoadMore();

        void endLoadMore();

        void deleteServiceResult(boolean success, String message);

        void ServiceTypeResult(ArrayList<ServiceType> services);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<ArrayList<Service>> getServiceList(String shopId, String staffId, String type, int pageNum, int pageSize);

        /**
         * Returns a ReceiveData.BaseResponse, while deleteServiceResult instead takes a success
         * flag and a message string.
         */
        Observable<ReceiveData.BaseResponse> deleteService(String shopId, int id);

        Observable<ArrayList<ServiceType>> getServiceTypeList(String shopId);
    }
}
