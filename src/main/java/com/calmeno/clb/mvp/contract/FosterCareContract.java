/*
 * Declares the View and Model sides for a single paged consumption query. The Model takes shop,
 * member, date range and filter values, including two separate int filters type and type1. It
 * returns one FosterCare object.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.FosterCare;

import io.reactivex.Observable;

public interface FosterCareContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showMemberAllConsumeData(FosterCare memberAllConsumeData);
    }

    interface Model extends IModel {
        Observable<FosterCare> getMemberAllConsumeData(String shopId, String operationType, int pageNum, int pageSize, String memberId, String startDate, String endDate, String consumeWay, int type,int type1);
    }
}
