/*
 * Declares getCategoryChildList and deleteCategoryChild over raw parameter HashMaps with raw
 * Observables. The View takes the child list as a String and the deletion outcome as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewPhoneAddCategoryContract {

    interface View extends IView {

        void showCategoryChildListData(String data);

        void deleteCategoryState(Boolean data);

    }

    interface Model extends IModel {

        Observable getCategoryChildList(HashMap paramsMap);

        Observable deleteCategoryChild(HashMap paramsMap);

    }

}
