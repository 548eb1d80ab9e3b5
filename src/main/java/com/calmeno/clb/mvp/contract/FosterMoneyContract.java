/*
 * Declares the View and Model sides for one paged, date-ranged money query by shop and type,
 * returned as a single FosterMoney object.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.FosterMoney;

import io.reactivex.Observable;

public interface FosterMoneyContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showData(FosterMoney data);
    }

    interface Model extends IModel {
        Observable<FosterMoney> getData(String shopId, String type, String startDate, String endDate, int pageNum, int pageSize);
    }
}
