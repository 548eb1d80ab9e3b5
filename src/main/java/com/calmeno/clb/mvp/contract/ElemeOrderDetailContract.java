/*
 * Fetches one order's detail with a string parameter map and passes the resulting
 * ElemeOrderDetailEntity to the view.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ElemeOrderDetailEntity;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * ================================================
 * Description:饿了么订单详情
 * ================================================
 */
public interface ElemeOrderDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getOrderDetailResult(ElemeOrderDetailEntity bean);
    }

    //必须要Presenter继承IPresenter
    interface Model extends IModel {
        /**
         * The Observable is typed, so the presenter can pass each emitted entity to
         * getOrderDetailResult without a cast.
         */
        Observable<ElemeOrderDetailEntity> getOrderDetail(HashMap<String, String> params);
    }
}
