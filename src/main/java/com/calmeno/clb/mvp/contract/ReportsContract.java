/*
 * Declares a single report fetch for a shop between a start date string and an end date string,
 * with the Reports result passed to getReportsResult.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Reports;

import io.reactivex.Observable;

public interface ReportsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getReportsResult(Reports reports);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<Reports> getReports(String shopId, String startDate, String endDate);
    }
}
