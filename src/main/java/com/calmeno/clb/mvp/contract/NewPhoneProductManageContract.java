/*
 * Pairs seven Model requests with seven View callbacks that match them by name. Each request is
 * built from a parameter map and returned as an untyped RxJava Observable. The four list requests
 * answer with a String, and the tag, delete and frequent-switch actions answer with a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewPhoneProductManageContract {
    interface View extends IView {
        void showProductListData(String datum);

        void showCategoryListData(String datum);

        void showSupplierListData(String datum);

        void showBrandListData(String datum);

        void showProductTagState(Boolean datum);

        void showDeleteProductState(Boolean datum);

        void showProductFrequentState(Boolean datum);

    }

    interface Model extends IModel {
        /**
         * This is the only request in the contract whose map is typed String to String; the other
         * six take a raw HashMap.
         */
        Observable getProductList(HashMap<String,String> map);
        Observable getCategoryList(HashMap map);
        Observable getSupplierList(HashMap map);
        Observable getBrandList(HashMap map);
        Observable setProductTag(HashMap map);
        Observable deleteProduct(HashMap map);
        Observable switchProductFrequent(HashMap map);
    }
}
