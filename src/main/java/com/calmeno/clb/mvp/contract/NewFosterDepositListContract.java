/*
 * A one-operation contract: getDepositList takes a raw HashMap and returns an untyped Observable,
 * and showDepositList receives the list as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewFosterDepositListContract {
    interface View extends IView {
        void showDepositList(String data);
    }

    interface Model extends IModel {
        Observable getDepositList(HashMap map);
    }
}
