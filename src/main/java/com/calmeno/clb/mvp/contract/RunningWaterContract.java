/*
 * Declares three paged statements: the product and card queries share one parameter list and emit
 * WaterProduct and CardRW, while getWaterCFB takes two dates, a search key and a category.
 * BaseView methods and render callbacks all take a type string, so loading and paging state can be
 * tracked for each list.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.CFBRW;
import com.calmeno.clb.mvp.model.entity.CardRW;
import com.calmeno.clb.mvp.model.entity.WaterProduct;

import io.reactivex.Observable;

public interface RunningWaterContract {

    /**
     * Each method carries a type string, the same kind of tag the render callbacks receive.
     */
    interface BaseView extends IView{
        void showLoading(String type);
        void hideLoading(String type);
        void startLoadMore(String type);
        void endLoadMore(String type);
    }
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void renderProductRWResult(WaterProduct list,String type);
        void renderCardRWResult(CardRW data, String type);
        void renderWaterCFBListResult(CFBRW dataList, String type);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Takes the same ten arguments, in the same order, as getCardRW.
         */
        Observable<WaterProduct> getProductRW(String shopId, String startDate, String endDate,String keyword, String cardNo, String payId,String add, String categoryId,int pageNum, int pageSize);
        Observable<CardRW> getCardRW(String shopId, String startDate, String endDate,String keyword, String cardNo, String payId,String add, String categoryId,int pageNum, int pageSize);
        /**
         * Its two dates are named sumDate and nowDate rather than startDate and endDate.
         */
        Observable<CFBRW> getWaterCFB(String shopId,String sumDate,String nowDate, String serachKey,String categoryId,int pageNum, int pageSize);

    }
}
