/*
 * Declares add-record, manager-list and file-upload operations; the first two use raw HashMap
 * input and String results, while the upload is typed as NewUploadFileState from request to
 * callback.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public interface NewFosterAddManageRecordContract {
    interface View extends IView {
        void showAddManagerRecord(String data);

        void showManagerList(String data);

        void showUploadFiles(NewUploadFileState data);
    }

    interface Model extends IModel {
        Observable getAddManagerRecord(HashMap map);

        Observable getManagerList(HashMap map);

        /**
         * Parts are OkHttp RequestBody values keyed by String, and the emitted type matches what
         * showUploadFiles accepts.
         */
        Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> file);
    }
}
