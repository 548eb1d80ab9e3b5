/*
 * Declares the View and Model sides of a paged local goods picker. The Model takes a string
 * parameter map and a boolean filter flag and returns an Observable list of select-good beans. The
 * View receives that list with a load-more flag and has refresh and load-more end hooks.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ElemeSelectGoodsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void getLocalGoodsListData(List<ElemeSelectGoodBean> listResult,boolean isLoadMore);

        void finishRefresh();
        void finishLoadMore();

        int setPageNum(int type);
    }

    interface Model extends IModel {
        Observable<List<ElemeSelectGoodBean>> requestLocalGoodsListData(HashMap<String, String> hashMap, boolean isOnlyElemeGoods);
    }
}
