/*
 * Defines a smaller goods-matching contract for a second platform with only local goods selection,
 * binding upload and one generic request for unbind and sync. The model returns RxJava
 * Observables, and the view has Boolean result callbacks plus separate refresh and load-more
 * finish hooks. The loadMore flag of the list request mirrors the isLoadMore flag of the view
 * callback.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface NewRetailMeiTuanContract {

    interface View extends IView {
        /**
         * Takes a page number and returns an int, with the same signature as in the other
         * platform's contract.
         */
        int setPageNum(int page);

        //本地商品选择集合
        void getLocalGoodsListData(List<MeituanSelectGoodsBean> list, boolean isLoadMore);

        //上传本次匹配到平台的商品集合返回
        void getSaveBindDataResult(Boolean data);

        //同步商品返回集合数据
        void getSynData(Boolean data);

        //解绑,取消匹配返回集合数据
        void getUnBindGoodData(Boolean data);

        void finishRefresh();

        void finishLoadMore();
    }

    /**
     * Unbinding and syncing share requestData, so only the params map tells the two operations
     * apart.
     */
    interface Model extends IModel {
        //本地商品选择集合请求
        Observable<List<MeituanSelectGoodsBean>> requestLocalGoodsListData(HashMap<String, String> params, boolean loadMore);

        //取消匹配,解绑,同步商品 根据params请求
        Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> params);

        //上传本次匹配到平台的商品集合请求
        Observable<ReceiveData.BaseResponse> requestSaveBindData(HashMap<String, String> params);

    }
}
