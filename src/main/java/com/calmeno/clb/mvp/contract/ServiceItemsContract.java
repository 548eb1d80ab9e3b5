/*
 * Fetches a List of WashProjectList entries using a String parameter map. onLoadSuccess receives
 * that list; no separate failure callback is declared in this View.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.WashProjectList;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ServiceItemsContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        void onLoadSuccess(List<WashProjectList> beans);


    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<List<WashProjectList>> washProjectList(HashMap<String, String> params);
    }
}
