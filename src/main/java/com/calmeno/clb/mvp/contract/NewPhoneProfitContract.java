/*
 * Pairs one request, built from a parameter map and returned as an untyped Observable, with one
 * View callback that takes a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewPhoneProfitContract {
    interface View extends IView {
        void showProfitStat(String datum);

    }

    interface Model extends IModel {
        Observable getProfitStat(HashMap map);
    }
}
