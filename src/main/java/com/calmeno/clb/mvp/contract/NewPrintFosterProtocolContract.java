/*
 * Pairs an info request and an edit request, each built from a raw parameter map and returned as
 * an untyped Observable, with two View callbacks that each take a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewPrintFosterProtocolContract {
    interface View extends IView {
        void showFosterProtocolTicketsInfo(String datum);

        void showFosterProtocolTicketsEdit(String datum);
    }

    interface Model extends IModel {
        Observable getFosterProtocolTicketsInfo(HashMap map);
        Observable getFosterProtocolTicketsEdit(HashMap map);

    }
}
