/*
 * Pairs an info request and an edit request, each built from a raw parameter map and returned as
 * an untyped Observable, with two String callbacks.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewPrintCeshierContract {
    interface View extends IView {
        void showTicketsInfo(String datum);

        void showTicketsInfoEdit(String datum);
    }

    interface Model extends IModel {
        Observable getTicketsInfo(HashMap map);
        Observable getTicketsInfoEdit(HashMap map);

    }
}
