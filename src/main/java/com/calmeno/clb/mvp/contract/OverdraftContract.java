/*
 * Declares an overdraft screen with paged lists of DaiLiShang and HuanKuan records, a one-shot
 * unpaged list, a request that emits a Boolean, and a payment call that emits an OrderResult.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.DaiLiShang;
import com.calmeno.clb.mvp.model.entity.HuanKuan;
import com.calmeno.clb.mvp.model.entity.OrderResult;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface OverdraftContract {
    interface BaseView extends IView {
        void showLoading(String loadingType);

        void hideLoading(String loadingType);

        void startLoadMore(String loadingType);

        void endLoadMore(String loadingType);
    }

    /**
     * View takes its loading callbacks from OutboundContract.BaseView, not from the BaseView
     * declared just above, so changes to that local interface do not reach it.
     */
    interface View extends OutboundContract.BaseView {
        void renderDecreaseListResult(ArrayList<HuanKuan> huankuan, String isRefresh);

        void renderJoinDetailListResult(ArrayList<DaiLiShang> daili, String isRefresh);

        void requestOverDraftListResult(ArrayList<DaiLiShang> list);

        void requestOverdraftResult(boolean isSuccess);

        void overDraftPayResult(OrderResult result);
    }


    //用于定义使用到的请求网络数据的方法
    interface Model extends IModel {
        Observable<ArrayList<DaiLiShang>> getOverDraftList(String token, int pageIndex, int pageSize);

        Observable<ArrayList<HuanKuan>> overDraftRepayMentList(String token, int pageIndex, int pageSize);

        Observable<ArrayList<DaiLiShang>> requestOverDraftList(String token);

        Observable<Boolean> requestOverdraft(String token, int sourceBillId);

        /**
         * sourceBillId is an int for requestOverdraft but a String here, so callers must convert
         * between the two.
         */
        Observable<OrderResult> overDraftPay(String token, String sourceBillId);

    }
}
