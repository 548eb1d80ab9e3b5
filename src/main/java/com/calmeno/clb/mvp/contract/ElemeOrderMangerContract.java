/*
 * Order management screen: a paged ElemeOrderManageBean list with refresh, load-more and
 * setPageNum callbacks, plus cancel, confirm-receipt and accept actions, each reported to its own
 * View method.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * ================================================
 * Description:饿了么订单管理
 * ================================================
 */
public interface ElemeOrderMangerContract {
    interface View extends IView {
        void finishRefresh();

        void finishLoadMore();

        /**
         * Returns an int to its caller, so it works as both a setter and a query. The list request
         * itself takes only a params map, so paging values have to be placed in it.
         */
        int setPageNum(int page);

        void getOrderListDataResult(List<ElemeOrderManageBean> list, boolean isRefresh);

        void requestCancelOrderResult(Boolean result);//取消订单

        void requestReceivingOrderResult(Boolean result);//确定收货

        void onResultForCommitOrder(boolean isSuccess);//接单
    }


    interface Model extends IModel {
        Observable<List<ElemeOrderManageBean>> getOrderListData(HashMap<String, String> params);

        Observable<Boolean> requestCancelOrder(HashMap<String, String> params);//取消订单

        Observable<Boolean> requestReceivingOrder(HashMap<String, String> params);//确定收货

        /**
         * Cancel and receipt already emit Boolean, but this call emits BaseResponse, so the
         * presenter must derive onResultForCommitOrder's isSuccess from it.
         */
        Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> params);
    }
}
