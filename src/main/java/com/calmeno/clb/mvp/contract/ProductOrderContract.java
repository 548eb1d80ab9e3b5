/*
 * Declares an order list with delete, finish and send actions. Each action takes an int id and
 * emits a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ProductOrder;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ProductOrderContract {
    interface BaseView extends IView {
        void showLoading(String loadingType);

        void hideLoading(String loadingType);

        void startLoadMore(String loadingType);

        void endLoadMore(String loadingType);
    }

    /**
     * View extends OutboundContract.BaseView, not the BaseView declared here, so its loading
     * callbacks come from that interface.
     */
    interface View extends OutboundContract.BaseView {
        void getOrderListResult(ArrayList<ProductOrder> list, String isRefresh);

        /**
         * The View's result also receives a sourceId String, while delOrder itself takes an int
         * id.
         */
        void delOrderResult(boolean isSuccess, String sourceId);

        void finishedOrderResult(boolean isSuccess);
        void sendOrderResult(boolean isSuccess);
    }

    //用于定义使用到的请求网络数据的方法
    interface Model extends IModel {
        /**
         * isWhite and isRegister are String flags, and this interface does not fix their values.
         */
        Observable<ArrayList<ProductOrder>> getOrderList(String token, String isWhite, String isRegister, String textField, String keyWord, int pageIndex, int pageSize);

        Observable<Boolean> delOrder(String token, int id);

        Observable<Boolean> finishedOrder(String token, int id);

        Observable<Boolean> sendOrder(String token, int id);

    }
}
