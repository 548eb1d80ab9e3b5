/*
 * Pairs getCancelTransfer and getConfirmTransferStockIn with showCancelTransfer and
 * showConfirmTransferStockIn. Each query takes a raw HashMap and returns an untyped Observable,
 * and each callback receives a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewTransfersDetailsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showCancelTransfer(String o);
        void showConfirmTransferStockIn(String o);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable getCancelTransfer(HashMap map);
        Observable getConfirmTransferStockIn(HashMap map);
    }
}
