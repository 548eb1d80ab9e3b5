/*
 * Combines two paged lists on one screen, an unbound-goods list and a local goods list, each with
 * its own page, refresh and load-more methods on the View. The Model also offers delete by code,
 * saving a binding and a generic request, and the View has a Boolean or boolean callback for each
 * of these outcomes.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.model.MeituanUnBindListBean;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface MeituanSynManagerContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getSynData(Boolean status);

        void getMeituanUnBindListData(MeituanUnBindListBean data, boolean isRefresh);

        int setPageNum(int pageSize);

        void finishRefresh();

        void finishLoadMore();

        void getDeleteGoodsByCode(boolean status);


        void getSaveBindDataResult(Boolean status);

        void getLocalGoodsListData(List<MeituanSelectGoodsBean> data, boolean isRefresh);

        void finishLocalLoadMore();

        void finishLocalRefresh();

        /**
         * Kept apart from setPageNum, so the local list has its own page value separate from the
         * unbound list.
         */
        int setLocalPageNum(int pageSize);
    }

    //必须要继承IModel接口
    interface Model extends IModel {
        Observable<ReceiveData.BaseResponse>  requestData(HashMap<String, String> request);


        Observable<MeituanUnBindListBean> requestMeituanUnBindsGoodsListData(HashMap<String, String> request, boolean isRefresh);

        Observable<Boolean> requestDeleteGoodsByCode(HashMap<String, String> params);

        Observable<ReceiveData.BaseResponse> requestSaveBindData(HashMap<String, String> request);

        Observable<List<MeituanSelectGoodsBean>> requestLocalGoodsListData(HashMap<String, String> request, boolean isRefresh);
    }
}
