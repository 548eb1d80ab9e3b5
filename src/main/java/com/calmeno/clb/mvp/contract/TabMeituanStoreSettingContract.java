/*
 * Supports a store settings tab: the model loads store categories and details, commits edits as a
 * string map and uploads files as named request bodies, and the view receives each result.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.model.entity.StoreClassBean;
import com.calmeno.clb.mvp.model.entity.StoreDetaiBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface TabMeituanStoreSettingContract {

  interface View extends IView {
    //返回门店分类接口
    void getStoreClassDataResult(ArrayList<StoreClassBean> storeClassList);

    //返回门店详情接口
    void getStoreDetailDataResult(List<StoreDetaiBean> storeDetaiList);

    //保存门店分类接口
    void getStoreCommitResult(Boolean bool);

    //上传图片
    void showUploadFiles(NewUploadFileState fileState);
  }


  /**
   * Category data takes no parameters, while details are fetched with a string map.
   */
  interface Model extends IModel {
    //返回门店分类接口
    Observable<ArrayList<StoreClassBean>> getStoreClassData();

    //返回门店详情接口
    Observable<List<StoreDetaiBean>> getStoreDetailData(HashMap<String, String>  map);

    /**
     * Takes the settings as string pairs and emits a Boolean, the type getStoreCommitResult
     * accepts.
     */
    Observable<Boolean> requestStoreCommit(HashMap<String, String> params);

    //上传图片
    Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> files);
  }
}
