/*
 * Declares a goods-manager contract. The Model returns typed Observables for goods types, goods
 * detail pages, local goods lists, bind saves, status switches and deletions. The View receives
 * each result, with refresh or load-more flags on the paged ones.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.MeituanGoodManagerBean;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface MeituanGoodManagerContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setGoodsDetailResult(MeituanGoodManagerBean bean,boolean isLoadMore);
        void getSynData(Boolean  state);

        void getDeleteGoodsByCode(boolean success);
        void getSaveBindDataResult(Boolean state);
        void setGoodStateResult(boolean success);
        void getUnBindGoodData(Boolean state);
        void setGoodsTypeResult(List<GoodsTypeBean> types);
        void getLocalGoodsListData(List<MeituanSelectGoodsBean> data,boolean isRefresh);
        void finishRefresh();
        void finishLoadMore();
        /**
         * Returns an int to the caller for the given type; it is the only View method here with a
         * result.
         */
        int setPageNum(int type);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<List<GoodsTypeBean>> requestGoodsTypeData(HashMap<String, String> params);
        Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> params);
        Observable<ReceiveData.BaseResponse> requestSaveBindData(HashMap<String, String> params);
        Observable<List<MeituanSelectGoodsBean>> requestLocalGoodsListData(HashMap<String, String> params, boolean isRefresh);
        /**
         * Emits a Boolean outcome directly rather than a base response.
         */
        Observable<Boolean> requestSwitchStatusData(HashMap<String, String> params);
        Observable<Boolean> requestDeleteGoodsByCode(HashMap<String, String> params);
        /**
         * setGoodsDetailResult also takes isLoadMore, so a caller can carry the flag through to
         * the View.
         */
        Observable<MeituanGoodManagerBean> getGoodsDetailData(HashMap<String, String> params,boolean isLoadMore);
    }

}
