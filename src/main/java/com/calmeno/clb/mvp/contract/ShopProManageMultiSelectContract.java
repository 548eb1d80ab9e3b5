/*
 * Loads brand, category, supplier and product lists, and sets the frequent, tag and delete states
 * of products. All of these go through raw Observables driven by HashMap parameters. Each list
 * reaches the View as a String and each state change as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ShopProManageMultiSelectContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        void showBrandListData(String s);
        void showCategoryListData(String s);
        void showSupplierListData(String s);

        void showProductListData(String s);

        void showProductFrequentState(Boolean bool);
        void showProductTagState(Boolean bool);
        void showDeleteProductState(Boolean bool);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable getBrandList(HashMap params);
        Observable getCategoryList(HashMap params);
        Observable getSupplierList(HashMap params);
        /**
         * Only getProductList declares its map as HashMap<String,String>; the other six methods
         * take a raw HashMap.
         */
        Observable getProductList(HashMap<String,String> params);
        Observable switchProductFrequent(HashMap params);
        Observable setProductTag(HashMap params);
        Observable deleteProduct(HashMap params);
    }
}
