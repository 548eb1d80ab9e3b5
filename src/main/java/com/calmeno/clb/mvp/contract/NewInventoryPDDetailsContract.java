/*
 * A one-operation contract: getStockOrderDetail takes a raw HashMap and returns an untyped
 * Observable, and showStockOrderDetail receives a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewInventoryPDDetailsContract {
    interface View extends IView {
        void showStockOrderDetail(String data);
    }

    interface Model extends IModel {
        Observable getStockOrderDetail(HashMap map);
    }
}
