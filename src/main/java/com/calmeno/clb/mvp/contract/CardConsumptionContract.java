/*
 * Declares the View and Model pair for a card's paged consumption records. The View renders each
 * CardConsumption page and brackets paged loading with startLoadMore and endLoadMore.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.CardConsumption;

import io.reactivex.Observable;

public interface CardConsumptionContract {

    interface View extends IView {
        void renderDataResult(CardConsumption data);
        /**
         * 开始分页加载
         */
        void startLoadMore();
        /**
         * 结束分页加载
         */
        void endLoadMore();
    }

    interface Model extends IModel {
       Observable<CardConsumption> getConsumptionList(String cardId, int page, int pageSize);
    }
}
