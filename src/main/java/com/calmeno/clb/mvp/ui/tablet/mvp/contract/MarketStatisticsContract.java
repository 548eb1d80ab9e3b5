/*
 * Pairs a View whose showData receives one MarketStatisticsData object with a Model whose getData
 * takes no arguments and returns an Observable.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MarketStatisticsData;

import io.reactivex.Observable;

public interface MarketStatisticsContract {
    interface View extends IView {
        //获取数据返回
        void showData(MarketStatisticsData data);
    }

    interface Model extends IModel {
        //获取数据
        Observable getData();
    }
}
