/*
 * A one-operation contract: getCancelJoin takes a raw HashMap and returns an untyped Observable,
 * and showCancelJoin receives a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewInStorageDetailsContract {
    interface View extends IView {
        void showCancelJoin(String data);
    }

    interface Model extends IModel {
        Observable getCancelJoin(HashMap map);
    }
}
