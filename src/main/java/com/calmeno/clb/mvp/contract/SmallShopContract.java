/*
 * Lets a view show one SmallShopBean, fetched with date, shop, type, status, position, keyword and
 * user arguments plus a page number and a page size for paging.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.SmallShopBean;

import io.reactivex.Observable;

public interface SmallShopContract {
    interface View extends IView {

        void showData(SmallShopBean data);

    }

    interface Model extends IModel {


        Observable<SmallShopBean> getData(String openDate, String shopId, String endDate, String startDate,int type,int status,int position,String keyword,String userId,int page,int pageSize);
    }
}
