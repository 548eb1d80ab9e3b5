/*
 * Declares the View and Model pair for paged consumption records. Results are filtered by time
 * range, keyword, supplier, type and status, and the Model emits a BuyProduct for the View.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.BuyProduct;

import io.reactivex.Observable;

public interface BuyProductContract {

    interface View extends IView {
        void showMemberAllConsumeData(BuyProduct data);
    }

    interface Model extends IModel {
        Observable<BuyProduct> getMemberAllConsumeData(String id, String userId, int buyProductPage, int buyproductSize, String startTime, String endTime, String keyword, String suppId, int type, int status);
    }
}
