/*
 * Pairs a View whose showData receives a SalesAmount list with a Model whose getData takes two
 * date strings, startData and endDate, instead of token and sign.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.SalesAmount;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface PurchasingAnalysisContract {
    interface View extends IView {
        //获取数据返回
        void showData(ArrayList<SalesAmount> data);
    }

    interface Model extends IModel {
        //获取数据
        Observable getData(String startData, String endDate);
    }
}
