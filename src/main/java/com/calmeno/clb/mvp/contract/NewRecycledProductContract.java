/*
 * Pairs a screen that shows product lists and product recovery results as JSON strings with a
 * model that fetches each through an RxJava Observable built from String-keyed parameters.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewRecycledProductContract {
    interface View extends IView {
        void showProductList(String json);
        void showProductRecover(String json);
    }
    interface Model extends IModel {

        Observable getProductList(HashMap<String, String> params);
        Observable getProductRecover(HashMap<String, String> params);
    }
}
