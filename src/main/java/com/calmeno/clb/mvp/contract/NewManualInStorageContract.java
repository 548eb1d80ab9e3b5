/*
 * Declares inventory, category and brand list queries plus a stock-in submission; each of the four
 * Model calls takes a raw HashMap and returns an untyped Observable, with a String callback on the
 * View for each.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewManualInStorageContract {
    interface View extends IView {
        void showInventoryList(String data);
        void showCategoryListData(String data);
        void showBrandListData(String data);
        void showStockIn(String data);
    }

    interface Model extends IModel {
        Observable getInventoryList(HashMap map);
        Observable getCategoryList(HashMap map);
        Observable getBrandList(HashMap map);
        Observable getStockIn(HashMap map);
    }
}
