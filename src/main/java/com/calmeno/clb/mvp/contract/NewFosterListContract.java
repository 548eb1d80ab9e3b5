/*
 * A one-operation contract: getFosterList takes a raw HashMap and returns an untyped Observable,
 * and showFosterList receives a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewFosterListContract {
    interface View extends IView {
        void showFosterList(String data);
    }

    interface Model extends IModel {
        Observable getFosterList(HashMap map);
    }
}
