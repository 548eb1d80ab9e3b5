/*
 * Defines the contract for matching local goods to an external platform's goods list. The model
 * exposes requests for local goods selection, filtering, binding, syncing, unbinding, deletion,
 * status changes and goods types, and each returns an RxJava Observable. The view has a result
 * callback for each kind of request. Boolean flags on the requests (loadMore, isFilter) have
 * matching parameters (isLoadMore, isFilter) on the view callbacks.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface NewRetailElmContract {
    interface View extends IView {
        /**
         * Takes a page number and returns an int; the contract does not fix how the returned value
         * relates to the argument.
         */
        int setPageNum(int page);

        //本地商品选择集合数据
        void getLocalGoodsListData(List<ElemeSelectGoodBean> list, boolean isLoadMore);

        //上传本次匹配到平台的商品集合返回
        void getSaveBindDataResult(Boolean data);

        //同步商品返回集合数据
        void getSynData(Boolean data);

        //解绑,取消匹配返回集合数据
        void getUnBindGoodData(Boolean data);

        //删除商品数据
        void getDeleteGoodsByCode(boolean success);

        //修改商品状态
        void setGoodStateResult(boolean success);

        //筛选返回数据集合
        void setGoodsDetailResult(List<ElemeGoodManageBean> list, boolean isFilter);


        //请求商品类型数据
        void setGoodsTypeResult(ElemeGoodsTypeBean entity);

        /**
         * Ends the refresh state of the list; finishLoadMore below ends the paging state
         * separately, so each must be called for its own kind of load.
         */
        void finishRefresh();

        void finishLoadMore();
    }

    /**
     * Result types differ by call: list queries return typed bean lists, the generic and bind
     * requests return ReceiveData.BaseResponse, and delete and status switches return Boolean
     * directly.
     */
    interface Model extends IModel {

        //筛选请求
        Observable<List<ElemeGoodManageBean>> getGoodsDetailData(HashMap<String, String> params, boolean isFilter);

        //本地商品选择集合请求
        Observable<List<ElemeSelectGoodBean>> requestLocalGoodsListData(HashMap<String, String> params, boolean loadMore);

        //取消匹配,解绑,同步商品 根据params请求
        Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> params);

        //上传本次匹配到平台的商品集合请求
        Observable<ReceiveData.BaseResponse> requestSaveBindData(HashMap<String, String> params);

        //匹配到商品列表的商品集合，页面多频次刷新请求
        Observable<List<ElemeGoodManageBean>> getOrderListData(HashMap<String, String> params);

        //删除商品
        Observable<Boolean> requestDeleteGoodsByCode(HashMap<String, String> params);

        //修改商品状态
        Observable<Boolean> requestSwitchStatusData(HashMap<String, String> params);

        //请求商品类型数据
        Observable<ElemeGoodsTypeBean> requestGoodsTypeData(HashMap<String, String> params);

    }
}
