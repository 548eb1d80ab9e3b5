/*
 * Pairs a View that takes the add-consume and manager-list results as Strings with a Model whose
 * two requests take a raw HashMap and return untyped Observables.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewFosterAddConsumePreviewContract {
    interface View extends IView {
        void showAddFosterHotleConsume(String data);
        void showManagerList(String data);
    }

    interface Model extends IModel {
        Observable getAddFosterHotleConsume(HashMap map);
        Observable getManagerList(HashMap map);
    }
}
