/*
 * Declares the View and Model sides of a foster income screen with three separate queries. They
 * fetch an order summary by shop, a paged foster list filtered by keywords and date range, and a
 * journal for a date range. Each Model Observable has a View callback of the same type.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.model.entity.FosterOrder;
import com.calmeno.clb.mvp.model.entity.Journal;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface FosterIncomeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        void resultFosterInfo(ArrayList<FosterInfo> fosterInfo);
        void resultOrder(FosterOrder fosterOrder);
        void resultJournalList(Journal journal);
    }

    interface Model extends IModel {

        Observable<FosterOrder> getFosterOrderList(String shopId);
        Observable<ArrayList<FosterInfo>> getFosterList(String shopId,String keywords,String startDate,String endDate,int pageNum,int pageSize);
        Observable<Journal> getJournalList(String shopId,String startDate,String endDate);
    }
}
