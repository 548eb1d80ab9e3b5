/*
 * Declares the View and Model sides for one paged statistics query by shop, give type, operation
 * type and type, returned as a single GiveStatistics object.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.GiveStatistics;

import io.reactivex.Observable;

public interface GiveStatisticsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showData(GiveStatistics data);
    }

    interface Model extends IModel {
        Observable<GiveStatistics> getData(String shopId, String giveType, String operationType, String type, int pageNum, int pageSize);
    }
}
