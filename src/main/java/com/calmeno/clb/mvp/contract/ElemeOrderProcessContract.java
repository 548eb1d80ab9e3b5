/*
 * Declares the View and Model sides of a paged order list with a receive-order action. The Model
 * turns a string parameter map into RxJava Observables: a list of order beans, or a Boolean
 * outcome.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ElemeOrderProcessContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void getOrderListDataResult(List<ElemeOrderManageBean> listResult,boolean isLoadMore);

        void finishRefresh();
        void finishLoadMore();

        int setPageNum(int type);

        void requestReceivingOrderResult(Boolean aBoolean);
    }

    interface Model extends IModel {
        Observable<List<ElemeOrderManageBean>> getOrderListData(HashMap<String, String> hashMap);

        /**
         * Returns a Boolean rather than a base response, the same type requestReceivingOrderResult
         * takes.
         */
        Observable<Boolean> requestReceivingOrder(HashMap<String, String> hashMap);
    }
}
