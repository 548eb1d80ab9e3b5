/*
 * A one-operation contract: getCategoryList takes a raw HashMap and returns an untyped Observable,
 * and showCategoryListData receives a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewGoodsStockInSetCatContract {
    interface View extends IView {
        void showCategoryListData(String data);
    }

    interface Model extends IModel {
        Observable getCategoryList(HashMap map);
    }
}
