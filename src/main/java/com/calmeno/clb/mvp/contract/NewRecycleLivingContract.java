/*
 * Pairs a list request and a recover request, each taking a String-to-String parameter map and
 * returning an untyped Observable, with two String callbacks.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewRecycleLivingContract {
    interface View extends IView {
        void showLivingList(String datum);

        void showLivingRecover(String datum);
    }

    interface Model extends IModel {
        Observable getLivingList(HashMap<String,String> map);
        Observable getLivingRecover(HashMap<String,String> map);
    }
}
