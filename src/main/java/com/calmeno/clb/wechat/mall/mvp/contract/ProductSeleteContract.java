/*
 * Declares product selection calls whose Model methods take raw parameter maps and return untyped
 * Observables, while the View receives list results as strings and tag, delete and frequent-use
 * outcomes as Boolean states.
 */
package com.calmeno.clb.wechat.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ProductSeleteContract {
    /**
     * Model层
     */
    interface Model extends IModel {

        /**
         * Raw Observable and HashMap carry no element type, so callers must cast emitted values
         * themselves to match the View's String or Boolean parameters.
         */
        Observable getCategoryList(HashMap map);


        Observable getBrandList(HashMap map);

        Observable getSupplierList(HashMap map);
        Observable deleteProduct(HashMap map);


        Observable getProductList(HashMap<String, Object> map);


        Observable setProductTag(HashMap map);


        Observable switchProductFrequent(HashMap map);
    }

    /**
     * View层
     */
    interface View extends IView {

        void showCategoryListData(String data);


        void showBrandListData(String data);

        void showSupplierListData(String data);

        void showProductListData(String data);


        void showProductTagState(Boolean state);


        void showDeleteProductState(Boolean state);


        void showProductFrequentState(Boolean state);
    }
}
