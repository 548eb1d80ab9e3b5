/*
 * Combines a paged store list with phone lookup, code requests and store delete or clear actions.
 * The model returns typed Observables, and the view renders each result and starts or ends
 * load-more.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Store;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface StoreLandContract {
    interface View extends IView {
        void renderStoreListResult(ArrayList<Store> list);

        /**
         * Receives the user id, phone and type together, while the model's getPhone emits a single
         * String.
         */
        void getPhoneResult(String userId, String phone, int type);

        void deleteStoreResult(boolean result);

        void clearStoreResult(boolean result);

        void startLoadMore();

        void endLoadMore();

        void getCodeResult(String data);
    }

    interface Model extends IModel {
        Observable<ArrayList<Store>> getStoreList(String userId, int page, int type);
        Observable<String> getPhone(String phone, int type);
        Observable<Boolean> deleteStore(String storeId, int type, String phone);
        Observable<Boolean> clearStore(String storeId, int type, String phone);
        Observable<String> getCode(String codeType, int type);
    }
}
