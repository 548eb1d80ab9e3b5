/*
 * Declares a screen with two lists. getDecreaseList and getJoinDetailList take the same filters
 * and paging and feed renderDecreaseListResult and renderJoinDetailListResult. The two undo calls
 * take an int id and emit a Boolean for the matching render callback.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.Ruku;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface OutboundContract {
    /**
     * Every loading method takes a loadingType string, so one View can track separate loading
     * states, such as one per list. The OverdraftContract and ProductOrderContract views extend
     * this interface.
     */
    interface BaseView extends IView {
        void showLoading(String loadingType);

        void hideLoading(String loadingType);

        void startLoadMore(String loadingType);

        void endLoadMore(String loadingType);
    }

    interface View extends BaseView {
        void renderDecreaseListResult(ArrayList<Product> list, String isRefresh);

        void renderJoinDetailListResult(ArrayList<Ruku> ruku, String isRefresh);

        void renderUndoJoinDetailResult(boolean isSuccess);

        void renderUndoDecreaseResult(boolean isSuccess);

        void showButtonState(boolean isSuccess);
    }


    //用于定义使用到的请求网络数据的方法
    interface Model extends IModel {
        Observable<ArrayList<Ruku>> getJoinDetailList(String token, String productName, String supplierId, String goodClassificationId, String inventoryPlace, int pageIndex, int pageSize);

        Observable<ArrayList<Product>> getDecreaseList(String token, String productName, String supplierId, String goodClassificationId, String inventoryPlace, int pageIndex, int pageSize);

        Observable<Boolean> undoDecrease(String token, int currentId);

        Observable<Boolean> undoJoinDetail(String token, int currentId);

        /**
         * Unlike the int ids taken by the undo calls, the order id here is a String.
         */
        Observable<Boolean> getButtonState(String token, String purchaseOrderId);

    }
}
