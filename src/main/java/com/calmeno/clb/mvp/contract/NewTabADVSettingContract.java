/*
 * Supports a screen for setting display-screen images. The model adds screen settings, reads the
 * current images and uploads files, and the view receives a Boolean state, a JSON string and an
 * upload result entity.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public interface NewTabADVSettingContract {
    interface View extends IView {

        void showaddSunmiScreenstate(Boolean state);

        void showUploadFiles(NewUploadFileState entity);
        void showScreenImgData(String json);
    }

    interface Model extends IModel {
        Observable addSunmiScreen(HashMap params);

        Observable getScreenImg( HashMap params);
        /**
         * This is the only typed Observable in the contract; the files go up as OkHttp RequestBody
         * values keyed by name.
         */
        Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> params);
    }
}
