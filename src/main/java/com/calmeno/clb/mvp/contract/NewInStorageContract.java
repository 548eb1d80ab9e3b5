/*
 * The View receives stock-in list results as a ReceiveData.BaseResponse rather than a String,
 * while getStockInList still returns an untyped Observable built from a raw HashMap.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewInStorageContract {
    interface View extends IView {
        void showStockInList(ReceiveData.BaseResponse data);
    }

    interface Model extends IModel {
        Observable getStockInList(HashMap map);
    }
}
