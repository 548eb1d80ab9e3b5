/*
 * Declares a paged card order list and an order cancellation.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.CardOrder;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface PrepaidRecordsContract {
    interface View extends IView {
        void startLoadMore();
        void endLoadMore();
        void getCardOrderResult(ArrayList<CardOrder> list);
        void CancelledResult(boolean isSuccess, String message);
    }

    //用于定义使用到的请求网络数据的方法
    interface Model extends IModel {
        /**
         * sales is an int filter that sits next to the paging arguments, and each page of results
         * goes to getCardOrderResult.
         */
        Observable<ArrayList<CardOrder>>  getCardOrder(String toKen, int sales, int pageIndex, int pageSize);
        /**
         * This call emits the whole BaseResponse, so CancelledResult can receive both a success
         * flag and a message.
         */
        Observable<ReceiveData.BaseResponse>  Cancelled(String toKen, int salesOrderId);

    }
}
