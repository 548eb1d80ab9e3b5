/*
 * Fetches one page of ServiceConsume data for a shop, filtered by date range, keyword, serverType,
 * offerType and staffId. showData receives the whole ServiceConsume object, not a list.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ServiceConsume;

import io.reactivex.Observable;

public interface ServiceConsumeContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        void showData(ServiceConsume serviceConsume);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<ServiceConsume> getData(String shopId,String startDate,String endDate,String keyWord,
                                           String serverType,String offerType,String staffId,int pageNum,int pageSize);
    }
}
