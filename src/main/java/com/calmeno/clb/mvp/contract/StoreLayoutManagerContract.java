/*
 * Lets a paged layout view show a StoreLayoutManagerBean fetched from a string map. The view
 * receives the page number, a refresh flag with each result, and notice when a refresh or a
 * load-more finishes.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.StoreLayoutManagerBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface StoreLayoutManagerContract {
    interface View extends IView {
        void setPageNum(int page);

        void getStoreLayoutDataResult(StoreLayoutManagerBean bean, boolean isRef);

        void finishLoadMore();

        void finishRefresh();

    }

    interface Model extends IModel {

        Observable<StoreLayoutManagerBean> getStoreLayoutData(HashMap<String, String> hashMap);

    }
}
