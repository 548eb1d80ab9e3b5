/*
 * Uploads card background files as a map of multipart RequestBody parts and loads background data.
 * The View receives a NewUploadFileState for the upload and a String for the data.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public interface SeleteCardBGContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        void showUploadFiles(NewUploadFileState state);

        void showBgData(String s);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> params);

        /**
         * Both the Observable and the HashMap are raw types, so this signature checks neither the
         * map's key type nor the emitted item type.
         */
        Observable getBgData(HashMap params);
    }
}
