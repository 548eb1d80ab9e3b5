/*
 * Pairs getData, which takes a String-to-String map and returns an untyped Observable, with
 * showData, which receives a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * @Describe 通知消息
 */

public interface NoticeMessageContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        void showData(String result);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable getData(HashMap<String, String> map);
    }
}
