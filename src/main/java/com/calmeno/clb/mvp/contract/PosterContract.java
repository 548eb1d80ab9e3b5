/*
 * Declares calls for poster bill detail, adding to my bills and adding to the collection. Each
 * takes a String map and returns a raw Observable.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Module开发中尽量讲涉及到View层的接口定义到Contract协议类中
 */

public interface PosterContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showBillDetailData( ReceiveData.BaseResponse data);
        void showaddmybill(Boolean isSuccess);
        void showaddbillcollect(Boolean isSuccess);
    }

    //用于定义使用到的请求网络数据的方法
    interface Model extends IModel {
        /**
         * Detail data reaches the View as a ReceiveData.BaseResponse, while the two add calls pair
         * with Boolean callbacks.
         */
        Observable getBillDetailData(HashMap<String,String> data);
        Observable addmybill(HashMap<String,String> data);
        Observable addbillcollect(HashMap<String,String> data);
    }
}
