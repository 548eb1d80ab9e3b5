/*
 * Pairs two requests, built from parameter maps and returned as untyped Observables, with String
 * callbacks. It also declares a multipart upload whose typed Observable emits the
 * NewUploadFileState that showUploadFiles takes.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public interface NewPrintBaseContract {
    interface View extends IView {
        void showBaseTicketsInfo(String datum);

        void showBaseTicketsInfoEdit(String datum);

        void showUploadFiles(NewUploadFileState newUploadFileState);
    }

    interface Model extends IModel {
        Observable getBaseTicketsInfo(HashMap map);

        Observable getBaseTicketsInfoEdit(HashMap map);

        /**
         * The map pairs each part name with an OkHttp RequestBody.
         */
        Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> params);
    }
}
