/*
 * Lets the order detail presenter fetch a purchase detail and submit a second purchase request,
 * each from a string parameter map, and report the results to the view.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * ================================================
 * Description: 商学院订单详情页 OrderDetailContract
 * ================================================
 */
public interface CommerceCollegeOrderDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showBuyCourseDetail(String message);
        /**
         * Unlike showBuyCourseDetail, this callback gets only a success flag, so no response
         * content reaches the view through it.
         */
        void showBuyCourseGist(Boolean success);
    }

    //必须要Presenter继承IPresenter
    interface Model extends IModel {
        Observable buyCourseDetail(HashMap<String, String> params);
        Observable buyCourseGist(HashMap<String, String> params);
    }
}
