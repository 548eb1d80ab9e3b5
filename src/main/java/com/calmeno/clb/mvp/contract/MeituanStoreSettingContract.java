/*
 * Declares a store-settings screen with four Model streams, each matched by one View callback: a
 * file upload, a store detail list, a commit result, and a store class list.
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

public interface MeituanStoreSettingContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showUploadFiles(NewUploadFileState data);

        void getStoreDetailDataResult(List<StoreDetaiBean> data);

        void getStoreCommitResult(Boolean status);

        void getStoreClassDataResult(ArrayList<StoreClassBean> data);
    }

    //必须要继承IModel接口
    interface Model extends IModel {
        /**
         * Takes okhttp RequestBody values keyed by string, unlike the other calls, which take
         * string maps; getStoreClassData takes no arguments at all.
         */
        Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> map);

        Observable<List<StoreDetaiBean>> getStoreDetailData(HashMap<String, String> request);

        Observable<Boolean> requestStoreCommit(HashMap<String, String> request);

        Observable<ArrayList<StoreClassBean>> getStoreClassData();
    }
}
