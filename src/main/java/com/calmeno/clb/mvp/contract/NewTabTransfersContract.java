/*
 * Pairs getTransferList and getShopList, each taking a raw HashMap and returning an untyped
 * Observable, with the View callbacks showTransferList and showShopList, which each receive a
 * String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewTabTransfersContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showTransferList(String o);
        void showShopList(String o);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable getTransferList(HashMap map);
        Observable getShopList(HashMap map);
    }
}
