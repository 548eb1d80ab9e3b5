/*
 * Backs a product management screen with two paged lists, platform goods and local goods, each
 * delivered with an isRefresh flag. It also offers sync, bind, category loading, on/off-shelf
 * switching and delete. finishRefresh, finishLoadMore and setPageNum let the presenter drive the
 * view's paging state around each list request.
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

/**
 * ================================================
 * Description:饿了么商品管理
 * ================================================
 */
public interface ElemeGoodManageContract {
    interface View extends IView {
        void getSaveBindDataResult(Boolean result);

        /**
         * The platform and local lists have separate callbacks and element types,
         * ElemeGoodManageBean and ElemeSelectGoodBean, so a refresh of one leaves the other's data
         * untouched in this contract.
         */
        void setGoodsDetailResult(List<ElemeGoodManageBean> list, boolean isRefresh);

        void getLocalGoodsListData(List<ElemeSelectGoodBean> list, boolean isRefresh);

        void setGoodsTypeResult(ElemeGoodsTypeBean bean);

        void setGoodStateResult(boolean isSuccess);//商品上下架

        void finishRefresh();//刷新

        void finishLoadMore();//加载更多
        /**
         * return 设置页码
         */
        int setPageNum(int page);

        void getUnBindGoodData(Boolean result);//商品解绑

        /**
         * Delete reports a flag named isError, while the shelf callback uses isSuccess and sync
         * and unbind use Boolean. Check the presenter before assuming which value means success.
         */
        void getDeleteGoodsByCode(boolean isError);//商品删除

        void getSynData(Boolean result);
    }

    interface Model extends IModel {
        /**
         * Both list loads pass isRefresh to the Model as well as to the View. getOrderListData
         * returns the same element type without that flag.
         */
        Observable<List<ElemeGoodManageBean>> getGoodsDetailData(HashMap<String, String> params, boolean isRefresh);

        Observable<List<ElemeGoodManageBean>> getOrderListData(HashMap<String, String> params);

        Observable<List<ElemeSelectGoodBean>> requestLocalGoodsListData(HashMap<String, String> params, boolean isRefresh);

        Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> params);//同步本地商品

        Observable<ReceiveData.BaseResponse> requestSaveBindData(HashMap<String, String> params);//商品绑定

        Observable<ElemeGoodsTypeBean> requestGoodsTypeData(HashMap<String, String> params);//获取全部分类

        /**
         * The shelf switch and delete already emit Boolean, unlike requestData and
         * requestSaveBindData, whose BaseResponse the presenter must reduce to a flag.
         */
        Observable<Boolean> requestSwitchStatusData(HashMap<String, String> params);//商品上下架

        Observable<Boolean> requestDeleteGoodsByCode(HashMap<String, String> params);//商品删除
    }
}
