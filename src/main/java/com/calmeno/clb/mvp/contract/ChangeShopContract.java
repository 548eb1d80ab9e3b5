/*
 * Declares the store-switch contract. The Model pages through a clerk's stores by pageNum and page
 * and switches to one store by phone and int id, emitting that Store to changeShopResult. The View
 * also renders each list page and is told when loading more starts and ends.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Store;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ChangeShopContract {
    interface View extends IView {

        void renderStoreListResult(ArrayList<Store> stores);

        void changeShopResult(Store base);

        void startLoadMore();

        void endLoadMore();
    }

    interface Model extends IModel {
        Observable<ArrayList<Store>> getStoreList(String clerkId, int pageNum, int page);

        Observable<Store> changeShop(String tel,int storeId);
    }
}
