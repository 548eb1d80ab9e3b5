/*
 * Handles creating and editing a store. The model loads provinces, cities, business types and an
 * existing store, and adds or edits one. The view renders each list or outcome. Every model call
 * emits a typed value.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Business;
import com.calmeno.clb.mvp.model.entity.City;
import com.calmeno.clb.mvp.model.entity.Store;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface StoreContract {
    interface View extends IView {

        void rendCityList(ArrayList<City> list);

        void rendProvinceList(ArrayList<City> list);

        void getStoreResult(Store result);

        void addStoreResult(boolean result);

        void editStoreResult(boolean result);

        void getBusinessLists(ArrayList<Business> list);
    }

    interface Model extends IModel {

        Observable<ArrayList<City>> getProvinceList(String id);

        Observable<ArrayList<City>> getCityList(String id, String businessId);

        Observable<Store> getStore(String storeId, int type);

        Observable<Boolean> addStore(String userId, String declare, String token, String shopName,String mobile,String businessId,String cityId,String areaId);

        /**
         * Takes userId as an int where addStore takes a String, and puts areaId before cityId, the
         * reverse of addStore.
         */
        Observable<Boolean> editStore(String id, int userId, String token, String shopName, String mobile, String businessId, String areaId, String cityId, String address);

        Observable<ArrayList<Business>> getBusinessLists(String type);

    }
}
