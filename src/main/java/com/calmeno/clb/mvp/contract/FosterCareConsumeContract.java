/*
 * Declares the View and Model sides for a single consumption query. The Model takes shop, member,
 * filter, date range and paging values as plain arguments and returns an Observable of one
 * FosterCareConsume object for showData.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.FosterCareConsume;

import io.reactivex.Observable;

public interface FosterCareConsumeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showData(FosterCareConsume data);
    }

    interface Model extends IModel {
        Observable<FosterCareConsume> getData(String shopId, String memberId, String operationType, String consumeMode, String startDate, String endDate, String consumeWay, int pageNum, int pageSize);
    }
}
