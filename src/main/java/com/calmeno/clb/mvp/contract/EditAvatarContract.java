/*
 * Handles an avatar edit in two Model calls. uploadFiles sends multipart parts as a map of OkHttp
 * RequestBody values, and updateManagerImg sends an image URL string.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface EditAvatarContract {

    //必须要Presenter继承IPresenter
    interface Model extends IModel {
        Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> params);//上传图片
        /**
         * Takes only a URL string, not file data; the interface itself does not chain it to
         * uploadFiles.
         */
        Observable<Boolean> updateManagerImg(String imgUrl);
    }

    interface View extends IView {
        void showUploadFiles(NewUploadFileState data);
        void showUpdateManagerImg(Boolean result);
    }
}
