/*
 * Defines the category-adding screen: a Model uploads files, adds a category and fetches category
 * images, and a View takes a Boolean add state, String image data and an upload result.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public interface NewAddPhoneCategoryContract {
  interface View extends IView {

    void showAddCategoryState(Boolean state);

    void showCategoryImgData(String data);

    void showUploadFiles(NewUploadFileState data);
  }

  interface Model extends IModel {
    /**
     * This method alone is typed: the multipart parts go in as a String-keyed RequestBody map and
     * a NewUploadFileState comes out.
     */
    Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> params);

    Observable AddCategory(HashMap map);

    Observable getCategoryImg(HashMap<String, String> map);
  }
}
