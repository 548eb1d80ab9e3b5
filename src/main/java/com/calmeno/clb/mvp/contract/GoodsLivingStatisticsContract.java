/*
 * Declares the View and Model sides of goods lifecycle analysis with four separate queries. They
 * fetch paged lifecycle statistics, product and supplier breakdowns over a date range, and paged
 * product statistics by classification and keyword. Each Model Observable has a View callback of
 * the same type.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Classification;
import com.calmeno.clb.mvp.model.entity.GoodsLivingStatistics;
import com.calmeno.clb.mvp.model.entity.JHTJList;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 描述：商品生命周期分析数据
 */
public interface GoodsLivingStatisticsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showGoodsLivingStatistics(GoodsLivingStatistics livingStatistics);
        void showGoodsProductAnalyse(ArrayList<Classification> classificationList);
        void showGoodsSuppliersAnalyse(ArrayList<Classification> classificationList);
        void showGoodsProductStatistics(JHTJList jhtjList);

    }

    interface Model extends IModel {
        Observable<GoodsLivingStatistics> getGoodsLivingStatistics(String shopId,String type,int pageNum,int pageSize);
        Observable<ArrayList<Classification>> getGoodsProductAnalyse(String shopId,String startDate,String endData);
        /**
         * Takes the same arguments as getGoodsProductAnalyse plus a life value placed before the
         * dates.
         */
        Observable<ArrayList<Classification>> getGoodsSuppliersAnalyse(String shopId, String life, String startDate, String endData);
        /**
         * Returns a JHTJList object rather than a list, unlike the two analyse queries above.
         */
        Observable<JHTJList> getGoodsProductStatistics(String shopId, String classificationId, String keyword, String type,int pageNum,int pageSize);
    }
}
