/*
 * Pairs a category and service type screen with its data source: each raw Observable from Model
 * feeds the matching View method, which takes its result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ProductRangeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showCategoryListData(String success);

        void showServiceTypelistData(String success);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //通讯网络接口
        Observable getCategoryList(HashMap params);
        /**
         * Both the Observable and the HashMap are raw, so the compiler checks neither the keys
         * sent nor the type emitted.
         */
        Observable getServiceTypelist(HashMap params);
    }
}
