/*
 * Keeps StoreLandContract's list, phone, code, delete and clear calls, adds a name filter, and
 * adds a second list of stores to change to plus a shop switch. Every model call emits a typed
 * value.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Store;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface StoreManageContract {
    interface View extends IView {
        void renderStoreListResult(ArrayList<Store> list);

        void getPhoneResult(String userId, String phone, int type);

        void deleteStoreResult(boolean result);

        void clearStoreResult(boolean result);

        void startLoadMore();

        void endLoadMore();

        void getCodeResult(String data);

        void renderChangeStoreListResult(ArrayList<Store> list);

        void changeShopResult(Store store);

    }

    interface Model extends IModel {

        Observable<ArrayList<Store>> getStoreList(String userId, String name, int page, int type);
        Observable<ArrayList<Store>> getChangeStoreList(String userId, String name, int page, int type);
        Observable<String> getPhone(String phone, int type);
        Observable<Boolean> deleteStore(String storeId, int type, String phone);
        Observable<Boolean> clearStore(String storeId, int type, String phone);
        Observable<String> getCode(String codeType, int type);
        /**
         * Has the same argument shape as getCode but emits a whole Store instead of a String.
         */
        Observable<Store>  changeShop(String codeType, int type);
    }
}
