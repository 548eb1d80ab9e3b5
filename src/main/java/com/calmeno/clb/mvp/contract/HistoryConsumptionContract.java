/*
 * Declares a paged record lookup. The Model returns a typed Observable of Order lists, and the
 * View takes those lists and brackets each load-more step with start and end calls.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Order;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface HistoryConsumptionContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示打字等
    interface View extends IView {

        void getUserRecordResult(ArrayList<Order> products);

        void startLoadMore();

        void endLoadMore();

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<ArrayList<Order>> getUserRecord(String userId, String searchWord, String reservationDate, int page, int limit);

    }
}
