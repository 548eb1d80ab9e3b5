/*
 * Declares the View and Model pair for a paged card list searched by key and memberId. The View is
 * given a DefaultAdapter, renders each page and tracks paged loading.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.CardInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface CardListContract {

    interface View extends IView {
       void setAdapter(DefaultAdapter adapter);

        void renderCardListResult(ArrayList<CardInfo> data);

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
        Observable<ArrayList<CardInfo>> getCardList(String key, int page, int pageSize,int memberId);

    }
}
