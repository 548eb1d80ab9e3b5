/*
 * Declares a token fetch plus file and picture uploads, with View callbacks for progress, success,
 * failure and the server's upload state.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.UploadFileState;
import com.calmeno.clb.mvp.model.entity.UploadPicResult;
import com.calmeno.clb.mvp.model.entity.YSToken;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface PetFuBaoContract {
    interface View extends IView {
       void showToken(YSToken ysToken);

        /**
         * Progress reports the bytes written and the content length together with a process value,
         * so the View can show either the raw counts or that figure.
         */
        void uploadProgress(int bytesWritten, int contentLength, int process);

        void uploadSuccess(ImageBean imageBean);

        void uploadFail(String fail);

        void showUploadFileState(UploadFileState baseResponse);

        void showUploadPicResult(UploadPicResult baseResponse);
    }

    interface Model extends IModel {
        Observable<YSToken> getToken(String userName, String password);

        /**
         * These two return rx.Observable, a different type from the io.reactivex.Observable
         * returned by getToken and uploadFiles, so they cannot be chained with those calls without
         * conversion.
         */
        rx.Observable<ResponseBody> upLoadingPic(List<MultipartBody.Part> partList);
        rx.Observable<ResponseBody> uploadFile2(Map<String,RequestBody> params);

        Observable<UploadFileState> uploadFiles(String shopCode, Map<String,RequestBody> params);

    }

}
