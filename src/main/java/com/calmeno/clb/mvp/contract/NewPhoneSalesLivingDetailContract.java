/*
 * Pairs one list request, built from a raw parameter map and returned as an untyped Observable,
 * with one View callback that takes a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewPhoneSalesLivingDetailContract {
    interface View extends IView {
        void showLivingList(String datum);
    }

    interface Model extends IModel {
        Observable getLivingList(HashMap map);
    }
}
