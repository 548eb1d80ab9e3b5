/*
 * Declares category list, delete and sort-change requests over raw parameter HashMaps with raw
 * Observables. The View takes the list as a String and each change outcome as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewPhoneCategoryContract {

    interface View extends IView {

        void showCategoryListData(String data);

        void showCategoryState(Boolean state);

        void ShowchangeCategorySortState(Boolean state);

    }

    interface Model extends IModel {

        Observable getCategoryList(HashMap paramsMap);

        Observable deleteCategory(HashMap paramsMap);

        Observable changeCategorySort(HashMap paramsMap);

    }

}
