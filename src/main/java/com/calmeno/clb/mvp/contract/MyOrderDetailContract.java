/*
 * Model returns typed Observables for order detail by id and page, for an order commit with
 * paging, and for a unified order built from total fee, order id and mobile. Logistics come back
 * as a raw Observable from a raw map. View receives each result, with logistics as a String, and
 * is told when load-more starts and ends.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MyOrderDetail;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.UnifiedOrder;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 我的订单详情
 */
public interface MyOrderDetailContract {

    interface View extends IView {
        void ProductListResult(MyOrderDetail detail);

        void startLoadMore();

        void endLoadMore();

        void commitOrderResult(OrderResult result);

        void getUnifiedOrderResult(UnifiedOrder order);

        void showLogistics(String result);

    }

    interface Model extends IModel {
        Observable<MyOrderDetail> getProductList(String orderId, int page);

        Observable<OrderResult> commitOrder(String orderId, int page, int pageSize);

        Observable<UnifiedOrder> getUnifiedOrder(String total_fee, String orderId, String mobile);

        Observable getLogistics(HashMap map);

    }
}
