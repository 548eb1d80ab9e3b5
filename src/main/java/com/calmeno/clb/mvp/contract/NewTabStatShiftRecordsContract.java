/*
 * Pairs two Model queries with two View callbacks matched by name, such as getStockOutList with
 * showStockOutList. Each query takes a raw HashMap and returns an untyped Observable, and each
 * callback receives a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewTabStatShiftRecordsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showManagerGroupList(String o);
        void showStockOutList(String o);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable getManagerGroupList(HashMap map);
        Observable getStockOutList(HashMap map);

    }
}
