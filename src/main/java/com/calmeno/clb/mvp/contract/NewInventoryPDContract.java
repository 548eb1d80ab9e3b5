/*
 * The View receives the stock-order list as a ReceiveData.BaseResponse instead of a String, while
 * getStockOrderList returns an untyped Observable from a raw HashMap.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewInventoryPDContract {
    interface View extends IView {
        void showStockOrderList(ReceiveData.BaseResponse data);
    }

    interface Model extends IModel {
        Observable getStockOrderList(HashMap map);
    }
}
