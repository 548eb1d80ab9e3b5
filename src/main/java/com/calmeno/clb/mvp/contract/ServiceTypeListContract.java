/*
 * Loads and deletes categories through raw Observables that take raw HashMaps. The View receives
 * the category list as a String and the delete outcome as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ServiceTypeListContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        void showCategoryListData(String s);

        void showCategoryState(Boolean bool);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable getCategoryList(HashMap params);

        Observable deleteCategory(HashMap params);
    }
}
