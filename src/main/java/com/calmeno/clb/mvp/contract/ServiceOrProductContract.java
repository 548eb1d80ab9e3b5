/*
 * Provides service and product count reports, each available as a summary object or as a list of
 * ProductOrServerCountBean. Service queries filter by date range, keyword, an int status and
 * serverType. Product queries filter by category and int brand and supplier ids, and add paging
 * and a sort String. Both list callbacks on the View take the same bean type.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ProductCount;
import com.calmeno.clb.mvp.model.entity.ProductOrServerCountBean;
import com.calmeno.clb.mvp.model.entity.ServerCount;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ServiceOrProductContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        void showServerCountData(ServerCount serverCount);

        void showProductCountData(ProductCount productCount);

        void showServerCountList(ArrayList<ProductOrServerCountBean> serverCounts);

        void showProductList(ArrayList<ProductOrServerCountBean> products);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<ServerCount> getServerCount(String shopId, String startDate, String endDate, String keyWord, int status, String serverType);

        /**
         * Here brand and supplier are ints, whereas the product filters in SalesStatisticsContract
         * pass them as Strings.
         */
        Observable<ProductCount> getProductCount(String shopId, String startDate, String endDate, String keyWord, String category, int brand, int supplier, int pageNum, int pageSize, String sort);

        /**
         * Takes the same arguments as getServerCount; only the result shape differs, a list
         * instead of a ServerCount.
         */
        Observable<ArrayList<ProductOrServerCountBean>> getServerCountList(String shopId, String startDate, String endDate, String keyWord, int status, String serverType);

        Observable<ArrayList<ProductOrServerCountBean>> getProductCountList(String shopId, String startDate, String endDate, String keyWord, String category, int brand, int supplier, int pageNum, int pageSize, String sort);
    }
}
