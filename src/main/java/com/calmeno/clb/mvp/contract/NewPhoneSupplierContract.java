/*
 * Pairs a list request and a delete request, each built from a parameter map and returned as an
 * untyped Observable. The View has a String callback for the list and a Boolean callback for the
 * delete outcome.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewPhoneSupplierContract {
    interface View extends IView {
        void showSupplierListData(String datum);
        void showSupplierState(Boolean datum);
    }

    interface Model extends IModel {
        Observable getSupplierList(HashMap map);
        Observable deleteSupplier(HashMap map);
    }
}
