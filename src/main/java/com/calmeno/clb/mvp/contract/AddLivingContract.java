/*
 * Declares view callbacks and model calls for uploading files and saving a living record.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 说    明: 活体登记
 */

public interface AddLivingContract {
    interface View extends IView {
        void showUploadFiles(NewUploadFileState newUploadFileState);

        void showsevaLivingDatState(Boolean state);

    }

    interface Model extends IModel {
        /**
         * Takes a map of OkHttp RequestBody parts and emits a NewUploadFileState, the type
         * showUploadFiles accepts.
         */
        Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> params);  //上传图片接口

        Observable sevaLivingData(HashMap hashMap);
    }
}
