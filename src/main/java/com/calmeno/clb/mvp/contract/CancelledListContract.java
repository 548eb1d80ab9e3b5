/*
 * Declares the View and Model pair for a paged list of Cancelled records, with actions to cancel
 * and delete a record. The View receives each page and each action's outcome.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Cancelled;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface CancelledListContract {

    interface View extends IView {

        void renderCancelledListResult(ArrayList<Cancelled> data);

        void CancelledResult(boolean data,String message);

        void deleteCancelledResult(boolean data,String message);
        /**
         * 开始分页加载
         */
        void startLoadMore();
        /**
         * 结束分页加载
         */
        void endLoadMore();
    }

    interface Model extends IModel{

        Observable<ArrayList<Cancelled>> getCancelledList(String shopId, String queryValue, String groupId,int page, int pageSize);

        /**
         * Cancelled and deleteCancelled both take an orderId and an int id and emit a
         * BaseResponse. Their View callbacks take a boolean and a message.
         */
        Observable<ReceiveData.BaseResponse> Cancelled(String orderId,int id);

        Observable<ReceiveData.BaseResponse> deleteCancelled(String orderId,int id);
    }
}
