/*
 * Declares the View and Model pair for product statistics. The Model takes the same ten filter and
 * paging parameters as BuyProductContract but emits an ArrayList of BuyProductStatistics.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.BuyProductStatistics;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface BuyProductStatiContract {

    interface View extends IView {
        void showMemberAllConsumeData(ArrayList<BuyProductStatistics> list);
    }

    interface Model extends IModel {
        Observable<ArrayList<BuyProductStatistics>> getMemberAllConsumeData(String id, String userId, int buyProductPage, int buyproductSize, String startTime, String endTime, String keyword, String suppId, int type, int status);
    }
}
