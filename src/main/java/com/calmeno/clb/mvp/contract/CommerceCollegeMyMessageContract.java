/*
 * Defines the MVP contract for a message screen. The presenter calls a Model method with a
 * string-keyed parameter map and hands each outcome to the matching View method.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface CommerceCollegeMyMessageContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showMessageNumData(String message);
        void showCommerceCollegeMyMessageData(String message);
        /**
         * Read and delete report only a Boolean outcome. The count and list calls above pass a raw
         * String, which the view has to parse itself.
         */
        void showReadMessageData(Boolean isSuccess);
        void showDelMessageData(Boolean isSuccess);

    }

    //必须要Presenter继承IPresenter
    interface Model extends IModel {
        Observable getMessageNumData(HashMap<String, String> params);//获取消息未读条数
        Observable getCommerceCollegeMyMessageData(HashMap<String, String> params);//获取我的消息数据
        Observable readMessageData(HashMap<String, String> params);//阅读消息
        Observable delMessageData(HashMap<String, String> params);//删除消息

    }
}
