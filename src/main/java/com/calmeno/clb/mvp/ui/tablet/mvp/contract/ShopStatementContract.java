/*
 * Pairs a View whose showData receives one ShopStatementData object with a Model whose getData
 * takes token and sign strings and returns an Observable.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ShopStatementData;

import io.reactivex.Observable;

public interface ShopStatementContract {
    interface View extends IView {
        //获取数据返回
        void showData(ShopStatementData shopStatementData);
    }

    interface Model extends IModel {
        //获取数据
        Observable getData(String token, String sign);
    }
}
