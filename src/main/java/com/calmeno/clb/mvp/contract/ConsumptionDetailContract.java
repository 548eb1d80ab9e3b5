/*
 * Loads a page of consumption detail rows filtered by time and shop, and passes them to the view
 * as an ArrayList.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ConsumptionDetail;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Description: 消费明细 ConsumptionDetailContract
 */
public interface ConsumptionDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showData(ArrayList<ConsumptionDetail> data);
    }

    //必须要Presenter继承IPresenter
    interface Model extends IModel {
        /**
         * timeType, startTime, endTime and shopId are four Strings in a row, so call sites must
         * keep this exact order.
         */
        Observable<ArrayList<ConsumptionDetail>> getData(String timeType,String startTime,String endTime
                ,String shopId,int pageNum,int pageSize);
    }
}
