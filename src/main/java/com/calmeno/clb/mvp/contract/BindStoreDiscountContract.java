/*
 * Declares the View and Model pair for loading paged store-discount data filtered by an int
 * status. The View receives a BindStoreDiscount.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.BindStoreDiscount;

import io.reactivex.Observable;

public interface BindStoreDiscountContract {
    interface View extends IView {

        void showData(BindStoreDiscount resp);
    }

    interface Model extends IModel {
        Observable getData(int status, int page, String pageSize);
    }
}
