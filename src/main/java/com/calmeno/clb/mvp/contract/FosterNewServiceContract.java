/*
 * Declares the View and Model sides for picking new services. The Model returns a paged service
 * list filtered by shop, category id, service name and type. It also returns a service category
 * list that takes no arguments. The View has a callback for each list.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.FosterNewService;
import com.calmeno.clb.mvp.model.entity.ShopServiceCategory;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 描述：新增服务
 */
public interface FosterNewServiceContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showData(ArrayList<FosterNewService> listResult);

        void showShopServiceCategory(ArrayList<ShopServiceCategory> categoryList);
    }

    interface Model extends IModel {
        Observable<ArrayList<FosterNewService>> getData(String shopId, String categoryId, String serviceName, String type, int pageNum, int pageSize);

        Observable<ArrayList<ShopServiceCategory>> getShopServiceCategory();
    }
}
