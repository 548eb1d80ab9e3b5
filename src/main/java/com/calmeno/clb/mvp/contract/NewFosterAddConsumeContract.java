/*
 * Pairs a View that receives inventory, category and brand list results as Strings with a Model
 * whose three matching queries take a raw HashMap and return untyped Observables.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewFosterAddConsumeContract {
    interface View extends IView {
        void showInventoryList(String data);
        void showCategoryListData(String data);
        void showBrandListData(String data);
    }

    interface Model extends IModel {
        Observable getInventoryList(HashMap map);
        Observable getCategoryList(HashMap map);
        Observable getBrandList(HashMap map);
    }
}
