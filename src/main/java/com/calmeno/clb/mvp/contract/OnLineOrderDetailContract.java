/*
 * Pairs getOnLineOrderDetailData, which takes a String-to-String map and returns an untyped
 * Observable, with showOnLineOrderDetailData, which receives an OnLineOrderDetail.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.OnLineOrderDetail;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * @Describe 线上订单详情
 */
public interface OnLineOrderDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        void showOnLineOrderDetailData(OnLineOrderDetail data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable getOnLineOrderDetailData(HashMap<String, String> map);
    }
}
