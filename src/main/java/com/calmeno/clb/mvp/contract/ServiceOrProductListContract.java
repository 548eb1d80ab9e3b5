/*
 * Fetches an ArrayList of ProductCount for a shop, a serviceOrProductId and an int type. The whole
 * list is handed to showView.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ProductCount;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ServiceOrProductListContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        void showView(ArrayList<ProductCount> beans);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<ArrayList<ProductCount>> getServiceOrProductDetail(String shopId,String serviceOrProductId,int type);
    }
}
