/*
 * Declares the View and Model sides for fetching a category label and quick-adding a category.
 * Both Model methods take a raw HashMap and return raw Observables, and the View receives plain
 * strings.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface FastAddCategotyContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showCategoryLabel(String category);
        void showFastCategoryState(String stase);
    }

    interface Model extends IModel {
        Observable getcategoryLabel(HashMap params);
        Observable addFastCategory(HashMap params);
    }
}
