/*
 * Pairs an info request and an edit request, each built from a raw parameter map and returned as
 * an untyped Observable, with two View callbacks that take a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewPrintFosterDepositContract {
    interface View extends IView {
        void showFosterDepositTicketsInfo(String datum);

        void showFosterDepositTicketsEdit(String datum);
    }

    interface Model extends IModel {
        Observable getFosterDepositTicketsInfo(HashMap map);
        Observable getFosterDepositTicketsEdit(HashMap map);

    }
}
