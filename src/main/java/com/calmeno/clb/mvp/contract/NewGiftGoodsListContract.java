/*
 * Declares four list queries for brand, supplier, category and product that deliver Strings to the
 * View, plus delete, tag and frequent-switch operations whose View callbacks take a Boolean state;
 * Model calls return untyped Observables.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewGiftGoodsListContract {
    interface View extends IView {
        void showBrandListData(String data);

        void showSupplierListData(String data);

        void showCategoryListData(String data);

        void showProductListData(String data);

        void showDeleteProductState(Boolean data);

        void showProductFrequentState(Boolean data);

        void showProductTagState(Boolean data);
    }

    interface Model extends IModel {
        Observable getBrandList(HashMap map);

        Observable getCategoryList(HashMap map);

        Observable getSupplierList(HashMap map);

        /**
         * The only Model method here with a typed map, String keys and values; the other six take
         * a raw HashMap.
         */
        Observable getProductList(HashMap<String,String> map);

        Observable deleteProduct(HashMap map);

        Observable setProductTag(HashMap map);

        Observable switchProductFrequent(HashMap map);
    }
}
