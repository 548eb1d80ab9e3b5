/*
 * Loads a page of Salesclerk records for a shop, filtered by start date, end date and keyword. The
 * Model's ArrayList result is exactly the type that showData on the View accepts.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Salesclerk;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface SalesclerkContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        void showData(ArrayList<Salesclerk> salesclerkArrayList);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<ArrayList<Salesclerk>> getData(String shopId,String startDate,String endDate,String keyWord,int page,int pageSize);
    }
}
