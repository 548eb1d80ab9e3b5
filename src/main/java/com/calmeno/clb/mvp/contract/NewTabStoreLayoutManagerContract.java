/*
 * Typed contract for a paged list. The Model emits Observable<StoreLayoutManagerBean> from a
 * String-to-String parameter map. The View receives that bean together with an isRefresh flag,
 * plus the page number and signals that end a refresh or a load-more.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.StoreLayoutManagerBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewTabStoreLayoutManagerContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void setPageNum(int pageNum);

        void getStoreLayoutDataResult(StoreLayoutManagerBean data, boolean isRefresh);

        void finishLoadMore();

        void finishRefresh();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<StoreLayoutManagerBean> getStoreLayoutData(HashMap<String, String> map);
    }
}
