/*
 * Pages a shop's services by an int type and switches a service's status. The View receives each
 * page and a Boolean outcome, and has load-more hooks.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Service;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ServiceSetContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        void renderServiceListResult(ArrayList<Service> services);

        void startLoadMore();

        void endLoadMore();

        void changeServiceResult(boolean b);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<ArrayList<Service>> getServiceList(String shopId,int pageNum,int pageSize,int type);

        /**
         * serverId is a String while status is an int; the result is only a Boolean.
         */
        Observable<Boolean> changeService(String shopId, int status, String serverId);
    }
}
