/*
 * Declares view callbacks and RxJava model calls for searching, reading, adding, editing and
 * deleting addresses. Add and edit take fixed fields plus an extra string map and emit a Boolean;
 * deleAddress returns a raw Observable.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Address1;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @desc 地址 Contract
 */
public interface AddAdressContract {

    public interface View extends IView {
        void addAddressResult(boolean result);

        void editAddressResult(boolean result);

        void getAddressResult(Address address);

        void showAddressResult(ArrayList<Address1> addressList);

        void showAddress(Boolean b);

        void showAddressResult2(ArrayList<Address1> addressList);
    }

    public interface Model extends IModel {
        /**
         * getAddress is overloaded: this three-string form emits an ArrayList of Address1, the
         * type showAddressResult and showAddressResult2 accept, while the id-and-type form emits a
         * single Address, the type getAddressResult accepts.
         */
        Observable<ArrayList<Address1>> getAddress(String accountId, String device, String keyword);

        Observable<Address> getAddress(String addressId, int type);

        Observable<Boolean> addAddress(String name, String mobile, String province, String detail, int isDefault,HashMap<String, String> hashMap);

        Observable<Boolean> editAddress(String addressId, int type, String name, String mobile, String detail, int isDefault,HashMap<String, String> hashMap);

        Observable deleAddress(String accountId, String addressId);
    }
}
