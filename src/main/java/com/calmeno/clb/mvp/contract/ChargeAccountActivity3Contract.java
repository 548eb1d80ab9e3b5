/*
 * Declares a paged record-list contract. Its Model fetches one Books2.Book filtered by shop, type,
 * card number, record type, date range and keywords, with page number and size.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Books2;

import io.reactivex.Observable;

public interface ChargeAccountActivity3Contract {
    /**
     * Has no data callback, only success and failure signals for loading and refreshing.
     */
    interface View extends IView {
        void onLoadFailed();

        void onLoadSuccess();

        void onRefreshFailed();

        void onRefreshSuccess();
    }

    interface Model extends IModel {
        /**
         * cardNo and recordType are ints here, whereas ChargeAccountContract.getBooksList passes
         * them as Strings.
         */
        Observable<Books2.Book> getBooksList(String shopId, String type, int cardNo , int recordType, String fromDate, String toDate, String keywords,
                                             int pageNumber, int pageSize);

    }
}
