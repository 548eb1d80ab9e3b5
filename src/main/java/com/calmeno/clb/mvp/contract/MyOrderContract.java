/*
 * Model has calls keyed by order id for stock-in, receipt confirmation, commit, delete and finish,
 * plus a paged order listing by user and type. View gets Boolean outcomes, the list tagged with
 * its status string, an OrderResult, and a delete outcome paired with the order id.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MyOrder;
import com.calmeno.clb.mvp.model.entity.OrderResult;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 我的订单
 */
public interface MyOrderContract {

    interface View extends OutboundContract.BaseView {
        void showGoodsStockIn(Boolean result);

        void showConfirmReceipt(Boolean result);

        void getOrderListResult(ArrayList<MyOrder> list, String status);

        void commitOrderResult(OrderResult result);

        void delOrderResult(boolean success,String id);

        void finishedOrderResult(Boolean result);
    }

    /**
     * Each loading and load-more callback here takes a status string, as getOrderListResult does.
     */
    interface BaseView extends IView {
        void showLoading(String status);

        void hideLoading(String status);

        void startLoadMore(String status);

        void endLoadMore(String status);
    }

    interface Model extends IModel {
        Observable goodsStockIn(String orderID);

        Observable confirmReceipt(String orderID);

        Observable<ArrayList<MyOrder>> getOrderList(String userId, String type, int page, int pageSize);

        Observable<OrderResult> commitOrder(String orderId, int page, int pageSize);

        Observable<Boolean> delOrder(String orderId, int page);

        Observable finishedOrder(String orderId, String page);
    }
}
