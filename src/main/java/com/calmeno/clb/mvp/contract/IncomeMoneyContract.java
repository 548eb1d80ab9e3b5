/*
 * Declares a View that renders one Sales3 result and a Model offering a paged consume-list query
 * over a start and end date.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Sales3;

import io.reactivex.Observable;

public interface IncomeMoneyContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示打字等
    interface View extends IView {
        void renderUserListResult(Sales3 sales3);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<Sales3> getConsumeList(String startDate, String endDate, int pageNum, int pageSize);
        /**
         * An overload that adds a keyWord filter between the dates and the paging arguments. Both
         * overloads return Observable<Sales3>.
         */
        Observable<Sales3> getConsumeList(String startDate, String endDate,String keyWord, int pageNum, int pageSize);
    }
}
