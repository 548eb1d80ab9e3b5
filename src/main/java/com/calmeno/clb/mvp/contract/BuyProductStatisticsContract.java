/*
 * Declares the same View and Model methods as BuyProductStatiContract, with identical signatures,
 * under a separate contract. The View receives the statistics list that the Model emits.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.BuyProductStatistics;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface BuyProductStatisticsContract {

    interface View extends IView {
        void showMemberAllConsumeData(ArrayList<BuyProductStatistics> list);
    }

    interface Model extends IModel {
        Observable<ArrayList<BuyProductStatistics>> getMemberAllConsumeData(String id, String userId, int buyProductPage, int buyproductSize, String startTime, String endTime, String keyword, String suppId, int type, int status);
    }
}
