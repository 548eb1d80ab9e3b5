/*
 * Carries one paged commission query from Model to View. BaseView adds loading and load-more hooks
 * that each take a message string.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.CommissionList;

import io.reactivex.Observable;

/**
 * ================================================
 * 佣金
 * ================================================
 */
public interface CommissionContract {

    //必须要Presenter继承IPresenter
    interface Model extends IModel {
        /**
         * Seven positional arguments. shopNo, tpye, startDate and endDate are all Strings, so
         * swapping them still compiles; pageNum, pageSize and sort are ints with the same risk.
         */
        Observable<CommissionList> getCommissionList(String shopNo, String tpye, int pageNum, String startDate, String endDate, int pageSize, int sort);
    }


    /**
     * These String-taking methods overload, rather than replace, any no-argument loading methods
     * IView already has.
     */
    interface BaseView extends IView {
        void hideLoading(String message);

        void showLoading(String message);

        void startLoadMore(String message);

        void endLoadMore(String message);
    }

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void renderCommissionResult(CommissionList message, String state);
    }
}
