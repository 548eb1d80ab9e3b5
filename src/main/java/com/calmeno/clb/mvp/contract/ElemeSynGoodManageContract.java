/*
 * Declares the View and Model sides of a paged goods list with a sync action. The Model returns an
 * Observable list of good-manage beans for a parameter map and a boolean filter flag. It returns a
 * generic base response for other requests.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ElemeSynGoodManageContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void setGoodsDetailResult(List<ElemeGoodManageBean> listResult, boolean isLoadMore);

        /**
         * Receives a Boolean, while requestData yields a base response.
         */
        void getSynData(Boolean aBoolean);

        void finishRefresh();
        void finishLoadMore();

        int setPageNum(int type);
    }

    interface Model extends IModel {
        Observable<List<ElemeGoodManageBean>> getGoodsDetailData(HashMap<String, String> hashMap, boolean isOnlyElemeGoods);
        Observable<ReceiveData.BaseResponse > requestData(HashMap<String, String> hashMap);
    }
}
