/*
 * Pairs a screen that shows supplier lists and supplier recovery results as JSON strings with a
 * model that fetches each through an RxJava Observable built from String-keyed parameters.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewRecycleSupplierContract {
    interface View extends IView {
        void showSupplierList(String json);
        void showSupplierRecover(String json);
    }
    interface Model extends IModel {

        Observable getSupplierList(HashMap<String, String> params);
        Observable getSupplierRecover(HashMap<String, String> params);
    }
}
