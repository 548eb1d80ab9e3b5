/*
 * Supports binding a local product to a platform product. The Model uploads images, syncs local
 * goods, looks up existing bind info, saves the binding and loads categories, and each result
 * reaches one View callback.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.MeituanBindInfoBean;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * ================================================
 * Description:绑定商品
 * ================================================
 */
public interface ElemeEditGoodBindContract {
    interface View extends IView {
        void getSaveBindDataResult(Boolean result);

        void getSynData(Boolean result);

        /**
         * Unlike the Model's uploadFiles, this callback also takes a position. The presenter must
         * supply that position itself, because uploadFiles takes no position argument.
         */
        void showUploadFiles(NewUploadFileState data, int position);

        void getMeituanBindInfoDataResult(MeituanBindInfoBean bean);

        void getGoodsTypeResult(ElemeGoodsTypeBean bean);
    }

    interface Model extends IModel {
        Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> params);//上传图片

        /**
         * requestData and requestSaveBindData emit ReceiveData.BaseResponse, while their View
         * callbacks take a Boolean, so the presenter has to derive that Boolean from the response.
         */
        Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> params);//同步本地商品

        Observable<MeituanBindInfoBean> requestMeituanBindInfoData(HashMap<String, String> params);//绑定根据门店编号和商品编号查询

        Observable<ReceiveData.BaseResponse> requestSaveBindData(HashMap<String, String> params);//商品绑定

        Observable<ElemeGoodsTypeBean> requestGoodsTypeData(HashMap<String, String> params);//获取商品分类
    }
}
