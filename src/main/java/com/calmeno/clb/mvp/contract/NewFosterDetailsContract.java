/*
 * A one-operation contract: getFosterInfo takes a raw HashMap and returns an untyped Observable,
 * and showFosterInfo receives a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewFosterDetailsContract {
    interface View extends IView {
        void showFosterInfo(String data);
    }

    interface Model extends IModel {
        Observable getFosterInfo(HashMap map);
    }
}
