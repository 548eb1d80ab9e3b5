/*
 * Loads a page of DanpinPromotion entries and passes them to the view as an ArrayList.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.DanpinPromotion;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Description: 单品数据界面契约类
 */
public interface DanpinPromotionContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showData(ArrayList<DanpinPromotion> list);
    }

    //必须要Presenter继承IPresenter
    interface Model extends IModel {
        /**
         * Paging uses only pageNum and pageSize; the untyped Observable leaves conversion to the
         * list type to the implementation.
         */
        Observable getData(int pageNum,int pageSize);
    }
}
