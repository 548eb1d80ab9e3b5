/*
 * Declares the View and Model sides of a paged order list with no extra actions. The Model maps a
 * string parameter map to an Observable list of order beans. The View takes that list with a
 * load-more flag and has hooks to end refresh and load-more.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ElemeOrderRemindContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void getOrderListDataResult(List<ElemeOrderManageBean> listResult,boolean isLoadMore);

        void finishRefresh();
        void finishLoadMore();

        int setPageNum(int type);
    }

    interface Model extends IModel {
        Observable<List<ElemeOrderManageBean>> getOrderListData(HashMap<String, String> hashMap);
    }
}
