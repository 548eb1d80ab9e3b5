/*
 * Declares the View and Model sides for loading a FosterPrint object by shop id, with one View
 * callback taking the same type.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.FosterPrint;

import io.reactivex.Observable;

public interface FosterProtocolContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void FosterPrintResult(FosterPrint fosterPrint);
    }

    interface Model extends IModel {
        Observable<FosterPrint> FosterPrint(String shopId);
    }
}
