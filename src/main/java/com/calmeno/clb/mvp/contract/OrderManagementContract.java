/*
 * Pairs getData, which emits an OrderManageBean, with showData, which receives one. The query
 * takes shopId, selectedDate, type and keyword as Strings, and start and limit as ints.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.OrderManageBean;

import io.reactivex.Observable;

public interface OrderManagementContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showData(OrderManageBean data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<OrderManageBean> getData(String shopId, String selectedDate, String type, String keyword, int start, int limit);
    }
}
