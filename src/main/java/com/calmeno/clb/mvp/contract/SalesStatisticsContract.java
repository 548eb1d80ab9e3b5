/*
 * Describes a statistics screen with several report kinds that share one filter set. Five Model
 * list queries take identical arguments: shop, date range, staff, category, brand, supplier,
 * keyword, page number and page size. Each result goes to a render method that also takes a type
 * String, which the View can use to tell results apart. The loading and load-more hooks on
 * BaseView likewise take a String, so each start or end can be tagged. Order revocation, the cash
 * order count and getStatistics take their own smaller argument lists.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Consume;
import com.calmeno.clb.mvp.model.entity.FosterConsume;
import com.calmeno.clb.mvp.model.entity.MyResponse;
import com.calmeno.clb.mvp.model.entity.NameValue;
import com.calmeno.clb.mvp.model.entity.ProductService;
import com.calmeno.clb.mvp.model.entity.ProductServiceS;
import com.calmeno.clb.mvp.model.entity.Sales;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface SalesStatisticsContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface BaseView extends IView {
        /**
         * 显示加载
         */
        void showLoading(String s);

        /**
         * 隐藏加载
         */
        void hideLoading(String s);

        void startLoadMore(String s);

        void endLoadMore(String s);
    }

    interface View extends BaseView {
        /**
         * Consume and FosterConsume results arrive as single objects, while ProductServiceS and
         * NameValue results arrive as ArrayLists. In every case the second argument carries the
         * type tag.
         */
        void renderUserListResult(Consume response, String type);

        void renderFosterConsumeListResult(FosterConsume response, String type);

        void renderProductServiceListResult(ProductService response, String type);

        void renderProductServiceSListResult(ArrayList<ProductServiceS> response, String type);

        void renderNameValueListResult(ArrayList<NameValue> response, String type);

        /**
         * Receives the MyResponse from revokeFosterOrder; unlike the list results, no type tag
         * comes with it.
         */
        void renderRevokeFosterOrderResult(MyResponse response);

        /**
         * Receives the Sales object that getCashOrderNum emits for one statisticsDate.
         */
        void getCashOrderNumResult(Sales sales);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        /**
         * pageNum and pagesize page the results. All five list queries share this exact argument
         * order, so the same filter values can be passed to each.
         */
        Observable<Consume> getConsumeList(String shopId, String startDate, String endDate, String staffId,
                                           String category, String brand, String supplier, String keyWord,
                                           int pageNum, int pagesize);

        Observable<FosterConsume> getFosterConsumeList(String shopId, String startDate, String endDate, String staffId,
                                                       String category, String brand, String supplier, String keyWord,
                                                       int pageNum, int pagesize);

        Observable<ProductService> getProductServiceList(String shopId, String startDate, String endDate, String
                staffId, String category, String brand, String supplier, String keyWord, int pageNum, int pagesize);

        Observable<ArrayList<ProductServiceS>> getProductServiceSList(String shopId, String startDate, String endDate,
                                                                      String staffId, String category, String brand,
                                                                      String supplier, String keyWord,
                                                                      int pageNum, int pagesize);

        Observable<ArrayList<NameValue>> getNameValueList(String shopId, String startDate, String endDate,
                                                          String staffId, String category, String brand,
                                                          String supplier, String keyWord, int pageNum, int pagesize);

        /**
         * orderId is an int here, unlike the String orderId used by the revoke calls in
         * SalesContract.
         */
        Observable<MyResponse> revokeFosterOrder(String shopId, int orderId);

        Observable<Sales> getCashOrderNum(String shopId, String statisticsDate);

        /**
         * Emits a MyResponse, but no View method in this contract is dedicated to it. It takes a
         * barId and a single statisticsDate instead of a date range.
         */
        Observable<MyResponse> getStatistics(String shopId, String barId, String statisticsDate);
    }
}
