/*
 * Declares the View and Model pair for uploading an image. The Model performs the upload, and the
 * View shows progress text and then either the resulting ImageBean or a failure message.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ImageBean;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;

public interface AddPetModelContract {

    interface View extends IView {

        /**
         * 显示上传的进度
         */
        void showUploadStatus(String s);

        /**
         * 上传成功
         */
        void uploadSuccess(ImageBean imageBean);

        /**
         * 上传失败
         */
        void uploadFail(String message);
    }

    interface Model extends IModel {
        /**
         * 上传图片
         * @param fileUrl   图片或者文件
         * @param api       请求图片上传api 所需要的参数
         * @param requestId  请求ID
         */
        io.reactivex.Observable<String> uploading(String fileUrl, String api, int requestId, String picType, String accessToken);

        /**
         * Returns an RxJava 1 rx.Observable, while uploading returns an RxJava 2
         * io.reactivex.Observable; these are different types, so their results cannot be chained
         * together directly.
         */
        Observable<ResponseBody> uploadFile(Map<String, RequestBody> body);


    }
}
