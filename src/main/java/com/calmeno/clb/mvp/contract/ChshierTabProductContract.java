/*
 * Declares the product-tab contract with four Model calls, each taking a raw HashMap and returning
 * a raw Observable. Product, category and set-product lists reach the View as strings.
 * switchProductFrequent's outcome reaches showProductFrequentState as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ChshierTabProductContract {
    interface View extends IView {
        void showProductListData(String result);

        void showCategoryListData(String result);

        void showSetProductListData(String result);

        void showProductFrequentState(Boolean result);
    }

    interface Model extends IModel {
        Observable getProductList(HashMap hashMap);

        Observable getCategoryList(HashMap hashMap);

        Observable getSetProductList(HashMap hashMap);

        Observable switchProductFrequent(HashMap hashMap);
    }
}
