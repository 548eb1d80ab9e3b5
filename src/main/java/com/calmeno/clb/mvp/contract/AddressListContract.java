/*
 * Declares the View and Model pair for a paged address list. The View renders each page and
 * brackets paged loading with startLoadMore and endLoadMore.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface AddressListContract {

    interface View extends IView {
        void renderAddressListResult(ArrayList<Address> data);

        /**
         * 开始分页加载
         */
        void startLoadMore();
        /**
         * 结束分页加载
         */
        void endLoadMore();
    }

    interface Model extends IModel {
        /**
         * Fetches the page numbered page, holding up to pageSize addresses.
         */
        Observable<ArrayList<Address>> getAddressList(String contactsIos, int page, int pageSize);
    }
}
