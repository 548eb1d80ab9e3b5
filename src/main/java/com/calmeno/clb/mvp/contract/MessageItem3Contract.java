/*
 * Model pages products by type, page and pageSize, and posts a no-inventory remind by id and
 * count, both as typed Observables. View renders the product list and a boolean outcome, and is
 * told when load-more starts and ends.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Product;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 商品提醒
 */
public interface MessageItem3Contract {

    interface View extends IView {
        void renderProductListResult(ArrayList<Product> list);

        void renderNoInventoryRemind(boolean success);

        void startLoadMore();

        void endLoadMore();
    }

    interface Model extends IModel {

        Observable<ArrayList<Product>> getProductList(String type, int page, int pageSize);

        Observable<Boolean> noInventoryRemind(String id, int count);
    }
}
