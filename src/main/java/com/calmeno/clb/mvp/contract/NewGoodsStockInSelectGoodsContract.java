/*
 * A one-operation contract: getMallStockList takes a raw HashMap and returns an untyped
 * Observable, and showMallStockList receives a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewGoodsStockInSelectGoodsContract {
    interface View extends IView {
        void showMallStockList(String data);
    }

    interface Model extends IModel {
        Observable getMallStockList(HashMap map);
    }
}
