/*
 * Pairs an info request and an edit request, each built from a raw parameter map and returned as
 * an untyped Observable, with two View callbacks that take a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewPrintRechargeContract {
    interface View extends IView {
        void showRechargeTicketsInfo(String datum);

        void showRechargeTicketsInfoEdit(String datum);
    }

    interface Model extends IModel {
        Observable getRechargeTicketsInfo(HashMap map);
        Observable getRechargeTicketsInfoEdit(HashMap map);

    }
}
