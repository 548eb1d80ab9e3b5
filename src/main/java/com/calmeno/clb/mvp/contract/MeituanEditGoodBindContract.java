/*
 * Declares a contract for editing a goods binding. The Model returns typed Observables for store
 * classes, goods types, bind info, local goods pages, saves and file uploads. The View receives
 * each result, paging completion signals, and an int page number that it supplies itself.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.MeituanBindInfoBean;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.model.entity.StoreClassBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface MeituanEditGoodBindContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getSynData(Boolean state);
        void getStoreClassDataResult(List<GoodsTypeBean> data);
        void getSaveBindDataResult(Boolean state);
        void getUpdateBindDataResult(Boolean state);
        void getGoodsTypeResult(List<GoodsTypeBean> data);

        void getMeituanBindInfoDataResult(MeituanBindInfoBean bean);
        void getLocalGoodsListData(List<MeituanSelectGoodsBean> data,boolean isRefresh);

        void finishRefresh();
        void finishLoadMore();
        /**
         * Unlike the other View methods, this one returns a value: an int the screen chooses for
         * the given type.
         */
        int setPageNum(int type);

        void showUploadFiles(NewUploadFileState file, int type);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> params);
        /**
         * getStoreClassDataResult takes GoodsTypeBean lists, not StoreClassBean, so this result
         * must be converted before it reaches the View.
         */
        Observable<ArrayList<StoreClassBean>> getStoreClassData();
        Observable<ReceiveData.BaseResponse> requestSaveBindData(HashMap<String, String> params);
        Observable<List<GoodsTypeBean>> requestGoodsTypeData(HashMap<String, String> params);
        Observable<MeituanBindInfoBean> requestMeituanBindInfoData(HashMap<String, String> params);
        /**
         * isRefresh also appears on getLocalGoodsListData, so the same flag can travel from
         * request to result.
         */
        Observable<List<MeituanSelectGoodsBean>> requestLocalGoodsListData(HashMap<String, String> params,boolean isRefresh);

        /**
         * Takes multipart parts as a map from names to OkHttp RequestBody values.
         */
        Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> params);

    }
}
