/*
 * Covers a gift-product management screen. The model deletes, tags and toggles the frequent flag
 * of products and lists categories, products, brands and suppliers. Each model call returns an
 * untyped RxJava Observable, while the view gets a Boolean for state changes and a JSON string for
 * listings.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewSeleteGiftProManageContract {
    interface View extends IView {
        void showDeleteProductState(Boolean state);

        void showProductFrequentState(Boolean state);

        void showProductTagState(Boolean state);

        void showCategoryListData(String json);

        void showProductListData(String json);

        void showBrandListData(String json);

        void showSupplierListData(String json);
    }

    /**
     * Only getProductList types its map as String to String, and every other request here takes a
     * raw HashMap.
     */
    interface Model extends IModel {
        Observable deleteProduct(HashMap params);

        Observable setProductTag(HashMap params);

        Observable switchProductFrequent(HashMap params);

        Observable getCategoryList(HashMap params);

        Observable getProductList(HashMap<String, String> params);

        Observable getBrandList(HashMap params);

        Observable getSupplierList(HashMap params);
    }

}
