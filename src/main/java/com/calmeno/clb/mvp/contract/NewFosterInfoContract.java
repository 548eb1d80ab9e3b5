/*
 * Declares a foster-info fetch and a foster delete; both Model calls take a raw HashMap and return
 * untyped Observables, with String callbacks on the View.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewFosterInfoContract {
    interface View extends IView {
        void showFosterInfo(String data);
        void showDeleteFoster(String data);
    }

    interface Model extends IModel {
        Observable getFosterInfo(HashMap map);
        Observable getDeleteFoster(HashMap map);
    }
}
