/*
 * Declares the View and Model sides for one paged goods consumption query filtered by type, mode,
 * way, keywords and date range, returned as a single GoodsConsume object.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.GoodsConsume;

import io.reactivex.Observable;

public interface GoodsConsumeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showData(GoodsConsume data);
    }

    interface Model extends IModel {
        Observable<GoodsConsume> getData(String shopId, String consumeType, String consumeMode, String consumeWay, String keywords, String startDate, String endDate, int pageNum, int pageSize);
    }
}
