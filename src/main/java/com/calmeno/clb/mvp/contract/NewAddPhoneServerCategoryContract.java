/*
 * Describes the service-category adding screen: a Model fetches category images and service
 * labels, adds a category and uploads files, and a View takes a Boolean add state, String label
 * and image data and an upload state.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public interface NewAddPhoneServerCategoryContract {
  interface View extends IView {

    void showAddCategoryState(Boolean state);

    void showServiceLabelImgData(String data);

    void showCategoryImgData(String data);

    void showUploadFiles(NewUploadFileState uploadFileState);
  }

  interface Model extends IModel {
    /**
     * The image request takes a String-to-String map and the label and add requests take raw
     * HashMaps; only uploadFiles returns a typed Observable.
     */
    Observable getCategoryImg(HashMap<String, String> map);
    Observable getServiceLabel(HashMap map);
    Observable AddCategory(HashMap map);

    Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> params);
  }
}
