/*
 * Queries vehicle entry records by time, shop and car number, and gives the view one
 * DeclineCarRecord object rather than a list.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.DeclineCarRecord;

import io.reactivex.Observable;

/**
 * Description: DeclineCarRecordContract 车辆进场记录
 */
public interface DeclineCarRecordContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showData(DeclineCarRecord data);
    }

    //必须要Presenter继承IPresenter
    interface Model extends IModel {
        /**
         * Six Strings in a row come before the int paging values, so their order has to match the
         * implementation exactly.
         */
        Observable<DeclineCarRecord> getData(String timeType,String startTime,String endTime,String shopId
                ,String carNumber,String closeStr,int pageNum,int pageSize);
    }
}
