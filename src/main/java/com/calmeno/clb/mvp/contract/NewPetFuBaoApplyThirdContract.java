/*
 * Combines an address lookup, a commit request over a raw parameter HashMap, and a file upload.
 * The View receives the address list, the commit result as a String, and the upload state together
 * with a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public interface NewPetFuBaoApplyThirdContract {

    interface View extends IView {

        void showAddressResult(ArrayList<Address1> addressTrees);

        void showCommit(String data);

        void showUploadFiles(NewUploadFileState uploadFiles, String data);

    }

    interface Model extends IModel {
        Observable<ArrayList<Address1>> getAddress(String parentID, String orderBy, String appToken);

        Observable getCommit(HashMap paramsMap);

        /**
         * Parts are OkHttp RequestBody values keyed by String, and the result is typed as
         * NewUploadFileState.
         */
        Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> params);

    }

}
