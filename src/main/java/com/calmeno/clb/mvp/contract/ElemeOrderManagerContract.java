/*
 * Paged list of MeituanOrderListEntity orders with refresh and load-more callbacks, plus
 * order-accept and reminder-reply results reported to the view.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.MeituanOrderListEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * ================================================
 * Description:美团订单管理
 * ================================================
 */
public interface ElemeOrderManagerContract {
    interface View extends IView {
        void getOrdersDetailDataResult(List<MeituanOrderListEntity> list, boolean isRefresh);

        /**
         * Returns an int to its caller; how it relates to the page argument is left to the
         * implementation.
         */
        int setPageNum(int page);

        void finishRefresh();

        void finishLoadMore();

        void getCommitOrder(boolean isSuccess);//接单

        void getRemindReply(boolean isError);//商家提醒
    }


    interface Model extends IModel {
        Observable<List<MeituanOrderListEntity>> getOrdersDetailData(HashMap<String, String> params);//订单列表

        /**
         * This is the only action call, and it returns BaseResponse. Accepting an order and
         * replying to a reminder both have to go through it with different params, and the
         * presenter turns each response into a boolean.
         */
        Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> params);
    }
}
