/*
 * Declares one Model upload call that sends a map of names to OkHttp RequestBody parts and emits a
 * NewUploadFileState, and a View callback that receives that state.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface MeituanEditGoodContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showUploadFiles(NewUploadFileState file);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> params);

    }

}
