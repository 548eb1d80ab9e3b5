/*
 * Declares view callbacks and model calls for saving a pet entry from a string map and uploading
 * files.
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
 * 说    明: 添加宠物 Contract
 */

public interface AddMenberPetContract {
    interface View extends IView {
        void showMenberPatState(Boolean state);

        void showUploadFiles(NewUploadFileState newUploadFileState);

    }

    interface Model extends IModel {
        Observable saveMenberPat(HashMap<String, String> hashMap);

        /**
         * Same signature as the upload call in AddLivingContract, emitting a NewUploadFileState.
         */
        Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> params);
    }
}
