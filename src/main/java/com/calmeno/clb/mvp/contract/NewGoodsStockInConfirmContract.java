/*
 * A one-operation contract: getCommitMallStock takes a raw HashMap and returns an untyped
 * Observable, and showCommitMallStock receives a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewGoodsStockInConfirmContract {
    interface View extends IView {
        void showCommitMallStock(String data);
    }

    interface Model extends IModel {
        Observable getCommitMallStock(HashMap map);
    }
}
