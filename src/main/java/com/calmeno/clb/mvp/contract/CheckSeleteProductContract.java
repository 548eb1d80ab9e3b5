/*
 * Declares a one-call contract. The Model takes a raw HashMap of request parameters and returns a
 * raw Observable, and the View receives the result as a string.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface CheckSeleteProductContract {
    interface View extends IView {
        void showLivingListData(String resul);

    }

    interface Model extends IModel {
        Observable getLivingList(HashMap hashMap);

    }
}
