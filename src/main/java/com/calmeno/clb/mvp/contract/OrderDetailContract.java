/*
 * Pairs getOrderDetail, which emits a ProductOrder for getOrderDetailResult, with
 * changeOrderState, which emits a Boolean for changeOrderStateResult. Both take an orderId and an
 * int supplierSource.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ProductOrder;

import io.reactivex.Observable;

public interface OrderDetailContract {
    interface View extends IView {
        /**
         * 获取订单详情结果
         * @param productOrder
         */
        void getOrderDetailResult(ProductOrder productOrder);

        /**
         * 修改订单状态结果
         * @param state
         */
        void changeOrderStateResult(boolean state);
    }

    interface Model extends IModel {
        Observable<ProductOrder> getOrderDetail(String orderId, int supplierSource);

        Observable<Boolean> changeOrderState(String orderId, int state, int supplierSource);
    }
}
