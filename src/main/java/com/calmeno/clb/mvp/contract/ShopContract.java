/*
 * Pages a shop's SalesBean list over a date range for one staffId. renderSalesListResult receives
 * each page, and startLoadMore and endLoadMore sit alongside it on the View.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.SalesBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ShopContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        void renderSalesListResult(ArrayList<SalesBean> sales);

        void startLoadMore();//开始加载更多

        void endLoadMore();//结束加载更多
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<ArrayList<SalesBean>> getSalesList(String shopId, String startDate, String endDate, String staffId, int pageNum, int pageSize);
    }
}
